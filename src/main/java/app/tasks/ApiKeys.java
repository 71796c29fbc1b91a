package app.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Each command runs after what is already queued on the main thread.
 */
public final class ApiKeys {
    /** Task listeners run on the main thread. */
    public static final Executor TASK_KEY = command -> new Handler(Looper.getMainLooper()).post(command);
}
