/*
 * Wraps one private SharedPreferences file named AppPrefStore. It provides string and int setters,
 * getters with fixed defaults, single-key removal and a full wipe. Every write goes through
 * apply(), so readers in this process see the change at once while the disk write happens in the
 * background.
 */
package com.draneTix.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPrefStore {
    private static final String PREFKEY = "AppPrefStore";
    private SharedPreferences thePlacePrefStore;

    public AppPrefStore(Context context) {
        thePlacePrefStore = context.getSharedPreferences(PREFKEY, Context.MODE_PRIVATE);
    }

    public SharedPreferences getPrefs() {
        return thePlacePrefStore;
    }

    public void clearPreference() {
        thePlacePrefStore.edit().clear().apply();
    }

    public void addPreference(String key, String value) {
        SharedPreferences.Editor editor = thePlacePrefStore.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public void addPreference(String key, int value) {
        SharedPreferences.Editor editor = thePlacePrefStore.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public void removePreference(String key) {
        SharedPreferences.Editor editor = thePlacePrefStore.edit();
        editor.remove(key);
        editor.apply();
    }

    public String getPreferenceValue(String key) {
        // A missing key yields an empty string; a key stored as an int makes getString throw
        // ClassCastException.
        return thePlacePrefStore.getString(key, "");
    }

    public String getPreferenceValue(String key, String defaultvalue) {
        return thePlacePrefStore.getString(key, defaultvalue);
    }

    public int getIntPreferenceValue(String key) {
        // Returns 0 when the key is absent, so a stored 0 and a missing key look the same to the
        // caller.
        return thePlacePrefStore.getInt(key, 0);
    }
}
