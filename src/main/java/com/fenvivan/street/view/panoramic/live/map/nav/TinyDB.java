/*
 * Stores a list of strings in the default SharedPreferences as one string. Items are joined with
 * SEPARATOR on write and split on it on read, so the order of the items is kept.
 */
package com.fenvivan.street.view.panoramic.live.map.nav;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Keeps values in the app's default SharedPreferences.
 */
public class TinyDB {

    // Place names hold no such character, so it separates the list's items.
    static final String SEPARATOR = "\u001F";

    private final SharedPreferences preferences;

    public TinyDB(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** Saves the list under key as one string, its items in order. */
    public void putListString(String key, ArrayList<String> list) {
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        // An item that itself contained SEPARATOR would come back as two items.
        preferences.edit().putString(key, TextUtils.join(SEPARATOR, list)).apply();
    }

    /** Reads the list saved under key, empty if there is none. */
    public ArrayList<String> getListString(String key) {
        // A missing key reads as the empty string, which TextUtils.split turns into an empty
        // array. For example, "Paris" + SEPARATOR + "Rome" gives [Paris, Rome]. The copy into a
        // new ArrayList makes the fixed-size Arrays.asList result growable.
        return new ArrayList<String>(Arrays.asList(TextUtils.split(preferences.getString(key, ""), SEPARATOR)));
    }
}
