// Stand-in for members of the minified material library that no served release has.
package com.google.android.material.sidesheet;

import androidx.customview.widget.ViewDragHelper;

public class SideSheetBehavior {
    /** The drag helper, null while nothing drags. */
    public ViewDragHelper i;
    /** The state; 2 is settling. */
    public int h;

    /** Sets the state. */
    public void a(int state) {
        h = state;
    }
}
