/*
 * Robolectric tests of the small view helpers: tickers stepping colours on each repeat, the side
 * sheet settling to its target, the dropdown icon's fade, UiTask kind 3 starting an animation from
 * the holder's queue, and the inset animation and bounds builders. Each drives the main looper to
 * run posted work and animator frames.
 */
package com.earthwatchface.animatedearth.earth.freewatchfaces.animatedwearosface.watchface.wear;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;
import android.widget.AutoCompleteTextView;

import animation.AnimationHolder;
import app.jalmemex.UiTask;
import app.jalmemex.WindowInsetsHelper;
import com.google.android.material.sidesheet.SideSheetBehavior;
import dropdown.DropdownController;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import progress.FadeTicker;
import progress.SlideTicker;
import progress.Ticker;
import sheets.SideSheetSettle;

import java.time.Duration;

/** The widget glue, and the inset helpers. */
@RunWith(RobolectricTestRunner.class)
public class WidgetGlueTest {

    @Test
    public void tickersStepTheirColoursOnEachRepeat() {
        SlideTicker slide = new SlideTicker(new Ticker.Source(1, 2, 3, 4, 5, 6));
        // Slide steps four colours per repeat: with 500 ms runs, 600 ms gives one repeat, so 4
        // becomes 8, which wraps to 2 over six colours.
        slide.index = 4;
        FadeTicker fade = new FadeTicker(new Ticker.Source(1, 2));
        slide.animator.start();
        fade.animator.start();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(2, slide.index);
        // Fade steps one colour, from 0 to 1 after that single repeat, and must set flag once the
        // colour has changed.
        assertEquals(1, fade.index);
        assertTrue(fade.flag);
    }

    @Test
    public void sideSheetSettlesToItsTarget() {
        SideSheetBehavior sheet = new SideSheetBehavior();
        sheet.h = 2;
        SideSheetSettle settle = new SideSheetSettle(sheet);
        settle.settle(3);
        // pending stays true until the posted UiTask runs, so any further settle call before then
        // would only update target.
        assertTrue(settle.pending);
        shadowOf(getMainLooper()).idle();
        assertEquals(3, sheet.h);
        assertFalse(settle.pending);
    }

    @Test
    public void dropdownIconFadesBackInFromItsPreparedState() {
        Context context = RuntimeEnvironment.getApplication();
        View icon = new View(context);
        DropdownController controller = new DropdownController(new AutoCompleteTextView(context), icon);
        // Runs the task a dropdown click would post, with no real click or popup.
        new UiTask(controller, 9).run();
        shadowOf(getMainLooper()).idle();
        assertTrue(icon.isActivated());
        // The fade-in must have run to its end, leaving the icon fully opaque.
        assertEquals(1f, controller.animator.getAnimatedFraction(), 0f);
        assertEquals(1f, icon.getAlpha(), 0f);
    }

    @Test
    public void uiTaskThreeStartsTheHoldersAnimationFromItsQueue() {
        ValueAnimator animation = ValueAnimator.ofFloat(0f, 1f).setDuration(1000);
        new UiTask(new AnimationHolder(animation), 3).run();
        // run only queues the start on the holder's TaskQueue, so the animation has not moved
        // until the looper is drained.
        assertEquals(0f, animation.getAnimatedFraction(), 0f);
        shadowOf(getMainLooper()).idle();
        assertEquals(1f, animation.getAnimatedFraction(), 0f);
    }

    @Test
    public void insetHelpersBuildAnimationAndBounds() {
        // The built animation must report the duration it was given.
        assertEquals(200, WindowInsetsHelper.createAnimation(WindowInsets.Type.ime(), null, 200).getDurationMillis());
        Insets upper = Insets.of(0, 0, 0, 300);
        // Bounds built from no insets up to upper must report upper as their upper bound.
        assertEquals(upper, WindowInsetsHelper.createBounds(Insets.NONE, upper).getUpperBound());
    }
}
