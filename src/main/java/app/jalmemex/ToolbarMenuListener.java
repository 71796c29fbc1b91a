/*
 * Maps the home screen's popup menu items to screens: installation guides, watch guides, store
 * rating, more apps, FAQ and settings. Each launch is wrapped in a try whose catch ignores
 * failures, and the return value tells the menu whether the item was one of the six it knows.
 */
package app.jalmemex;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.earthwatchface.animatedearth.earth.freewatchfaces.animatedwearosface.watchface.wear.AnimatedEarthWFHomeApp;
import com.earthwatchface.animatedearth.earth.freewatchfaces.animatedwearosface.watchface.wear.AppSettings;
import com.earthwatchface.animatedearth.earth.freewatchfaces.animatedwearosface.watchface.wear.FAQAnimatedEarthWF;
import com.earthwatchface.animatedearth.earth.freewatchfaces.animatedwearosface.watchface.wear.InstallationGuides;
import com.earthwatchface.animatedearth.earth.freewatchfaces.animatedwearosface.watchface.wear.MoreWatchApppsAnimatedEarthWF;
import com.earthwatchface.animatedearth.earth.freewatchfaces.animatedwearosface.watchface.wear.R;
import com.earthwatchface.animatedearth.earth.freewatchfaces.animatedwearosface.watchface.wear.WatchGuides;

public final class ToolbarMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final AnimatedEarthWFHomeApp app;

    public ToolbarMenuListener(AnimatedEarthWFHomeApp app) {
        this.app = app;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        int itemId = item.getItemId();
        Intent intent;
        // Starts true, so every matched branch reports the click as consumed, even when its launch
        // throws and is ignored.
        boolean isHandled = true;
        if (itemId == R.id.action_installation_guides) {
                try {
                    intent = new Intent(app, InstallationGuides.class);
                    app.startActivity(intent);
                    // Most branches apply the open_in and open_out transition right after starting
                    // the screen; the rating branch applies none.
                    app.overridePendingTransition(R.anim.open_in, R.anim.open_out);
                } catch (Exception e) {
                }
            } else if (itemId == R.id.watch_guides) {
                try {
                    intent = new Intent(app, WatchGuides.class);
                    app.startActivity(intent);
                    app.overridePendingTransition(R.anim.open_in, R.anim.open_out);
                } catch (Exception e) {
                }
            } else {
                if (itemId == R.id.action_rate) {
                    try {
                        // Opens this package's store listing; without a handler the exception is
                        // swallowed and true is still returned.
                        intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + app.getPackageName())
                        );

                        app.startActivity(intent);
                    } catch (Exception e) {
                    }
                } else if (itemId == R.id.action_more) {
                    try {
                        intent = new Intent(app, MoreWatchApppsAnimatedEarthWF.class);
                        app.startActivity(intent);
                        app.overridePendingTransition(R.anim.open_in, R.anim.open_out);
                    } catch (Exception e) {
                    }
                } else if (itemId == R.id.action_faq) {
                    try {
                        intent = new Intent(app, FAQAnimatedEarthWF.class);
                        app.startActivity(intent);
                        app.overridePendingTransition(R.anim.open_in, R.anim.open_out);
                    } catch (Exception e) {
                    }
                } else {
                    if (itemId == R.id.action_settings) {
                        try {
                            intent = new Intent(app, AppSettings.class);
                            app.startActivity(intent);
                            app.overridePendingTransition(R.anim.open_in, R.anim.open_out);
                        } catch (Exception e) {
                        }
                    } else {
                        // Only unknown ids return false, so the popup menu treats the click as not
                        // consumed.
                        isHandled = false;
                    }
                }
            }
        return isHandled;
    }
}
