/*
 * Boolean kind of preference flag that reads and writes its value under key in SharedPreferences,
 * or reads it from JSON. Whenever the key is absent, the stored defaultValue is returned. Both
 * defaultValue and any value written must be Booleans, or the casts throw ClassCastException.
 */
package app.ads;

import android.content.SharedPreferences;

import org.json.JSONObject;

public final class BooleanFlag extends PreferenceFlag {


    @Override
    public final Object readFromPreferences(SharedPreferences sharedPreferences) {
        return sharedPreferences.getBoolean(this.key, ((Boolean) this.defaultValue).booleanValue());
    }

    @Override
    public final void writeToPreferences(SharedPreferences.Editor editor, Object obj) {
        editor.putBoolean(this.key, ((Boolean) obj).booleanValue());
    }

    @Override
    public final Object readFromJson(JSONObject json) {
        // optBoolean also accepts the strings "true" and "false" and falls back to the default for
        // any other value.
        return Boolean.valueOf(json.optBoolean(this.key, ((Boolean) this.defaultValue).booleanValue()));
    }

    public BooleanFlag(int i, String str, Boolean bool) {
        super(i, str, bool, null);
    }
}
