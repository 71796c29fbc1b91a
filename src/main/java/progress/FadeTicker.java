package progress;

/**
 * Steps one colour on at each repeat.
 */
public final class FadeTicker extends Ticker {

    public FadeTicker(Source source) {
        // Kind 4 picks the one-colour step: with two colours, index 0 goes to 1.
        super(source, 4);
    }
}
