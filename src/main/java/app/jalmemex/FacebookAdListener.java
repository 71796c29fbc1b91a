/*
 * Receives interstitial ad events for two flows that share this class. Kind 0 belongs to the
 * watch-connect flow that NodeResultCallback starts on the home screen; any other kind belongs to
 * the back-press flow of BackPressHandler on the settings screen. Both flows close the progress
 * dialog their owner showed before loading, and show the ad once it is loaded. Only the back-press
 * flow finishes its screen, either after the ad is dismissed or when loading fails, so back still
 * leaves settings when no ad arrives. The owner must match the kind, as each branch casts it.
 */
package app.jalmemex;

import android.util.Log;

import com.earthwatchface.animatedearth.earth.freewatchfaces.animatedwearosface.watchface.wear.AnimatedEarthWFHomeApp;
import com.earthwatchface.animatedearth.earth.freewatchfaces.animatedwearosface.watchface.wear.AppSettings;
import com.earthwatchface.animatedearth.earth.freewatchfaces.animatedwearosface.watchface.wear.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public final class FacebookAdListener implements InterstitialAdListener {
    public final int kind;
    /**
     * A NodeResultCallback for kind 0, a BackPressHandler otherwise; the screen whose dialog and
     * ad are used is reached through it.
     */
    public final Object owner;

    public FacebookAdListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
        switch (kind) {
            case 0:
                Log.e("FBAct", "FB Interstitial ad displayed.");
                // Reaches the home screen through the callback's picker state to close the loading
                // dialog once the ad covers it.
                android.app.Dialog facebookDialog = ((NodeResultCallback) owner).host.home.progressDialog;
                if ((null != facebookDialog) && (facebookDialog.isShowing())) {
                    ((NodeResultCallback) owner).host.home.progressDialog.dismiss();
                }
                break;
            default:
                Log.e("FBAct","FB Interstitial ad displayed.");
                final AppSettings appSettings = ((BackPressHandler) owner).settings;
                android.app.Dialog progressDialog = appSettings.progressDialog;
                if (progressDialog != null && progressDialog.isShowing()) {
                    appSettings.progressDialog.dismiss();
                }
                break;
        }
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        switch (this.kind) {
            case 0:
                Log.e("FBAct", "FB Interstitial ad dismissed.");
                break;
            default:
                Log.e("FBAct","FB Interstitial ad dismissed.");
                final AppSettings appSettings = ((BackPressHandler) owner).settings;
                // Leaving happens only after the user closes the ad, completing the back press
                // that BackPressHandler held back.
                appSettings.finish();
                appSettings.overridePendingTransition(R.anim.close_in, R.anim.close_out);
                break;
        }
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        switch (this.kind) {
            case 0: {
                Log.e("FBAct","FB Interstitial ad failed to load: " + adError.getErrorMessage());
                // A failed load on the home flow only closes the dialog; the connection thread
                // that NodeResultCallback starts does not wait on the ad.
                AnimatedEarthWFHomeApp animatedEarthWFHomeApp = ((NodeResultCallback) this.owner).host.home;

                android.app.Dialog progressDialog = animatedEarthWFHomeApp.progressDialog;
                if (progressDialog != null && progressDialog.isShowing()) {
                    animatedEarthWFHomeApp.progressDialog.dismiss();
                }
                break;
            }
            default: {
                Log.e("FBAct","FB Interstitial ad failed to load: " + adError.getErrorMessage());
                AppSettings appSettings = ((BackPressHandler) owner).settings;

                android.app.Dialog progressDialog = appSettings.progressDialog;
                if (progressDialog != null && progressDialog.isShowing()) {
                    appSettings.progressDialog.dismiss();
                }

                // Finishing here lets the back press still leave settings when the ad cannot load.
                appSettings.finish();
                appSettings.overridePendingTransition(R.anim.close_in, R.anim.close_out);
                break;
            }
        }
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        switch (kind) {
            case 0:
                Log.d("FBAct","FB Interstitial ad is loaded and ready to be displayed!");
                AnimatedEarthWFHomeApp homeEarth = ((NodeResultCallback) owner).host.home;
                if ((null != homeEarth.progressDialog) && (homeEarth.progressDialog.isShowing())){
                    homeEarth.progressDialog.dismiss();
                }

                // Shows the ad only if it is loaded and not invalidated; otherwise the dialog is
                // already closed and nothing more happens.
                if (null != homeEarth.interstitialAd && homeEarth.interstitialAd.isAdLoaded() && !homeEarth.interstitialAd.isAdInvalidated()) {
                    Log.e("FacebooK ads ", "1");
                    homeEarth.interstitialAd.show();
                }
                break;
            default:
                Log.d("FBAct","FB Interstitial ad is loaded and ready to be displayed!");
                AppSettings appSettings = ((BackPressHandler) owner).settings;
                if (null != appSettings.progressDialog && appSettings.progressDialog.isShowing()) {
                    appSettings.progressDialog.dismiss();
                }
                // Same check as the home flow; if it fails, the settings screen stays open, since
                // finishing is left to dismissal or error.
                if (null != appSettings.interstitialAd && appSettings.interstitialAd.isAdLoaded() && !appSettings.interstitialAd.isAdInvalidated()) {
                    Log.e("FacebooK ads ", "1");
                    appSettings.interstitialAd.show();
                }
                break;
        }
    }

    @Override
    public final void onAdClicked(Ad ad) {
        // Clicks and impressions only log, with the same message for both kinds.
        switch (kind) {
            case 0:
                Log.d("FBAct","Interstitial ad clicked!");
                break;
            default:
                Log.d("FBAct","Interstitial ad clicked!");
                break;
        }
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        switch (this.kind) {
            case 0:
                Log.d("FBAct","Interstitial ad impression logged!");
                break;
            default:
                Log.d("FBAct","Interstitial ad impression logged!");
                break;
        }
    }
}
