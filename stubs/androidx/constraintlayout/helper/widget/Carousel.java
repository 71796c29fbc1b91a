// Stand-in for a member of the minified constraintlayout library that no served release has. Its
// work can't be had here, so a() does nothing but let the task run.
package androidx.constraintlayout.helper.widget;

public class Carousel {
    public static void a(Carousel carousel) {
    }
}
