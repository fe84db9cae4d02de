// Stand-in for the maker's helper library (com.zcx.helper): typed access to the app's
// SharedPreferences file of the given name.
package com.zcx.helper.app;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

public class AppPreferences {

    private final String name;
    private SharedPreferences preferences;

    public AppPreferences(String name) {
        this.name = name;
    }

    private SharedPreferences sp() {
        if (preferences == null) preferences = AppApplication.INSTANCE.getSharedPreferences(name, Context.MODE_PRIVATE);
        return preferences;
    }

    public void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public void putLong(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return sp().getLong(key, defValue);
    }

    /** A null set removes the key. */
    public void putStringSet(String key, Set<String> values) {
        sp().edit().putStringSet(key, values).apply();
    }

    public Set<String> getStringSet(String key, Set<String> defValues) {
        return sp().getStringSet(key, defValues);
    }

    public void remove(String key) {
        sp().edit().remove(key).apply();
    }

    /** Search history: the newest word first, without repeats, at most maxSize words. */
    public void putHistory(String word, int maxSize) {
        if (word == null || word.trim().isEmpty()) return;
        List<String> history = getHistory();
        history.remove(word.trim());
        history.add(0, word.trim());
        while (history.size() > maxSize) history.remove(history.size() - 1);
        putString("history", String.join(",", history));
    }

    public List<String> getHistory() {
        String s = getString("history", "");
        return s.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(s.split(",")));
    }

    public void clearHistory() {
        remove("history");
    }
}
