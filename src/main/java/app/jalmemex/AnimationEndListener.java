/*
 * One listener class serves several unrelated animators, and the int kind fixed at construction
 * decides which type the target is cast to and what happens when an animation ends or repeats. End
 * events either clear a field on the target, restart a dropdown animator, or move the splash
 * screen on to the right guide screen. Repeat events advance a ticker's index around its items
 * array. The target must be of the type its kind expects, or the cast throws ClassCastException.
 */
package app.jalmemex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;

import com.earthwatchface.animatedearth.earth.freewatchfaces.animatedwearosface.watchface.wear.AnimatedEarthWFFirstGuide;
import com.earthwatchface.animatedearth.earth.freewatchfaces.animatedwearosface.watchface.wear.AnimatedEarthWFGuide;
import com.earthwatchface.animatedearth.earth.freewatchfaces.animatedwearosface.watchface.wear.AnimatedEarthWFSpalsh;
import com.earthwatchface.animatedearth.earth.freewatchfaces.animatedwearosface.watchface.wear.R;
import com.expansionpanel.ExpansionHeader;
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;

import dropdown.DropdownController;
import progress.FadeTicker;
import progress.SlideTicker;
import progress.WobbleTicker;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    /**
     * Selects the branch in each callback; values without a case fall back to the superclass
     * behaviour.
     */
    public final int kind;
    public final Object target;

    public AnimationEndListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animator animator, boolean isReverse) {
        switch (kind) {
            case 2:
                ((ExpansionHeader) target).o = null;
                break;
            default:
                // The superclass call goes through the listener interface's default method, which
                // forwards to the one-argument onAnimationEnd below, so kinds other than 2 are
                // handled there.
                super.onAnimationEnd(animator, isReverse);
                break;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        switch (kind) {
            case 0:

                super.onAnimationEnd(animator);

                AnimatedEarthWFSpalsh spalshActivity = (AnimatedEarthWFSpalsh) target;

                Intent intent1;

                // The flag defaults to true when absent, so a fresh install sees the first guide
                // once; writing false right away sends every later launch to the regular guide.
                if (spalshActivity.prefs.getBoolean("is_first_time", true)) {
                    intent1 = new Intent(spalshActivity, AnimatedEarthWFFirstGuide.class);
                   spalshActivity.prefs.edit().putBoolean("is_first_time",false).apply();
                }else{
                    intent1 = new Intent(spalshActivity, AnimatedEarthWFGuide.class);
                }
                // The transition override has to follow startActivity, and finish removes the
                // splash so back does not return to it.
                spalshActivity.startActivity(intent1);
                spalshActivity.overridePendingTransition(R.anim.splash_in, R.anim.splash_out);
                spalshActivity.finish();
                break;
            case 1:
                ((HideBottomViewOnScrollBehavior) target).h = null;
                break;
            case 6:
                DropdownController dropdownController = (DropdownController) target;
                // prepare is called before start each time this animation ends.
                dropdownController.prepare();
                dropdownController.animator.start();
                break;
            default:
                super.onAnimationEnd(animator);
                break;
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        switch (kind){
            default:
                super.onAnimationRepeat(animation);
                break;
            case 3:
                super.onAnimationRepeat(animation);
                SlideTicker slideTicker = (SlideTicker) target;
                // Steps four items at a time and wraps; with 10 items, index 8 becomes (8 + 4) %
                // 10 = 2. items must be non-empty because its length is the divisor.
                slideTicker.index = (slideTicker.index + 4) % slideTicker.source.items.length;
                break;
            case 4:
                super.onAnimationRepeat(animation);
                    FadeTicker fadeTicker = (FadeTicker) target;
                    // Advances one item and wraps, so index 4 of 5 items goes back to 0, then
                    // raises flag for the ticker to read; case 5 does the same for WobbleTicker.
                    fadeTicker.index++;
                    fadeTicker.index %= fadeTicker.source.items.length;
                    fadeTicker.flag = true;
                    break;
            case 5:
                super.onAnimationRepeat(animation);
                    WobbleTicker wobbleTicker = (WobbleTicker) target;
                    wobbleTicker.index++;
                    wobbleTicker.index %= wobbleTicker.source.items.length;
                    wobbleTicker.flag = true;
                    break;
        }
    }
}
