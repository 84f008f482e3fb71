/*
 * Shows the settings fragment as the whole content and exposes a static web link taken from a
 * constant.
 */
package com.welvorix.cartoon;

import android.app.Activity;
import android.os.Bundle;

public class SettingsActivity extends Activity {
    public static String webLink = Constatns.baseJSONURL;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFragmentManager().beginTransaction().replace(android.R.id.content, new SettingsFragment()).commit();
    }
}
