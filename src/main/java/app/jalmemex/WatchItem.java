package app.jalmemex;

/**
 * A connected watch as the home screen's spinner shows it.
 */
public final class WatchItem {
    public final String nodeId;
    public final String label;

    public WatchItem(String nodeId, String label) {
        this.nodeId = nodeId;
        this.label = label;
    }

    /**
     * The spinner's ArrayAdapter shows toString, so this is the visible label.
     */
    @Override
    public String toString() {
        return label;
    }
}
