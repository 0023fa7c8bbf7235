package util;

/**
 * String concatenation steps of the generated binding classes.
 */
public final class Strings {
    private Strings() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder().append(start);
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
