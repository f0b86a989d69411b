/*
 * Robolectric tests for app start: the launcher shows the splash, opens the home screen once the
 * splash time has passed and finishes, and each home entry starts its expected screen.
 */
package com.melrivel.ukelele.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.melrivel.ukelele.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import adnetwork.AdNetwork;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherShowsSplashThenOpensHome() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // The splash container's first child is the ad label placed by AdNetwork.
        assertEquals("广告", ((TextView) launcher.mSplashContainer.getChildAt(0)).getText().toString());
        // Advancing the main looper by the splash length lets AdNetwork call the end callback that
        // starts MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AdNetwork.SPLASH_MILLIS));
        assertEquals(MainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void homeEntriesOpenTheirScreens() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The entries are in the same order as the screens array below, so index i checks one
        // pair.
        int[] entries = {R.id.publish, R.id.feedback, R.id.about, R.id.privacy, R.id.agreement};
        Class<?>[] screens = {PublishCircleActivity.class, FeedBackActivity.class, AboutActivity.class,
                PrivacyActivity.class, PrivacyActivity.class};
        for (int i = 0; i < entries.length; i++) {
            home.findViewById(entries[i]).performClick();
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // The last two entries open PrivacyActivity; i - 3 gives type 0 for privacy and 1 for
            // agreement.
            if (i >= 3) {
                assertEquals(i - 3, next.getIntExtra("type", -1));
            }
        }
    }
}
