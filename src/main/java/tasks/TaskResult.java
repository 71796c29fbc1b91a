package tasks;

/**
 * A task's outcome as its listeners read it.
 */
public interface TaskResult {
    /**
     * False while the task is open, and after a failure.
     */
    boolean isSuccessful();

    Object getResult();
}
