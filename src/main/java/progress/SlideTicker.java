package progress;

/**
 * Steps four colours on at each repeat.
 */
public final class SlideTicker extends Ticker {

    public SlideTicker(Source source) {
        // Kind 3: with six colours, index 4 steps four on to 2.
        super(source, 3);
    }
}
