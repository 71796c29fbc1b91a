/*
 * Click handler for the settings screen entries, with the action number picking the destination:
 * store listing, FAQ, share sheet, installation guides, watch guides, or the privacy policy page
 * for any other number. Every launch sits in a try block whose catch ignores the exception, so a
 * missing handler leaves the user on the settings screen with no message.
 */
package app.jalmemex;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.earthwatchface.animatedearth.earth.freewatchfaces.animatedwearosface.watchface.wear.AppSettings;
import com.earthwatchface.animatedearth.earth.freewatchfaces.animatedwearosface.watchface.wear.FAQAnimatedEarthWF;
import com.earthwatchface.animatedearth.earth.freewatchfaces.animatedwearosface.watchface.wear.InstallationGuides;
import com.earthwatchface.animatedearth.earth.freewatchfaces.animatedwearosface.watchface.wear.R;
import com.earthwatchface.animatedearth.earth.freewatchfaces.animatedwearosface.watchface.wear.WatchGuides;

public final class SettingsClickListener implements View.OnClickListener {
    /**
     * Values 0 and 1 both open the app's store listing; 2 to 5 each open one screen; anything
     * else, negatives included, opens the policy page.
     */
    public final int action;
    public final AppSettings settings;

    public SettingsClickListener(AppSettings settings, int action){
        this.action = action;
        this.settings = settings;
    }

    @Override
    public final void onClick(View v) {
        AppSettings context = settings;
        Intent intent1;
        switch (action) {

            case 0:
                try {
                    // The store URI is built from the running package name, so it follows the
                    // installed application id; with no store app to handle it, startActivity
                    // throws and the catch swallows it.
                    Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=" + context.getPackageName())
                    );
                    context.startActivity(intent);
                } catch (Exception localException) {
                }
                break;
            case 1:
                try {
                    intent1 = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=" + context.getPackageName())
                    );

                    context.startActivity(intent1);
                } catch (Exception localException) {
                }
                break;
            case 2:
                try {
                    intent1 = new Intent(context, FAQAnimatedEarthWF.class);
                    context.startActivity(intent1);
                    // Screens opened from here use the open_in and open_out transition, which has
                    // to come right after startActivity.
                    context.overridePendingTransition(R.anim.open_in, R.anim.open_out);
                } catch (Exception localException) {
                }
                break;
            case 3:
                try {
                    // The raw action and extra strings equal Intent.ACTION_SEND and
                    // Intent.EXTRA_TEXT; the chooser lets the user pick the sharing app, and the
                    // text carries the app name and a store link for this package.
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    String str = "Try this awesome application " + context.getResources().getString(R.string.app_name) + " .click the link to download now http://play.google.com/store/apps/details?id=" + context.getPackageName();
                    intent.putExtra("android.intent.extra.TEXT", str);
                    context.startActivity(Intent.createChooser(intent, "Share using"));
                } catch (Exception localException) {
                }
                break;
            case 4:
                try {
                    intent1 = new Intent(context, InstallationGuides.class);
                    context.startActivity(intent1);
                    context.overridePendingTransition(R.anim.open_in, R.anim.open_out);
                } catch (Exception localException) {
                }
                break;
            case 5:
                try {
                    Intent intent = new Intent(context, WatchGuides.class);
                    context.startActivity(intent);
                    context.overridePendingTransition(R.anim.open_in, R.anim.open_out);
                } catch (Exception localException) {
                }
                break;
            default:
                try {
                    // Opens the policy page in whichever app handles web links.
                    intent1 = new Intent("android.intent.action.VIEW");
                    intent1.setData(Uri.parse("https://privacy-policy.example/"));
                    context.startActivity(intent1);
                } catch (Exception localException1) {
                }

        }
    }
}
