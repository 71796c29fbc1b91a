/*
 * Robolectric test of start-up: the package's launch intent must name the splash activity, which
 * after its fade finishes, uses the splash_in transition and clears the first-time flag. The first
 * launch opens the first guide, a later one the plain guide, whose next button opens home.
 */
package com.earthwatchface.animatedearth.earth.freewatchfaces.animatedwearosface.watchface.wear;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The README's start command: the manifest's launcher opens a guide, then home. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static Intent launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(AnimatedEarthWFSpalsh.class.getName(), launcher.getComponent().getClassName());
        AnimatedEarthWFSpalsh splash = Robolectric.buildActivity(AnimatedEarthWFSpalsh.class, launcher).setup().get();
        // Two seconds of looper time covers the 1.5 second title fade and the work done when it
        // ends.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(splash.isFinishing());
        assertEquals(R.anim.splash_in, shadowOf(splash).getPendingTransitionEnterAnimationResourceId());
        // The default here is true, so reading false proves the flag was written.
        assertFalse(splash.prefs.getBoolean("is_first_time", true));
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstLaunchOpensFirstGuideLaterLaunchesTheGuideWhichOpensHome() {
        assertEquals(AnimatedEarthWFFirstGuide.class.getName(), launch().getComponent().getClassName());
        // The preferences outlive the first splash within the test, so this launch sees the flag
        // already cleared and picks the plain guide.
        Intent later = launch();
        assertEquals(AnimatedEarthWFGuide.class.getName(), later.getComponent().getClassName());

        AnimatedEarthWFGuide guide = Robolectric.buildActivity(AnimatedEarthWFGuide.class, later).setup().get();
        guide.findViewById(R.id.next).performClick();
        assertEquals(AnimatedEarthWFHomeApp.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    }
}
