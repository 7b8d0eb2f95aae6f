/*
 * Hosts the app's pages as fragments in one container and switches between them from a nine-entry
 * drawer, while two floating buttons start the enquiry and quote activities. onCreate places
 * HomeFragment only on first creation, ties the drawer toggle to the action bar, fills the drawer
 * from pages and sets both button listeners. onOptionsItemSelected uses the toggle field set in
 * onCreate, so it relies on onCreate having run first.
 */
package com.welreria.welreria;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.github.clans.fab.FloatingActionButton;
import com.welreria.welreria.Fragments.EcommFragment;
import com.welreria.welreria.Fragments.HomeFragment;
import com.welreria.welreria.Fragments.MobileAppFragment;
import com.welreria.welreria.Fragments.MobileMarketingFragment;
import com.welreria.welreria.Fragments.PayPerClickFragment;
import com.welreria.welreria.Fragments.SEOFragment;
import com.welreria.welreria.Fragments.SocialMarketingFragment;
import com.welreria.welreria.Fragments.WebAppFragment;
import com.welreria.welreria.Fragments.WebDesignFragment;

/**
 * Main screen. Every page is shown in content_frame; a drawer lists them, and a floating action
 * menu opens the enquiry and quote screens.
 */
public class HomeActivity extends AppCompatActivity {
    DrawerLayout drawerLayout;
    ActionBarDrawerToggle toggle;
    ListView drawerList;
    FloatingActionButton fabinq, fabreq;

    /**
     * Drawer labels. The clicked position indexes both this array and the fragments array built in
     * the click listener, so the two must keep the same order and length. A label added here
     * without a fragment at the same index would throw ArrayIndexOutOfBoundsException on click.
     */
    String[] pages = {
            "Home",
            "App Development",
            "Web Development",
            "Web Design",
            "SEO",
            "Social Marketing",
            "Mobile Marketing",
            "Pay per Click",
            "E-Commerce"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // No back-stack entry, so Back on the grid leaves the app.
        if (savedInstanceState == null) {
            // Skipped when the activity is recreated, because the fragment manager then restores
            // the fragment that was showing; replacing it again would reset the screen to the home
            // page.
            getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, new HomeFragment()).commit();
        }

        drawerLayout = findViewById(R.id.drawer_layout);
        // The toggle reacts to drawer slide events through the listener added next and turns the
        // action bar's home button into the drawer control.
        toggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.drawer_open, R.string.drawer_close);
        drawerLayout.addDrawerListener(toggle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Called after the listener and home-as-up setup so the indicator starts out matching the
        // drawer's current open or closed state.
        toggle.syncState();

        drawerList = findViewById(R.id.drawer_list);
        // simple_list_item_1 shows each string of pages as one text row.
        drawerList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, pages));
        drawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions follow the order of pages. The back-stack entry lets Back return, as
                // from the grid.
                Fragment[] fragments = {new HomeFragment(), new MobileAppFragment(), new WebAppFragment(),
                        new WebDesignFragment(), new SEOFragment(), new SocialMarketingFragment(),
                        new MobileMarketingFragment(), new PayPerClickFragment(), new EcommFragment()};
                // Example: position 7 picks PayPerClickFragment, matching "Pay per Click". Each
                // drawer pick adds its own entry, so two picks leave two entries and Back walks
                // them in reverse.
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.content_frame, fragments[position])
                        .addToBackStack("tag")
                        .commit();
                // Hides the drawer so the new page is visible. The transaction itself is queued by
                // commit and runs later on the main thread.
                drawerLayout.closeDrawers();
            }
        });

        fabinq = findViewById(R.id.fabinq);
        fabinq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each button starts a separate activity rather than swapping fragments, so the
                // current page stays in content_frame beneath it.
                startActivity(new Intent(HomeActivity.this, EnquiryActivity.class));
            }
        });
        fabreq = findViewById(R.id.fabreq);
        fabreq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeActivity.this, QuoteActivity.class));
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's drawer button opens and closes the drawer.
        return toggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }
}
