/*
 * Integer-valued flag that reads from SharedPreferences or a JSON object and writes to a
 * preferences editor, always under the same key.
 */
package app.ads;

import android.content.SharedPreferences;

import org.json.JSONObject;

public final class IntPreferenceFlag extends PreferenceFlag {

    /**
     * The Integer default goes to the base flag with a null fourth argument; it must be non-null,
     * since both reads unbox it as their fallback.
     */
    public IntPreferenceFlag(int category, String key, Integer v) {
        super(category, key, v, null);
    }

    @Override
    public final Object readValue(SharedPreferences sharedpreferences) {
        return Integer.valueOf(sharedpreferences.getInt(key, ((Integer)defaultValue).intValue()));
    }

    @Override
    public final void writeValue(SharedPreferences.Editor editor, Object obj) {
        Integer integer = (Integer)obj;
        editor.putInt(key, integer.intValue());
    }

    @Override
    public final Object readJsonValue(JSONObject jsonobject) {
        return Integer.valueOf(jsonobject.optInt(key, ((Integer)defaultValue).intValue()));
    }
}
