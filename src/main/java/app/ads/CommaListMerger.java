/*
 * Joins two comma-separated strings into one: leading and trailing commas are trimmed from each,
 * and a single comma is placed between them.
 */
package app.ads;

import android.text.TextUtils;

public final class CommaListMerger extends KeyValueFormatter {
    /**
     * i2 counts the leading commas and length moves back past the trailing ones. For example,
     * ",,a,b," gives i2=2 and length=5 and returns "a,b". A string of commas only, such as ",,",
     * gives i2=2 and length=0 and returns null. Null or empty input is returned as it is.
     */
    public static String trimCommas(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        int length = str.length();
        int i = 0;
        int i2 = 0;
        while (i2 < str.length() && str.charAt(i2) == ',') {
            i2++;
        }
        while (length > 0) {
            int i3 = length - 1;
            if (str.charAt(i3) != ',') {
                break;
            }
            length = i3;
        }
        if (length < i2) {
            return null;
        }
        if (i2 != 0 || length != str.length()) {
            i = i2;
        } else {
            length = str.length();
        }
        return str.substring(i, length);
    }

    @Override // app.ads.KeyValueFormatter
    public final String combine(String str, String str2) {
        String trimCommas = trimCommas(str);
        String trimCommas2 = trimCommas(str2);
        // An empty input or one made only of commas trims to empty or null, so the other side is
        // returned alone; when both are like that, the second trimmed value is returned.
        if (TextUtils.isEmpty(trimCommas)) {
            return trimCommas2;
        }
        if (TextUtils.isEmpty(trimCommas2)) {
            return trimCommas;
        }
        // Both parts are non-empty here, so they are joined with one comma; for example ",a" and
        // "b,c," give "a,b,c".
        return concat.StringConcat.concat(sizing.LengthMath.plusLength(trimCommas2, sizing.LengthMath.plusLength(trimCommas, 1)), trimCommas, ",", trimCommas2);
    }
}
