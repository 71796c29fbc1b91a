/*
 * Intercepts back presses on the settings screen to put an interstitial first: it shows the
 * progress dialog, then loads the ad with a kind 1 listener that closes the dialog, shows the ad
 * and finishes the screen afterwards.
 */
package app.jalmemex;

import android.app.Dialog;

import androidx.activity.OnBackPressedCallback;

import com.earthwatchface.animatedearth.earth.freewatchfaces.animatedwearosface.watchface.wear.AppSettings;
import com.facebook.ads.InterstitialAd;

public final class BackPressHandler extends OnBackPressedCallback {
    public final AppSettings settings;

    public BackPressHandler(AppSettings settings) {
        // Passing true registers the callback as enabled, so back presses come here instead of
        // closing the screen directly.
        super(true);
        this.settings = settings;
    }

    @Override
    public final void handleOnBackPressed() {
        Dialog progressDialog = settings.progressDialog;
        if (progressDialog != null && !progressDialog.isShowing()) {
            settings.progressDialog.show();
        }
        FacebookAdListener listener = new FacebookAdListener(this, 1);
        InterstitialAd ad = settings.interstitialAd;
        ad.loadAd(ad.buildLoadAdConfig().withAdListener(listener).build());
    }
}
