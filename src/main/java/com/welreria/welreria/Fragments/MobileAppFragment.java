/*
 * Shows a slider of mobile app services in which each page combines an image, an OS icon, a
 * heading and a description. These come from four parallel arrays indexed by page position. A
 * Timer moves the pager on every five seconds, starting one second after the view is built, and
 * onDestroyView cancels it. slideimg sets the page count while the adapter indexes all four
 * arrays, so they must keep equal lengths.
 */
package com.welreria.welreria.Fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welreria.welreria.HomeActivity;
import com.welreria.welreria.R;

import java.util.Timer;
import java.util.TimerTask;

public class MobileAppFragment extends Fragment {
    ViewPager pager;
    Adapter adapter;
    Timer timer;
    /**
     * Counts ticks; the shown page is ci % 2, so successive ticks show pages 0, 1, 0, 1.
     */
    int ci=0;
    int[] slideimg={
            R.drawable.appdev1,
            R.drawable.appdev2

    };
    int[]osicons={
            R.drawable.androidicon,
            R.drawable.iosicon
    };
    /**
     * Headings, paired by index with appdev2's descriptions, slideimg's images and osicons' icons.
     */
    String[]appdev1={"Android App Development","IOS App Development"};
    String[]appdev2={
            "Need to migrate an existing mobile application to the Android platform or plan to build a crisp mobile application exclusively for the flourishing Android market, we have the skills, the years and the industry knowledge to assist you! We offer full-cycle Android app development service right from conceptualization to design, coding, testing and marketing.",
            "Need to migrate an existing mobile application to the iOS platform or plan to build a crisp mobile application exclusively for the flourishing iOS market, we have the skills, the years and the industry knowledge to assist you! We offer full-cycle iOS app development service right from conceptualization to design, coding, testing and marketing."
    };
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_mobile_app, container, false);


        pager=view.findViewById(R.id.viewpager);
        adapter=new Adapter(getActivity(),slideimg,osicons,appdev1,appdev2);
        pager.setAdapter(adapter);

        // First tick after 1000 ms and then one every 5000 ms, run on the Timer's background
        // thread.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // post runs the page change on the UI thread, where the pager may be modified.
                pager.post(new Runnable() {
                    @Override
                    public void run() {
                            Log.d("viewPager", "" + ci);
                            // With two slides, ticks 0, 1, 2 select pages 0, 1, 0, so the slider
                            // loops without running past the last page.
                            pager.setCurrentItem(ci % slideimg.length);
                            ci++;
                    }
                });
            }
        }, 1000, 5000);
        
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling stops further posts to the destroyed pager; onCreateView builds a new Timer
        // because a cancelled one cannot be rescheduled.
        timer.cancel();
    }
    /**
     * Pager adapter whose getCount and instantiateItem read the fragment's arrays directly; the
     * values given to its constructors are only kept in its fields.
     */
    public class Adapter extends PagerAdapter{
        LayoutInflater inflater;
        Context context;
        int[] icons;
        int[] images;
        String[]header;
        String[]desc;
        @Override
        public int getCount() {
            return slideimg.length;
        }

        /**
         * Fills one page from index position of all four arrays, adds it to the container and
         * returns the view itself as the page key.
         */
        public Object instantiateItem(ViewGroup container, int position) {
            View v=inflater.inflate(R.layout.appdev_viewpager,container,false);
            ImageView iv=v.findViewById(R.id.ivappdev1);
            iv.setImageResource(slideimg[position]);
            TextView tvheader=v.findViewById(R.id.tvappdev1);
            tvheader.setText(appdev1[position]);
            TextView tvdesc=v.findViewById(R.id.tvappdevdesmobile);
            tvdesc.setText(appdev2[position]);
            ImageView ivappdevicon=v.findViewById(R.id.ivappdevicon);
            ivappdevicon.setImageResource(osicons[position]);
            container.addView(v);
            return v;
        }

        public void destroyItem(ViewGroup container, int position, Object object) {
            // The cast requires appdev_viewpager's root to be a ConstraintLayout; another root
            // type throws ClassCastException.
            container.removeView((ConstraintLayout) object);
        }

        /**
         * This form leaves icons, header and desc null.
         */
        public Adapter(Context context, int[] images) {
            this.context = context;
            this.images = images;
            inflater = LayoutInflater.from(context);
        }

        public Adapter(Context context, int[] images, int[] icons, String[] header, String[] desc) {
            this.context = context;
            this.images = images;
            this.icons = icons;
            this.header = header;
            this.desc = desc;
            inflater=LayoutInflater.from(context);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }
    /**
     * Called only by code that invokes it directly; it opens HomeActivity when the back stack
     * holds at least one entry and does nothing otherwise.
     */
    public void onBackPressed() {
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            startActivity(new Intent(getActivity(), HomeActivity.class));
        }
    }
}
