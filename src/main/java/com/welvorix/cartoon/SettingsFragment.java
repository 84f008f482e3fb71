/*
 * Preference screen built from an XML resource. One preference, found by a decoded key, opens the
 * GotoWeb activity. The click handler passes SettingsActivity.webLink and a second decoded value
 * as extras.
 */
package com.welvorix.cartoon;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;

import com.lannonia.LabelLookup;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class SettingsFragment extends PreferenceFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences); // Load preferences from XML

        // Set click listeners programmatically
        Preference webPreference = findPreference(LabelLookup.decode(""));
        // findPreference returns null when no preference has the key, and this call would then
        // throw. The decoded key must match one in the preferences XML.
        webPreference.setOnPreferenceClickListener(new GotoWebClickListener());
    }

    class GotoWebClickListener implements Preference.OnPreferenceClickListener {
        @Override
        public boolean onPreferenceClick(Preference preference) {
            Intent intent = new Intent(getActivity(), GotoWeb.class);
            intent.putExtra(ProManager.decodeXor(""), SettingsActivity.webLink);
            intent.putExtra(MediaUtils.unscrambleLabel(""), ProManager.decodeXor(""));
            startActivity(intent); // Open the GotoWeb activity
            // Returning true tells the framework the click was handled, so no default preference
            // action runs.
            return true; // Preference clicked and handled
        }
    }
}
