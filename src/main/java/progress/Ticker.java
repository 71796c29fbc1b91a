package progress;

import android.animation.ValueAnimator;

import app.jalmemex.AnimationEndListener;

/**
 * What the progress tickers share: a repeating animator whose AnimationEndListener of the
 * ticker's kind steps index through source's colours on each repeat.
 */
public abstract class Ticker {
    public final Source source;
    public final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    public int index;
    /** Set by the fade and wobble steps once the colour has changed. */
    public boolean flag;

    Ticker(Source source, int kind) {
        this.source = source;
        animator.setDuration(500);
        // Repeats forever at 500 ms a round, so a step comes every 500 ms until the animator is
        // cancelled.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        // kind tells AnimationEndListener which step to take on each repeat.
        animator.addListener(new AnimationEndListener(this, kind));
    }

    /** The colours a ticker steps through. */
    public static final class Source {
        public final int[] items;

        public Source(int... items) {
            this.items = items;
        }
    }
}
