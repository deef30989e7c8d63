/*
 * Static-only holder; the private constructor stops anyone making an instance.
 */
package util;

public final class StringUtils {
    private StringUtils() {
    }

    /** Joins the two as Java's string concatenation does (null reads "null"). */
    public static String concat(String first, String second) {
        return first + second;
    }
}
