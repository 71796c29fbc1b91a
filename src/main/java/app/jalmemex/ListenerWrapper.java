package app.jalmemex;

import app.tasks.CompletionCallback;
import tasks.TaskListener;
import tasks.TaskResult;

/**
 * The task listener that hands a completion on to listener; kind selects how.
 */
public final class ListenerWrapper implements TaskListener {
    public final int kind;
    public final Object listener;

    /**
     * kind picks how onComplete treats listener; for 28 listener must be a CompletionCallback, or
     * the cast fails.
     */
    public ListenerWrapper(Object listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void onComplete(TaskResult result) {
        // Kind 28 hands only a successful result to its CompletionCallback.
        if (kind == 28 && result.isSuccessful()) {
            ((CompletionCallback) listener).onSuccess(result.getResult());
        }
    }
}
