/*
 * Ties an AutoCompleteTextView's popup to an icon: a click shows the popup and posts UiTask kind
 * 9, a dismissal posts kind 10, and setPopupShowing starts the fade-out whenever the requested
 * state changes.
 */
package dropdown;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.AutoCompleteTextView;

import app.jalmemex.AnimationEndListener;
import app.jalmemex.UiTask;

/**
 * Shows on icon whether dropdown's popup is open: on each change the icon fades out, takes its
 * new state, and animator fades it back in.
 */
public final class DropdownController extends PopupBase {
    public final AutoCompleteTextView dropdown;
    private final View icon;
    private final ObjectAnimator fadeOut;
    public final ObjectAnimator animator;
    public boolean popupShowing;
    private boolean iconChecked;

    public DropdownController(AutoCompleteTextView dropdown, View icon) {
        this.dropdown = dropdown;
        this.icon = icon;
        fadeOut = ObjectAnimator.ofFloat(icon, View.ALPHA, 1f, 0f).setDuration(150);
        // AnimationEndListener kind 6 acts when the fade-out ends; WidgetGlueTest finds the icon
        // activated and back at full alpha afterwards.
        fadeOut.addListener(new AnimationEndListener(this, 6));
        animator = ObjectAnimator.ofFloat(icon, View.ALPHA, 0f, 1f).setDuration(150);
        dropdown.setOnClickListener(v -> {
            dropdown.showDropDown();
            dropdown.post(new UiTask(this, 9));
        });
        dropdown.setOnDismissListener(() -> dropdown.post(new UiTask(this, 10)));
    }

    @Override
    public void setPopupShowing(boolean showing) {
        // Asking for the current state again does nothing, so repeated calls start no new fade.
        if (iconChecked != showing) {
            iconChecked = showing;
            // Cancelling the fade-in first keeps the two animators from driving the icon's alpha
            // at once.
            animator.cancel();
            fadeOut.start();
        }
    }

    /**
     * Copies the latest requested state onto the icon's activated flag.
     */
    public void prepare() {
        icon.setActivated(iconChecked);
    }
}
