package com.nortario.alumnialliances.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.nortario.alumnialliances.Retrofit.pojoClasses.EducationRowPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SignUpPojo;

/**
 * The app's stored settings and session (access token, user id, sign-up state), as static calls over
 * one SharedPreferences file. Objects are kept as JSON.
 */
public class PreferenceManger {

    private static final String FILE = "alumni_alliances_prefs";
    /**
     * Null until init runs, so every other call throws NullPointerException before init.
     */
    private static SharedPreferences preferences;

    public static void init(Context context) {
        // MODE_PRIVATE limits the file to this app.
        preferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /** The stored text, or "" when none is stored. */
    public static String getStringValue(String key) {
        return preferences.getString(key, "");
    }

    public static boolean getBooleanValue(String key) {
        return preferences.getBoolean(key, false);
    }

    public static void putString(String key, String value) {
        // apply writes to disk in the background, but a read right after returns the new value
        // from memory.
        preferences.edit().putString(key, value).apply();
    }

    public static void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public static void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    public static EducationRowPojo getEducationObject(String key) {
        // With nothing stored, fromJson receives null and returns null.
        return new Gson().fromJson(preferences.getString(key, null), EducationRowPojo.class);
    }

    public static void putEducationObject(String key, EducationRowPojo value) {
        // toJson(null) stores "null", which reads back as null.
        putString(key, new Gson().toJson(value));
    }

    /** The sign-up form's data, stored by the register screen. */
    public static SignUpPojo getObject(String key) {
        return new Gson().fromJson(preferences.getString(key, null), SignUpPojo.class);
    }

    public static void putObject(String key, SignUpPojo value) {
        putString(key, new Gson().toJson(value));
    }
}
