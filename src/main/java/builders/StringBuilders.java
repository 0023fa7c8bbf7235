package builders;

/**
 * String concatenation step of the generated binding classes.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder create(String start) {
        return new StringBuilder().append(start);
    }
}
