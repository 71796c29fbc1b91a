package app.tasks;

import tasks.TaskResult;

/**
 * Carries the task that a TaskCompletion made from it completes with.
 */
public final class ApiContext {
    /**
     * As TasksTest shows, a TaskCompletion built from this completes only when this task succeeds.
     */
    public final TaskResult task;

    public ApiContext(TaskResult task) {
        this.task = task;
    }
}
