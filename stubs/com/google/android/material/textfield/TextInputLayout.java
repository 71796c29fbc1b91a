// Stand-in for a member of the minified material library that no served release has.
package com.google.android.material.textfield;

import android.view.View;

public class TextInputLayout {
    /** The view laid out again. */
    public View m;
}
