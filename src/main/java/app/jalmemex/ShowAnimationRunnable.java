/*
 * Runnable that starts the held animator directly on whichever thread runs it, without going
 * through the holder's own task queue.
 */
package app.jalmemex;

import animation.AnimationHolder;

/**
 * Starts the holder's animation.
 */
public final class ShowAnimationRunnable implements Runnable {
    public final AnimationHolder holder;
    public final int kind;

    public ShowAnimationRunnable(AnimationHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void run() {
        holder.animation.start();
    }
}
