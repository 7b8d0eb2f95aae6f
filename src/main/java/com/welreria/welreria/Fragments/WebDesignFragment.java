/*
 * Shows the web design layout and sets the host activity's title to "Web Design" each time the
 * fragment resumes.
 */
package com.welreria.welreria.Fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welreria.welreria.R;

public class WebDesignFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_web_design, container, false);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Done on resume so the title comes back whenever this fragment is shown again.
        getActivity().setTitle("Web Design");

    }
}
