/*
 * Drives HomeActivity under Robolectric and checks what each page shows and how grid clicks,
 * drawer clicks, Back presses and the floating menu move between fragments and activities. JUnit
 * creates a new test instance per method, so the field gives each test its own fully set-up
 * activity. The helpers idle the main looper before reading content_frame, because fragment
 * commits are queued rather than run at once. timerCancelled reaches a page's private timer by
 * reflection to tell whether the page stopped it.
 */
package com.welreria.welreria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.widget.Button;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ListView;
import android.widget.TextView;

import com.github.clans.fab.FloatingActionMenu;
import com.welreria.welreria.Fragments.EcommFragment;
import com.welreria.welreria.Fragments.HomeFragment;
import com.welreria.welreria.Fragments.MobileMarketingFragment;
import com.welreria.welreria.Fragments.PayPerClickFragment;
import com.welreria.welreria.Fragments.SEOFragment;
import com.welreria.welreria.Fragments.WebAppFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Timer;
import java.util.TimerTask;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

    /**
     * Runs queued work first, so a page swapped in by a click or Back is the one returned.
     */
    private Fragment page() {
        shadowOf(Looper.getMainLooper()).idle();
        return home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    private Fragment clickGrid(int position) {
        GridView grid = page().getView().findViewById(R.id.gridview);
        grid.performItemClick(grid.getChildAt(position), position, position);
        return page();
    }

    private Fragment clickDrawer(int position) {
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START);
        ListView list = home.findViewById(R.id.drawer_list);
        // The view argument is null; HomeActivity's drawer listener uses only the position.
        list.performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
        // Confirms that closeDrawers ran as part of the click.
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        return page();
    }

    private static boolean timerCancelled(Fragment fragment) throws Exception {
        Field field = fragment.getClass().getDeclaredField("timer");
        field.setAccessible(true);
        // Timer.schedule throws IllegalStateException once the timer has been cancelled, so the
        // exception means cancelled. The task is a no-op set a minute ahead, so on a live timer it
        // stays queued without firing during the test.
        try {
            ((Timer) field.get(fragment)).schedule(new TimerTask() {
                public void run() {
                }
            }, 60000);
            return false;
        } catch (IllegalStateException e) {
            return true;
        }
    }

    @Test
    public void homeFillsPagerStripAndGrid() {
        HomeFragment fragment = (HomeFragment) page();
        assertEquals(3, ((ViewPager) fragment.getView().findViewById(R.id.viewpager)).getAdapter().getCount());
        HorizontalScrollView strip = fragment.getView().findViewById(R.id.HorizontalListView);
        assertEquals(6, ((android.view.ViewGroup) strip.getChildAt(0)).getChildCount());
        GridView grid = fragment.getView().findViewById(R.id.gridview);
        // The grid lacks three of the drawer's entries: Home, Mobile Marketing and Pay per Click.
        String[] labels = {"App Development", "Web Development", "Web Design", "SEO", "Social Marketing", "E-Commerce"};
        assertEquals(labels.length, grid.getChildCount());
        for (int i = 0; i < labels.length; i++) {
            assertEquals(labels[i], ((TextView) grid.getChildAt(i).findViewById(R.id.tvgriddetails)).getText().toString());
        }
    }

    @Test
    public void gridOpensPageWithTitleAndBackReturns() {
        assertTrue(clickGrid(1) instanceof WebAppFragment);
        assertEquals("Web Application Development", home.getTitle().toString());
        // The first Back pops the grid's back-stack entry. The second finds none, since
        // HomeFragment was placed without one, and finishes the activity.
        home.onBackPressed();
        assertTrue(page() instanceof HomeFragment);
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void gridPositionOutsideRangeChangesNothing() {
        Fragment before = page();
        // The six cells occupy positions 0 to 5, so 6 lies past the end, and getChildAt returns
        // null for the clicked view. The page and the empty back stack must stay as they were.
        clickGrid(6);
        assertEquals(before, page());
        assertEquals(0, home.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void mobileAppPagerShowsAndroidAndIosCards() {
        // Grid position 0 is App Development.
        Fragment fragment = clickGrid(0);
        ViewPager pager = fragment.getView().findViewById(R.id.viewpager);
        assertEquals(2, pager.getChildCount());
        assertEquals("Android App Development", ((TextView) pager.getChildAt(0).findViewById(R.id.tvappdev1)).getText().toString());
        assertEquals("IOS App Development", ((TextView) pager.getChildAt(1).findViewById(R.id.tvappdev1)).getText().toString());
    }

    @Test
    public void pagerTimersStopWhenTheirPageIsLeft() throws Exception {
        Fragment homeFragment = page();
        Fragment mobile = clickGrid(0);
        // Leaving home must cancel its timer, and going back with Back must cancel the mobile
        // page's. The home page shown again must have a live timer.
        assertTrue(timerCancelled(homeFragment));
        home.onBackPressed();
        assertTrue(timerCancelled(mobile));
        assertFalse(timerCancelled(page()));
    }

    @Test
    public void drawerOpensPayPerClickAndMobileMarketing() {
        // Drawer positions index pages, so 7 and 6 give Pay per Click and Mobile Marketing. Each
        // click pushes one entry, hence the count of 2.
        assertTrue(clickDrawer(7) instanceof PayPerClickFragment);
        assertEquals("Pay per Click", home.getTitle().toString());
        assertTrue(clickDrawer(6) instanceof MobileMarketingFragment);
        assertEquals("Mobile Marketing", home.getTitle().toString());
        assertEquals(2, home.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void menuOpensEnquiryAndQuoteScreensWhoseButtonsConfirm() {
        // Each row pairs a floating button with the submit button on the screen it opens, matched
        // by index with toasts and classes.
        int[][] screens = {{R.id.fabinq, R.id.btnsubmitquote}, {R.id.fabreq, R.id.btnquote}};
        String[] toasts = {"Success!!!Enquiry sent.", "Success!!!Your request successfully sent"};
        Class<?>[] classes = {EnquiryActivity.class, QuoteActivity.class};
        for (int i = 0; i < screens.length; i++) {
            ((FloatingActionMenu) home.findViewById(R.id.fab)).open(false);
            home.findViewById(screens[i][0]).performClick();
            Intent intent = shadowOf(home).getNextStartedActivity();
            assertEquals(classes[i].getName(), intent.getComponent().getClassName());
            // Robolectric records the started intent without launching it, so the screen is built
            // from that intent here.
            Activity screen = Robolectric.buildActivity(classes[i].asSubclass(Activity.class), intent).setup().get();
            ((Button) screen.findViewById(screens[i][1])).performClick();
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            screen.onBackPressed();
            assertTrue(screen.isFinishing());
            // Back must finish the screen and set trans_right_in as the enter transition.
            assertEquals(R.anim.trans_right_in, shadowOf(screen).getPendingTransitionEnterAnimationResourceId());
        }
    }

    @Test
    public void pagesOnBackPressedWithBackStackGoHome() {
        ((SEOFragment) clickGrid(3)).onBackPressed();
        assertEquals(HomeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        ((PayPerClickFragment) clickDrawer(7)).onBackPressed();
        assertTrue(page() instanceof HomeFragment);
        // The grid and drawer clicks push one entry each. A final count of 3 means the two
        // onBackPressed calls together add one entry net.
        assertEquals(3, home.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void pagesOnBackPressedWithEmptyBackStackDoNothing() {
        EcommFragment ecomm = new EcommFragment();
        // Committed without addToBackStack, so the back stack stays empty for both pages.
        home.getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, ecomm).commit();
        page();
        ecomm.onBackPressed();
        // With no entry, EcommFragment starts no activity and PayPerClickFragment leaves itself in
        // place.
        assertNull(shadowOf(home).getNextStartedActivity());
        PayPerClickFragment payPerClick = new PayPerClickFragment();
        home.getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, payPerClick).commit();
        assertEquals(payPerClick, page());
        payPerClick.onBackPressed();
        assertEquals(payPerClick, page());
    }
}
