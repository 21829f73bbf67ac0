/*
 * Reads and writes single values in the app's default SharedPreferences. Each call looks up the
 * preferences from the given context, and writes go through one editor that is committed before
 * returning.
 */
package com.frame.core.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PrefsUtil
{
    public static String getString(String key, Context context)
    {
        // When the key is absent this returns a fixed placeholder text instead of null, so a
        // missing key can't be told apart from one that stores that text.
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(key, "get reference fall");
    }
    public static String getStringOrDefault(String key, Context context, String def)
    {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(key, def);
    }

    public static void putValue(String key, Object def, Context context)
    {
        SharedPreferences shared = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = shared.edit();
        // The type checks are separate ifs; a value of any other type, or null, stores nothing,
        // but commit still runs.
        if(def instanceof String)
        {
            editor.putString(key, (String)def);
        }
        if(def instanceof Long)
        {
            editor.putLong(key, (Long)def);
        }
        if(def instanceof Integer)
        {
            editor.putInt(key, (Integer) def);
        }
        if(def instanceof Boolean)
        {
            editor.putBoolean(key, (Boolean) def);
        }
        if(def instanceof Float)
        {
            editor.putFloat(key, (Float) def);
        }
        // commit writes to storage synchronously, blocking the calling thread until it finishes.
        editor.commit();
    }


}
