/*
 * Returns value unchanged, or throws a NullPointerException whose message is the text of message.
 */
package app.common;

public final class Preconditions {

    public static <T> T checkNotNull(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }
}
