/*
 * Robolectric tests of the settings screen: three items start the FAQ page, a share chooser and
 * the privacy page, and Back closes the screen both when the interstitial has no fill and when it
 * has one. Resetting the static fill switch after each test keeps one test's choice from leaking
 * into the next.
 */
package com.earthwatchface.animatedearth.earth.freewatchfaces.animatedwearosface.watchface.wear;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.facebook.ads.InterstitialAd;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The settings items, and leaving settings through the interstitial. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @After
    public void noFill() {
        InterstitialAd.fill = false;
    }

    private static AppSettings settings() {
        return Robolectric.buildActivity(AppSettings.class).setup().get();
    }

    /**
     * Back must show the progress dialog at once; draining the looper must then hide it, finish
     * the activity and apply the close transition.
     */
    private static void assertClosedAfterBack(AppSettings settings) {
        settings.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(settings.progressDialog.isShowing());
        shadowOf(getMainLooper()).idle();
        assertFalse(settings.progressDialog.isShowing());
        assertTrue(settings.isFinishing());
        assertEquals(R.anim.close_in, shadowOf(settings).getPendingTransitionEnterAnimationResourceId());
    }

    @Test
    public void itemsOpenFaqShareAndPrivacyPage() {
        AppSettings settings = settings();
        ViewGroup items = settings.findViewById(R.id.items);
        items.getChildAt(2).performClick();
        assertEquals(FAQAnimatedEarthWF.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        items.getChildAt(3).performClick();
        // Item 3 starts a chooser, so the share intent is read from the chooser's EXTRA_INTENT and
        // must mention the app name.
        Intent share = shadowOf(settings).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(settings.getString(R.string.app_name)));

        items.getChildAt(6).performClick();
        assertEquals("https://privacy-policy.example/", shadowOf(settings).getNextStartedActivity().getDataString());
    }

    @Test
    public void backWithNoFillClosesScreen() {
        assertClosedAfterBack(settings());
    }

    @Test
    public void backWithFillShowsAdWhoseDismissalClosesScreen() {
        // With fill on, the same close must happen, and the ad's dismissal must also be logged
        // under the FBAct tag.
        InterstitialAd.fill = true;
        assertClosedAfterBack(settings());
        assertTrue(ShadowLog.getLogsForTag("FBAct").stream().anyMatch(log -> log.msg.equals("FB Interstitial ad dismissed.")));
    }
}
