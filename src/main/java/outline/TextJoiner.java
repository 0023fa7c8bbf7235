package outline;

/**
 * String concatenation step: join(3, "(", ")") gives "(3)".
 */
public final class TextJoiner {
    private TextJoiner() {
    }

    public static String join(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
