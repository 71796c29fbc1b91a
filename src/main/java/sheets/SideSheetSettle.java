package sheets;

import android.os.Handler;
import android.os.Looper;

import app.jalmemex.UiTask;
import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Settles sheet to the target state through UiTask kind 4, of which one at a time is pending.
 */
public final class SideSheetSettle {
    public final SideSheetBehavior sheet;
    private final Handler handler = new Handler(Looper.getMainLooper());
    public boolean pending;
    public int target;

    public SideSheetSettle(SideSheetBehavior sheet) {
        this.sheet = sheet;
    }

    public void settle(int target) {
        // Stored even while a post is pending, so the pending task settles to the latest target.
        this.target = target;
        if (!pending) {
            pending = true;
            handler.post(new UiTask(this, 4));
        }
    }
}
