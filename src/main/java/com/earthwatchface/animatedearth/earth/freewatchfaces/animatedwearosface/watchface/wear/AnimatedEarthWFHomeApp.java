/*
 * Home activity: on creation it builds a progress dialog and an interstitial ad, then asks for the
 * connected watches and fills the spinner once that task completes on the main thread. The install
 * button hands the press to WatchPickerState, and the menu button opens a popup whose item clicks
 * ToolbarMenuListener handles.
 */
package com.earthwatchface.animatedearth.earth.freewatchfaces.animatedwearosface.watchface.wear;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;

import app.jalmemex.ToolbarMenuListener;
import app.jalmemex.WatchItem;
import app.jalmemex.WatchPickerState;
import app.tasks.ApiKeys;
import com.facebook.ads.InterstitialAd;
import wear.Watches;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The home screen: pick a connected watch and install on it; the menu button opens the other
 * screens.
 */
public class AnimatedEarthWFHomeApp extends AppCompatActivity {
    public Dialog progressDialog;
    public InterstitialAd interstitialAd;
    /**
     * Counts ads shown on install presses; HomeTest expects three after four presses with a watch
     * chosen.
     */
    public int adShowCount;
    public Spinner watchSpinner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home);
        progressDialog = new Dialog(this);
        progressDialog.setContentView(new ProgressBar(this));
        interstitialAd = new InterstitialAd(this, "YOUR_PLACEMENT_ID");
        watchSpinner = findViewById(R.id.watchSpinner);
        // ApiKeys.TASK_KEY posts this listener to the main looper, so the spinner is filled only
        // after the current work on that thread ends.
        Watches.getConnectedNodes().addListener(ApiKeys.TASK_KEY, nodes -> {
            List<WatchItem> items = new ArrayList<>();
            // Each entry maps a node id to a label, and the spinner shows the label because
            // WatchItem.toString returns it.
            for (Map.Entry<String, String> watch : (List<Map.Entry<String, String>>) nodes.getResult()) {
                items.add(new WatchItem(watch.getKey(), watch.getValue()));
            }
            watchSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, items));
        });
        findViewById(R.id.install).setOnClickListener(new WatchPickerState(this));
        findViewById(R.id.menu).setOnClickListener(v -> {
            PopupMenu menu = new PopupMenu(this, v);
            menu.inflate(R.menu.home);
            menu.setOnMenuItemClickListener(new ToolbarMenuListener(this));
            menu.show();
        });
    }
}
