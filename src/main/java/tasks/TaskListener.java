/*
 * Callback that receives a finished task's outcome as a TaskResult.
 */
package tasks;

public interface TaskListener {
    void onComplete(TaskResult result);
}
