/*
 * Builds the home screen from one inflated layout: a horizontal strip of images, a six-cell
 * service grid, and a slider ViewPager. Tapping a grid cell replaces the activity's content_frame
 * with the matching service fragment and pushes that swap on the back stack. A Timer advances the
 * slider every five seconds by posting each change to the UI thread, and onDestroyView cancels it.
 * The inner adapters read the fragment's arrays directly, so those arrays must keep matching
 * lengths.
 */
package com.welreria.welreria.Fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.SearchView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.clans.fab.FloatingActionMenu;
import com.welreria.welreria.HorizontalListView;
import com.welreria.welreria.R;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class HomeFragment extends Fragment {
    private int currentPage = -1;
    ViewPager viewPager;
    BottomNavigationView bottomNavigationView;
    ActionBarDrawerToggle toggle;
    Timer timer;
    DrawerLayout drawerLayout;

    FloatingActionMenu fab;
    FloatingActionButton fabinq, fabreq;
    android.app.Fragment fragment1;

    int pos=0;
    int ci=0;
    int page=1;
    private List<String> parentHeaderInformation;
    private ExpandableListView expandableListView;
    HorizontalListView horizontalListView;
    HllAdapter hllAdapter;
    ViewAdapter viewAdapter;
    SearchView searchView;

    GridView gridView;
    GridAdapter adapter;

    int[] drawericons = {
            R.drawable.home,
            R.drawable.about,
            R.drawable.mobile,
            R.drawable.programming,
            R.drawable.webdesign,
            R.drawable.seo,
            R.drawable.contact
    };
    /**
     * Six drawables drawn by the horizontal strip; GridAdapter also receives this array but draws
     * its cells from icons.
     */
    int[] images = {
            R.drawable.ofc_meeting,
            R.drawable.ofc_meeting1,
            R.drawable.ofc_meeting2,
            R.drawable.slider1,
            R.drawable.slider2,
            R.drawable.slider3
    };
    /**
     * Slider pages: its length (3) sets the pager's page count and is also the modulus in the
     * timer tick, so both stay in step.
     */
    int[] view_images = {
            R.drawable.slider1,
            R.drawable.slider2,
            R.drawable.slider3
    };

    /**
     * GridAdapter takes its cell count from this length (6), so text needs at least as many
     * entries or getView indexes past its end.
     */
    int[] icons = {
            R.drawable.appdevelopment,
            R.drawable.webdevelopment,
            R.drawable.webdsn,
            R.drawable.searcheo,
            R.drawable.smmarketing,
            R.drawable.ecomm
    };

    /**
     * Labels matched to icons by index; this order must also match the click listener, where
     * position 0 opens MobileAppFragment and 5 opens EcommFragment.
     */
    String[] text = {
            "App Development",
            "Web Development",
            "Web Design",
            "SEO",
            "Social Marketing",
            "E-Commerce"
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view=inflater.inflate(R.layout.fragment_home, container, false);

        horizontalListView=view.findViewById(R.id.HorizontalListView);
        hllAdapter=new HllAdapter(getActivity(),images);
        horizontalListView.setAdapter(hllAdapter);


        gridView=view.findViewById(R.id.gridview);
        adapter=new GridAdapter(getActivity(),images,text);
        gridView.setAdapter(adapter);

        // Each tap swaps a new service fragment into content_frame and records it under "tag", so
        // Back can return to this screen. A position outside 0–5 adds no operation, and the empty
        // transaction is still committed.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                if (position==0){
                    fragmentTransaction.replace(R.id.content_frame, new MobileAppFragment())
                            .addToBackStack("tag");
                }else if (position==1){
                    fragmentTransaction.replace(R.id.content_frame, new WebAppFragment())
                            .addToBackStack("tag");
                }else if (position==2){
                    fragmentTransaction.replace(R.id.content_frame, new WebDesignFragment())
                            .addToBackStack("tag");
                } else if (position==3){
                    fragmentTransaction.replace(R.id.content_frame, new SEOFragment())
                            .addToBackStack("tag");
                }else if (position==4){
                    fragmentTransaction.replace(R.id.content_frame, new SocialMarketingFragment())
                            .addToBackStack("tag");
                }else if (position==5){
                    fragmentTransaction.replace(R.id.content_frame, new EcommFragment())
                            .addToBackStack("tag");
                }
                fragmentTransaction.commit();
            }
        });




        // The Timer runs its task on its own background thread: first tick after 1000 ms, then one
        // every 5000 ms.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // post moves the page change onto the UI thread, since views may only be changed
                // from that thread.
                viewPager.post(new Runnable() {
                    @Override
                    public void run() {
                        // moves to next page
                        Log.d("viewPager", "" + ci);
                        // ci starts at 0 and goes up by one per tick, so ticks cycle through items
                        // 0, 1, 2 and back to 0.
                        viewPager.setCurrentItem(ci % view_images.length);
                        ci++;
                    }
                });
            }
        }, 1000, 5000);

                viewPager=view.findViewById(R.id.viewpager);
        viewAdapter=new ViewAdapter(getActivity(), view_images);
        // The adapter gets view_images, the same array whose length the tick uses as its modulus.
        viewPager.setAdapter(viewAdapter);







        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the Timer thread; without this it would keep posting page changes to a pager whose
        // view is gone. A cancelled Timer cannot be reused, which is why onCreateView creates a
        // new one each time.
        timer.cancel();
    }
    /**
     * Feeds the service grid: the count and cell images come from the fragment's icons, and the
     * labels from the text array passed in.
     */
    public class GridAdapter extends BaseAdapter{
        private Context con;
        LayoutInflater inflater;
        int[]images;
        String[] text;
        public int getCount() {
            return icons.length;
        }

        /**
         * The position itself serves as both item and id; nothing else looks items up.
         */
        public Object getItem(int i) {
            return i;
        }

        public long getItemId(int i) {
            return i;
        }

        public GridAdapter(Context con, int[] images, String[] text) {
            this.con = con;
            this.images = images;
            this.text = text;
            inflater=LayoutInflater.from(con);

        }

        /**
         * Inflates a fresh cell on every call, ignoring the recycled view, then fills the image
         * from icons and the label from text at the same index i.
         */
        public View getView(int i, View view, ViewGroup viewGroup) {
            view=inflater.inflate(R.layout.gridview_details,viewGroup,false);

            ImageView imageView=view.findViewById(R.id.ivgriddetails);
            imageView.setImageResource(icons[i]);

            TextView textView=view.findViewById(R.id.tvgriddetails);
            textView.setText(text[i]);

            return view;
        }
    }
    /**
     * Feeds the horizontal strip with one image cell per entry of the fragment's images array,
     * which both getCount and getView read.
     */
    public class HllAdapter extends BaseAdapter{
        private Context context;
        LayoutInflater inflater;
        int[] scrollimages;
        public int getCount() {
            return images.length;
        }

        public Object getItem(int i) {
            return i;
        }

        public long getItemId(int i) {
            return i;
        }

        public HllAdapter(Context context, int[] scrollimages) {
            this.context = context;
            this.scrollimages = scrollimages;
            inflater=LayoutInflater.from(context);
        }

        public View getView(int i, View view, ViewGroup viewGroup) {
            // A new cell is inflated on each call rather than reusing the view passed in.
            view=inflater.inflate(R.layout.hlistview_details,viewGroup,false);
            ImageView imageView=view.findViewById(R.id.ivhlview);
            imageView.setImageResource(images[i]);


            return view;
        }
    }
    /**
     * Pager adapter for the home slider; each page is an inflated image view that is added to the
     * pager and used as its own key.
     */
    public class ViewAdapter extends PagerAdapter {
        Context context;
        LayoutInflater inflater;
        int[] images;

        /**
         * Adds the inflated slide to the container and returns that same view, which
         * isViewFromObject then matches by identity.
         */
        public Object instantiateItem(ViewGroup container, int position) {
            View v=inflater.inflate(R.layout.home_view_pager_details,container,false);
            ImageView iv=v.findViewById(R.id.ivslide);
            iv.setImageResource(view_images[position]);


            container.addView(v);
            return v;
        }

        public void destroyItem(ViewGroup container, int position, Object object) {
            // The cast requires the root of home_view_pager_details to be a ConstraintLayout; any
            // other root type throws ClassCastException here.
            container.removeView((ConstraintLayout) object);
        }

        public ViewAdapter(Context context, int[] images) {
            this.context = context;
            this.images = images;
            inflater=LayoutInflater.from(context);
        }
        @Override
        public int getCount() {
            // Reads its own images field, which onCreateView fills with view_images, so the count
            // matches the array instantiateItem indexes.
            return images.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
