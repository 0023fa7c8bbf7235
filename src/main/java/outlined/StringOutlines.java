package outlined;

/**
 * String concatenation steps of the generated binding classes.
 */
public final class StringOutlines {
    private StringOutlines() {
    }

    public static StringBuilder newStringBuilder(String start) {
        return new StringBuilder().append(start);
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
