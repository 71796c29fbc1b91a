package app.jalmemex;

import android.view.View;

import app.tasks.ApiKeys;
import com.earthwatchface.animatedearth.earth.freewatchfaces.animatedwearosface.watchface.wear.AnimatedEarthWFHomeApp;
import wear.Watches;

/**
 * The install button's listener: asks for the connected watches and hands the answer to a
 * NodeResultCallback.
 */
public final class WatchPickerState implements View.OnClickListener {
    public final AnimatedEarthWFHomeApp home;

    public WatchPickerState(AnimatedEarthWFHomeApp home) {
        this.home = home;
    }

    @Override
    public final void onClick(View v) {
        // Asks afresh on each press rather than trusting the spinner's list; TASK_KEY runs the
        // answer on the main thread.
        Watches.getConnectedNodes().addListener(ApiKeys.TASK_KEY, new NodeResultCallback(this));
    }
}
