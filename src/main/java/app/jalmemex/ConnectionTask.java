package app.jalmemex;

import android.content.Intent;
import android.net.Uri;

import com.earthwatchface.animatedearth.earth.freewatchfaces.animatedwearosface.watchface.wear.AnimatedEarthWFHomeApp;
import wear.Watches;

/**
 * Sends the install request, the app's store page, to the watch nodeId, then tells the user on
 * the UI thread.
 */
public final class ConnectionTask implements Runnable {
    public final int kind;
    public final NodeResultCallback owner;
    public final String nodeId;

    public ConnectionTask(int kind, NodeResultCallback owner, String nodeId) {
        this.kind = kind;
        this.owner = owner;
        this.nodeId = nodeId;
    }

    @Override
    public final void run() {
        AnimatedEarthWFHomeApp home = owner.host.home;
        // The store page of this app's own package, so the watch is sent the page for this same
        // app.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + home.getPackageName()))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        Watches.startRemoteActivity(intent, nodeId);
        // UiTask kind 0 tells the user; runOnUiThread keeps that on the UI thread whatever thread
        // runs this.
        home.runOnUiThread(new UiTask(owner, 0));
    }
}
