// Stand-in for a member of the minified material library that no served release has.
package com.google.android.material.behavior;

import android.view.ViewPropertyAnimator;

public class HideBottomViewOnScrollBehavior {
    /** The running animation. */
    public ViewPropertyAnimator h;
}
