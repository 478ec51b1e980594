/*
 * Reads and writes app settings in one SharedPreferences file named app_preferences, which is
 * opened on first use through AppContext. Getters pass their defaults straight through, and each
 * put or remove changes one key and applies it.
 */
package core;

import android.content.Context;
import android.content.SharedPreferences;

import app.AppContext;

/**
 * Key-value settings of the app, kept in the application's SharedPreferences.
 */
public class PreferenceStore {

    public static final PreferenceStore instance = new PreferenceStore();

    private SharedPreferences preferences;

    public static PreferenceStore getInstance() {
        return instance;
    }

    /**
     * The file is opened lazily, so AppContext must hold a context before the first get or put.
     * This method is not synchronized, so two threads may both open it. For the same name, Android
     * hands back the same cached object either way.
     */
    private SharedPreferences prefs() {
        if (preferences == null) {
            preferences = AppContext.getContext().getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
        }
        return preferences;
    }

    public String getString(String key) {
        return getString(key, null);
    }

    public String readString(String key) {
        return getString(key, null);
    }

    public String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public void putString(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after sees the new value.
        prefs().edit().putString(key, value).apply();
    }

    public void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public void remove(String key) {
        prefs().edit().remove(key).apply();
    }
}
