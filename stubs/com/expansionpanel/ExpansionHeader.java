// Stand-in for a member of the minified expansion panel library that no served release has.
package com.expansionpanel;

import android.animation.Animator;

public class ExpansionHeader {
    /** The running animation. */
    public Animator o;
}
