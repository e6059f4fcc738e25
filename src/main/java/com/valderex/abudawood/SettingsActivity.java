/*
 * Hosts a preference screen. onCreate puts a SettingsFragment into the settings container, and the
 * fragment builds its preferences from root_preferences. The preference library saves these to the
 * app's default shared preferences as they change, and the other screens read them from there.
 */
package com.valderex.abudawood;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceFragmentCompat;

/**
 * Font face, size and colour of the texts, and the switch that restores the defaults.
 */
public class SettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity);
        getSupportFragmentManager().beginTransaction().replace(R.id.settings, new SettingsFragment()).commit();
    }

    public static class SettingsFragment extends PreferenceFragmentCompat {
        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.root_preferences, rootKey);
        }
    }
}
