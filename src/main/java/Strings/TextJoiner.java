package Strings;

/**
 * String concatenation steps of the generated binding classes. A null part reads "null", as in
 * Java's string concatenation.
 */
public final class TextJoiner {
    private TextJoiner() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder().append(start);
    }

    public static StringBuilder builderOf(String start) {
        return new StringBuilder().append(start);
    }

    public static StringBuilder startBuilder(String start) {
        return new StringBuilder().append(start);
    }

    public static StringBuilder toBuilder(String start) {
        return new StringBuilder().append(start);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String appendToString(String text, String suffix) {
        return text + suffix;
    }

    /**
     * The separator goes before the part: join("\n", "Mon") gives "\nMon".
     */
    public static String join(String separator, String part) {
        return separator + part;
    }
}
