// Stand-in for a member of the minified material library that no served release has. Its work
// can't be had here, so a() does nothing but let the task run.
package com.google.android.material.timepicker;

public class e_2 {
    public void a() {
    }
}
