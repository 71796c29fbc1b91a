// Stand-in for a member of the minified material library that no served release has. Its layout
// can't be had here, so requestLayout() does nothing but let the task run.
package com.google.android.material.carousel;

public class CarouselLayoutManager {
    public void requestLayout() {
    }
}
