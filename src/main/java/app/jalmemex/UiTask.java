/*
 * Runnable that carries one of several small UI actions, picked by taskKind, against a target
 * object that must be of the type that kind casts to. The actions include a toast, layout
 * requests, showing the soft keyboard, queueing a show animation, continuing a side sheet settle
 * and syncing dropdown popup state; numbers with no case go to a TextInputLayout.
 */
package app.jalmemex;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.constraintlayout.helper.widget.Carousel;
import androidx.core.content.ContextCompat;
import androidx.customview.widget.ViewDragHelper;
import androidx.lifecycle.ProcessLifecycleOwner;

import animation.AnimationHolder;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.installations.FirebaseInstallations;
import dropdown.DropdownController;
import dropdown.PopupBase;
import sheets.SideSheetSettle;

public final class UiTask implements Runnable {
    /**
     * Fixed at construction; any value outside 0 to 10 reaches the default branch.
     */
    public final int taskKind;
    public final Object target;

    public UiTask(Object target, int taskKind) {
        this.taskKind = taskKind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (taskKind) {
            case 0:
                Toast.makeText(((NodeResultCallback) target).host.home, "Check your watch", Toast.LENGTH_LONG).show();
                break;
            case 1:
                ((CarouselLayoutManager) target).requestLayout();
                break;
            case 2:
                View viewTarget = (View) target;
                InputMethodManager inputMethodManager = ContextCompat.getSystemService(viewTarget.getContext(),
                        InputMethodManager.class);
                // SHOW_IMPLICIT makes this an implicit request, which the system may decline.
                inputMethodManager.showSoftInput(viewTarget, InputMethodManager.SHOW_IMPLICIT);
                break;
            case 3:
                ((AnimationHolder) target).queue.enqueue(new ShowAnimationRunnable((AnimationHolder) target, 5));
            break;

            case 4: {
                final SideSheetSettle localState = (SideSheetSettle) target;
                // pending is cleared first, marking that this posted settle step has run.
                localState.pending = false;
                SideSheetBehavior sheet = localState.sheet;
                ViewDragHelper dragHelperLocal = sheet.i;
                // continueSettling(true) returns true while the ViewDragHelper still has motion
                // left, so another settle step is scheduled for the same target; once it stops,
                // the sheet is handed the target only if it is still settling.
                if (dragHelperLocal != null && dragHelperLocal.continueSettling(true)) {
                    localState.settle(localState.target);
                } else {
                    // 2 is the settling state
                    if (sheet.h == 2) {
                        sheet.a(localState.target);
                    }
                }
                break;
            }
            case 5:
                Carousel.a((Carousel) target);
                break;
            case 6:
                ProcessLifecycleOwner.a((ProcessLifecycleOwner) target);
                break;
            case 7:
                ((com.google.android.material.timepicker.e_2) target).a();
                break;
            case 8:
                FirebaseInstallations.d((FirebaseInstallations) target);
                break;
            case 9:
                ((PopupBase) target).setPopupShowing(true);
                break;
            case 10:
                final DropdownController dropdownController = (DropdownController) target;
                // Reads the real popup state and mirrors it into both setPopupShowing and the
                // popupShowing field, so the two stay equal.
                boolean flag = dropdownController.dropdown.isPopupShowing();
                dropdownController.setPopupShowing(flag);
                dropdownController.popupShowing = flag;
                break;
            default:
                ((TextInputLayout) target).m.requestLayout();
                break;
        }
    }
}
