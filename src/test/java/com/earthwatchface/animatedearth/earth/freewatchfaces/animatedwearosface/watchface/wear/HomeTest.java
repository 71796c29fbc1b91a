/*
 * Robolectric tests of the home screen's menu popup and of install with a chosen watch, with none,
 * with the watch gone, and with a failed node lookup. Each test starts from empty Watches maps,
 * builds the activity and drains the main looper so posted task listeners run before assertions.
 */
package com.earthwatchface.animatedearth.earth.freewatchfaces.animatedwearosface.watchface.wear;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;

import app.jalmemex.NodeResultCallback;
import app.jalmemex.ToolbarMenuListener;
import app.jalmemex.WatchPickerState;
import app.tasks.ApiKeys;
import app.tasks.TaskCompletion;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import wear.Watches;

/** The home menu, and installing on the watch. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Both maps are static, so clearing them keeps watches and sent intents from carrying over
     * between tests.
     */
    @Before
    public void noWatches() {
        Watches.CONNECTED.clear();
        Watches.SENT.clear();
    }

    private static AnimatedEarthWFHomeApp home() {
        AnimatedEarthWFHomeApp home = Robolectric.buildActivity(AnimatedEarthWFHomeApp.class).setup().get();
        // Draining the looper runs the connected-nodes listener, which fills the spinner.
        shadowOf(getMainLooper()).idle();
        return home;
    }

    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * Presses install, then drains the looper so the node lookup's callback runs.
     */
    private static void install(AnimatedEarthWFHomeApp home) {
        home.findViewById(R.id.install).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void menuItemOpensItsScreenAndUnknownIdIsNotHandled() {
        AnimatedEarthWFHomeApp home = home();
        home.findViewById(R.id.menu).performClick();
        ListView items = (ListView) latestPopup().getContentView();
        // Position 5 of the popup list must open AppSettings with the open transition.
        items.performItemClick(null, 5, 0);
        assertEquals(AppSettings.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals(R.anim.open_in, shadowOf(home).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.open_out, shadowOf(home).getPendingTransitionExitAnimationResourceId());

        // An item id the listener does not know makes it return false, leaving the click
        // unhandled.
        assertFalse(new ToolbarMenuListener(home).onMenuItemClick(new PopupMenu(home, items).getMenu().add(0, 1, 0, "x")));
    }

    @Test
    public void installSendsStorePageToChosenWatchWithAdsForThreePresses() throws InterruptedException {
        // Added before the activity is built, so the spinner holds this watch and selects it.
        Watches.CONNECTED.put("watch-1", "Watch One");
        AnimatedEarthWFHomeApp home = home();
        for (int i = 0; i < 4; i++) {
            install(home);
        }
        // Four presses leave the ad count at three.
        assertEquals(3, home.adShowCount);
        // Polls up to 200 times, 10 ms apart, draining the looper each pass, because the send and
        // its toast are not finished when install returns.
        for (int i = 0; i < 200 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        assertEquals("Check your watch", ShadowToast.getTextOfLatestToast());
        // The sent intent's data must be the store page that ConnectionTask builds from the
        // package name.
        assertEquals("market://details?id=" + home.getPackageName(), Watches.SENT.get("watch-1").getDataString());
    }

    @Test
    public void installWithoutChosenWatchAsksToPickOne() {
        // No watch is connected, so the spinner is empty and install must ask the user to pick
        // one.
        AnimatedEarthWFHomeApp home = home();
        install(home);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Watch is Not Selected", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // Pressing ok must open the spinner's popup, and no ad is counted for this press.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(latestPopup().isShowing());
        assertEquals(0, home.adShowCount);
    }

    @Test
    public void installWithWatchGoneOrFailedTaskToasts() {
        Watches.CONNECTED.put("watch-1", "Watch One");
        AnimatedEarthWFHomeApp home = home();
        // Clearing after the spinner is filled leaves a selected watch that is no longer
        // connected, so nothing is sent.
        Watches.CONNECTED.clear();
        install(home);
        assertEquals("Watch is not connected", ShadowToast.getTextOfLatestToast());
        assertTrue(Watches.SENT.isEmpty());

        // A failed completion is built by hand to drive NodeResultCallback's failure path and its
        // toast.
        TaskCompletion failed = new TaskCompletion();
        failed.setException(new IllegalStateException("no data layer"));
        failed.completionSource.addListener(ApiKeys.TASK_KEY, new NodeResultCallback(new WatchPickerState(home)));
        shadowOf(getMainLooper()).idle();
        assertEquals("Failed to get connected nodes", ShadowToast.getTextOfLatestToast());
    }
}
