package app.tasks;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

import tasks.TaskListener;
import tasks.TaskResult;

/**
 * A task completed once, by a result or an exception. Each listener hears the completion once on
 * its executor, also when it is added after it.
 */
public final class TaskCompletionSource implements TaskResult {
    public final Object lock = new Object();
    public final ListenerQueue listenerQueue = new ListenerQueue();
    public boolean completed;
    public Exception exception;
    public Object result;

    /**
     * The first completion wins; later calls change nothing and tell no one.
     */
    public void setResult(Object result) {
        synchronized (lock) {
            if (completed) {
                return;
            }
            completed = true;
            this.result = result;
        }
        // Listeners are told outside lock, so their code never runs while it is held.
        listenerQueue.notifyListeners(this);
    }

    public void addListener(Executor executor, TaskListener listener) {
        // Queued before completed is read, so a completion in between still reaches it; take hands
        // it out once.
        listenerQueue.add(source -> executor.execute(() -> listener.onComplete(source)));
        synchronized (lock) {
            if (!completed) {
                return;
            }
        }
        listenerQueue.notifyListeners(this);
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            return completed && exception == null;
        }
    }

    @Override
    public Object getResult() {
        synchronized (lock) {
            return result;
        }
    }

    /** Listeners not yet told; each is taken off as it is told. */
    public static final class ListenerQueue {
        private final ArrayDeque<Consumer<TaskResult>> pending = new ArrayDeque<>();

        synchronized void add(Consumer<TaskResult> notification) {
            pending.add(notification);
        }

        /**
         * Any thread may drain; each notification is polled off under the queue's lock, so it
         * fires once.
         */
        public void notifyListeners(TaskCompletionSource source) {
            Consumer<TaskResult> next;
            while ((next = take()) != null) {
                next.accept(source);
            }
        }

        private synchronized Consumer<TaskResult> take() {
            return pending.poll();
        }
    }
}
