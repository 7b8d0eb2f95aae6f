/*
 * Checks the splash screen's handover. Right after create, start and resume, tvsgn2 is gone and
 * the splash has not finished. Once the window is visible and two seconds of looper time pass, it
 * finishes and has started HomeActivity exactly once.
 */
package com.welreria.welreria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WelcomeScreenActivityTest {
    @Test
    public void splashHandsOverToHomeOnceAndFinishes() {
        ActivityController<WelcomeScreenActivity> controller =
                Robolectric.buildActivity(WelcomeScreenActivity.class).create().start().resume();
        WelcomeScreenActivity splash = controller.get();
        assertEquals(View.GONE, splash.findViewById(R.id.tvsgn2).getVisibility());
        assertFalse(splash.isFinishing());

        controller.visible();
        // Advances the paused main looper's clock by two seconds and runs every task due in that
        // span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // A second read returns null, so only one activity was started.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
