package executor;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs what it is given in order, one after another, on the main thread.
 */
public final class TaskQueue {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void enqueue(Runnable task) {
        // Main-thread posts run in order, so tasks never overlap.
        handler.post(task);
    }
}
