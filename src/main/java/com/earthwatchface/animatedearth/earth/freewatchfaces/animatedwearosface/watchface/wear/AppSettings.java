/*
 * Settings activity: builds the progress dialog and interstitial ad used on leaving, gives each
 * child of the items group a SettingsClickListener with its position, and routes Back to
 * BackPressHandler.
 */
package com.earthwatchface.animatedearth.earth.freewatchfaces.animatedwearosface.watchface.wear;

import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import app.jalmemex.BackPressHandler;
import app.jalmemex.SettingsClickListener;
import com.facebook.ads.InterstitialAd;

/**
 * The settings screen: seven items, and Back leaves through an interstitial.
 */
public class AppSettings extends AppCompatActivity {
    public Dialog progressDialog;
    public InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings);
        progressDialog = new Dialog(this);
        progressDialog.setContentView(new ProgressBar(this));
        interstitialAd = new InterstitialAd(this, "YOUR_PLACEMENT_ID");
        ViewGroup items = findViewById(R.id.items);
        // The index passed is the child's position, so reordering the layout changes which action
        // each item triggers; SettingsTest uses positions 2, 3 and 6.
        for (int i = 0; i < items.getChildCount(); i++) {
            items.getChildAt(i).setOnClickListener(new SettingsClickListener(this, i));
        }
        // Passing this activity as owner ties the callback to its lifecycle, so it is removed when
        // the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this));
    }
}
