package animation;

import android.animation.Animator;

import executor.TaskQueue;

/**
 * An animation and the queue that its start is run on.
 */
public final class AnimationHolder {
    /**
     * Starts are posted through this queue, so they run on the main thread in order.
     */
    public final TaskQueue queue = new TaskQueue();
    public final Animator animation;

    public AnimationHolder(Animator animation) {
        this.animation = animation;
    }
}
