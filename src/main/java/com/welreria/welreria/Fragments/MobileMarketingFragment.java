/*
 * Inflates the mobile marketing layout, sets the host activity's title to "Mobile Marketing" on
 * every resume, and can send the user to HomeActivity.
 */
package com.welreria.welreria.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welreria.welreria.HomeActivity;
import com.welreria.welreria.R;

public class MobileMarketingFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mobile_marketing, container, false);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Setting the title on resume restores it when this fragment returns from the back stack.
        getActivity().setTitle("Mobile Marketing");
    }
    /**
     * Acts only when a caller invokes it: with a non-empty back stack it starts HomeActivity, and
     * with an empty one it does nothing.
     */
    public void onBackPressed() {
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            startActivity(new Intent(getActivity(), HomeActivity.class));
        }
    }
}
