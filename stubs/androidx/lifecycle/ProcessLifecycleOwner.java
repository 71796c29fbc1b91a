// Stand-in for a member of the minified lifecycle-process library that no served release has. Its
// work can't be had here, so a() does nothing but let the task run.
package androidx.lifecycle;

public class ProcessLifecycleOwner {
    public static void a(ProcessLifecycleOwner owner) {
    }
}
