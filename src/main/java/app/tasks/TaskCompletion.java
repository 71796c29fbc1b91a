/*
 * Completes a wrapped TaskCompletionSource with a result or an exception; a setException call
 * after the source has completed is ignored. The exception path marks the source completed under
 * its lock, then notifies its listeners.
 */
package app.tasks;

import app.common.Preconditions;
import app.jalmemex.ListenerWrapper;

public final class TaskCompletion {

    public final TaskCompletionSource completionSource = new TaskCompletionSource();

    public void setException(final Exception exception) {
        TaskCompletionSource source = this.completionSource;
        // Checked before locking, so a null exception changes nothing.
        Preconditions.checkNotNull(exception, "Exception must not be null");
        synchronized (source.lock) {
            // Only the first completion counts
            if (source.completed) {
                return;
            }
            source.completed = true;
            source.exception = exception;
        }
        // Runs outside the lock, and only the first completion reaches it.
        source.listenerQueue.notifyListeners(source);
    }

    public void setResult(final Object result) {
        this.completionSource.setResult(result);
    }

    public TaskCompletion() {
    }

    public TaskCompletion(final ApiContext context) {
        ((TaskCompletionSource) context.task).addListener(ApiKeys.TASK_KEY, new ListenerWrapper(new CompletionCallback(this), 28));
    }
}
