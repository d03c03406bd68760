/*
 * Lazily created singleton over the app's default SharedPreferences, read through MyApp's context,
 * that stores a speed as a string and reads a boolean defaulting to true.
 */
package com.zenbevia.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.zenbevia.systeminfo.R;

public class Settings {
	private static SharedPreferences prefs;
	private static Settings instance = null;
	private static Context context;

	private Settings() {
		context = MyApp.getAppContext();
		prefs = PreferenceManager.getDefaultSharedPreferences(MyApp
				.getAppContext());

	}

	public static Settings getInstance() {
		if (instance == null) {
			instance = new Settings();
		}
		return instance;
	}

	public float getSpeed() {
		// The speed is kept as a string, so a missing value gives 1.0f and a non-numeric one makes
		// parseFloat throw NumberFormatException.
		return Float.parseFloat(prefs.getString(MyApp.getAppContext()
				.getString(R.string.ripple_size_key), "1"));
	}

	public boolean isRightToLeft() {
		return prefs.getBoolean(MyApp.getAppContext().getString(
				R.string.automatic_ripple_key), true);
	}

	public void setSpeed(String value) {
		prefs.edit()
				.putString(MyApp.getAppContext().getString(R.string.ripple_size_key), value)
				.commit();
	}
}
