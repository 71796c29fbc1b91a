package progress;

/**
 * Steps one colour on at each repeat, as it wobbles.
 */
public final class WobbleTicker extends Ticker {

    public WobbleTicker(Source source) {
        // Kind 5 picks the wobble step in AnimationEndListener.
        super(source, 5);
    }
}
