/*
 * Static wrappers around window-inset APIs: building a WindowInsetsAnimation or its Bounds, and
 * turning off decor fitting so content lays out behind the system bars. These APIs need API level
 * 30, so callers must check the version first; noOp does nothing.
 */
package app.jalmemex;

import android.graphics.Insets;
import android.view.Window;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class WindowInsetsHelper {

    public static WindowInsetsAnimation createAnimation(int typeMask, Interpolator interpolator, long duration) {
        return new WindowInsetsAnimation(typeMask, interpolator, duration);
    }
    public static WindowInsetsAnimation.Bounds createBounds(Insets insets1, Insets insets2) {
        return new WindowInsetsAnimation.Bounds(insets1, insets2);
    }

    public static void disableFitsSystemWindows(Window window) {
        window.setDecorFitsSystemWindows(false);
    }
    public static void noOp(){}
}
