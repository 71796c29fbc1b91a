package app.tasks;

/**
 * Completes its TaskCompletion with the result of the task it listens to.
 */
public final class CompletionCallback {
    public final TaskCompletion completion;

    public CompletionCallback(TaskCompletion completion) {
        this.completion = completion;
    }

    public void onSuccess(Object result) {
        // As TasksTest shows, a completion takes only its first result.
        completion.setResult(result);
    }
}
