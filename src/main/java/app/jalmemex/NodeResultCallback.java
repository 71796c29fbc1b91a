/*
 * Handles the result of a connected-nodes lookup for the watch picker on the home screen. With a
 * watch selected, it may first load an interstitial ad, then starts a ConnectionTask on a new
 * thread for that watch's node id when any node is connected. With no watch selected it shows a
 * dialog asking the user to pick one.
 */
package app.jalmemex;

import android.util.Log;
import android.widget.Toast;

import dialogs.DialogBuilder;
import tasks.TaskListener;
import tasks.TaskResult;

import com.earthwatchface.animatedearth.earth.freewatchfaces.animatedwearosface.watchface.wear.AnimatedEarthWFHomeApp;
import com.facebook.ads.InterstitialAd;

import java.util.List;

public final class NodeResultCallback implements TaskListener {
    public final WatchPickerState host;

    public NodeResultCallback(WatchPickerState host) {
        this.host = host;
    }

    @Override
    public final void onComplete(TaskResult result) {
        // A failed task and a null result both end here with a toast.
        if ((!result.isSuccessful()) || (result.getResult() == null)) {
            Toast.makeText(host.home, "Failed to get connected nodes", Toast.LENGTH_SHORT).show();
            return;
        }
        List nodes = (List) result.getResult();
        WatchItem item = (WatchItem) host.home.watchSpinner.getSelectedItem();

        if (item != null) {

            final String nodeId = item.nodeId;
            Log.e("Error", "====" + nodeId);
            Log.e("Error", "====" + item.label);
            AnimatedEarthWFHomeApp homeApp = host.home;
            Log.e("Ad Show", homeApp.adShowCount + "");
            // Caps ad loads at three: counts 0, 1 and 2 load an ad and are incremented, so from 3
            // on only the count is logged. The load does not wait for the ad and happens whether
            // or not a node is connected.
            if (homeApp.adShowCount < 3) {
                android.app.Dialog dialog = homeApp.progressDialog;
                if ((null != dialog) && (!dialog.isShowing())) {
                    homeApp.progressDialog.show();
                }
                FacebookAdListener adListener = new FacebookAdListener(this, 0);
                final InterstitialAd interstitialAd = homeApp.interstitialAd;
                interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(adListener).build());
                homeApp.adShowCount++;
            } else {
                Log.e("Ad Show", homeApp.adShowCount + "");
            }
            // Any connected node allows the attempt, which runs off the main thread with the
            // selected node id; the node list itself is not matched against that id.
            if (!nodes.isEmpty()) {
                new Thread(new ConnectionTask(0, this, nodeId)).start();
                return;
            }
            else {
                Log.e("Error", "====");
                Toast.makeText(homeApp, "Watch is not connected", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        else {
            new DialogBuilder(host.home, 0)
                    .setTitle("Watch is Not Selected")
                    .setMessage("You haven't selected a watch yet. To continue using the app features, please select a watch.")
                    .setPositiveButton("ok", new WatchSelectListener(this, 2))
                    .setOnCancelListener(new ErrorDialogListener(2))
                    .show();
        }
    }
}
