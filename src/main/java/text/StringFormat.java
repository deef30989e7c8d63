/*
 * Appends value's string form to text; a null on either side reads "null".
 */
package text;

public final class StringFormat {
    private StringFormat() {
    }

    public static String concat(String text, Object value) {
        return text + value;
    }
}
