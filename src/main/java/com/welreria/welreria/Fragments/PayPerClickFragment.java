/*
 * Inflates the pay-per-click layout, titles the activity "Pay per Click" on each resume, and can
 * swap a new HomeFragment into content_frame.
 */
package com.welreria.welreria.Fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welreria.welreria.R;

public class PayPerClickFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pay_per_click, container, false);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Done in onResume so the title comes back when this fragment is shown again from the back
        // stack.
        getActivity().setTitle("Pay per Click");
    }
    public void onBackPressed() {
        // The transaction is committed only when the back stack is non-empty. In that case a new
        // HomeFragment replaces content_frame and the swap is pushed as a further entry; otherwise
        // the transaction is dropped unused.
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            fragmentTransaction.replace(R.id.content_frame, new HomeFragment())
                    .addToBackStack("tag");
            fragmentTransaction.commit();
        }
    }
}
