package com.valderex.abudawood;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.HashSet;
import java.util.Set;

/**
 *
 * Helper class to control the preference string sets
 */

public class PreferenceHelper {

    /**
     * Both sets live in the default preferences, so the two keys must differ and must not collide
     * with other preference keys. The fields are not final: reassigning them redirects every later
     * read and write.
     */
    static public String PREF_Key="Key";
    static public String PREF_KeyActualValue="Key2";
    private final SharedPreferences mPrefs;

    public PreferenceHelper(Context context) {

        mPrefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    // save key to the android default shared preference
    static public void saveStringSet(Context context,HashSet<String> stringSet) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = pref.edit();
        editor.putStringSet(PREF_Key, stringSet);
        editor.apply();
    }

    //get the values of keys from the android default shared preference
    static public Set<String> getSavedStringSets(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        return pref.getStringSet(PREF_Key,null);
    }

    // save actual value to the android default shared preference
    static public void saveStringSetActualValue(Context context,HashSet<String> stringSet) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = pref.edit();
        editor.putStringSet(PREF_KeyActualValue, stringSet);
        editor.apply();
    }

    //get the actual values from the android default shared preference
    static public Set<String> getSavedStringSetsActualValue(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        return pref.getStringSet(PREF_KeyActualValue,null);
    }

    // remove actual value from the android default shared preference
    static public void removeActualKey(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = pref.edit();
        editor.remove(PREF_KeyActualValue);
        editor.apply();
    }

    // remove key from the android default shared preference
    static public void removeKey(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = pref.edit();
        editor.remove(PREF_Key);
        editor.apply();
    }

}
