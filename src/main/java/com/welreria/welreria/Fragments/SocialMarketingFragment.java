/*
 * Inflates the social media marketing layout, titles the activity "Social Media Marketing" on each
 * resume, and can send the user to HomeActivity.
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

public class SocialMarketingFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_social_marketing, container, false);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume so the title is restored after returning from the back stack.
        getActivity().setTitle("Social Media Marketing");
    }
    /**
     * Runs only when called by other code; it starts HomeActivity when at least one back-stack
     * entry exists and otherwise does nothing.
     */
    public void onBackPressed() {
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            startActivity(new Intent(getActivity(), HomeActivity.class));
        }
    }
}
