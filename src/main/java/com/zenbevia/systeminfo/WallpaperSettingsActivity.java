/*
 * Settings screen built from a preference XML resource: it starts the StartApp SDK, shows an ad
 * slider when online, and sends clicks on three preferences to rating, sharing or a more-apps
 * activity. onPreferenceClick picks the action by preference key, and rate() and share() build
 * their Intents from the package name. The resume, pause and back-press hooks pass through to one
 * shared StartAppAd instance only while the connection check passes.
 */
package com.zenbevia.systeminfo;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;

import com.zenbevia.adv.ZenbeviaAppActivity;
import com.zenbevia.adv.helpers.InternetChecker;
import com.zenbevia.util.CustomDebug;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class WallpaperSettingsActivity extends PreferenceActivity implements Preference.OnPreferenceClickListener {

	private Preference mRateApp, mShareApp, mMoreApp;
	/**
	 * Created when the field is initialized, with this activity as its context, and reused by
	 * every lifecycle hook below.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		// initialize startapp
		CustomDebug.showLogE(getString(R.string.dev_id) + "- " + getString(R.string.app_id));
		// The SDK is initialized with the configured ids before the slider is requested further
		// down.
		StartAppSDK.init(this, getString(R.string.dev_id),
				getString(R.string.app_id), true);

		addPreferencesFromResource(R.xml.settings);
		setContentView(R.layout.wallpaper_settings);
		
		// Show slider if there is an internet connection
		if (InternetChecker.isConectInternet(WallpaperSettingsActivity.this))
			StartAppAd.showSlider(WallpaperSettingsActivity.this);
		
		// These keys must match those declared in R.xml.settings, because findPreference returns
		// null for an unknown key and the listener calls below would then fail.
		mRateApp = findPreference("rate");
		mShareApp = findPreference("share");
		mMoreApp = findPreference(getString(R.string.settings_more_apps_key));
		mRateApp.setOnPreferenceClickListener(this);
		mShareApp.setOnPreferenceClickListener(this);
		mMoreApp.setOnPreferenceClickListener(this);
	}

	/**
	 * Shares this app with others.
	 */
	void share() {
		String app = getPackageName();

		// link
		String link = " https://play.google.com/store/apps/details?id=" + app;

		String shareBody = "";

		// subject of the message
		String subject = getString(R.string.app_name);

		// title
		String chooserTitle = getString(R.string.share_using);

		// shareBody
		shareBody = getString(R.string.lwp_desc) + getString(R.string.download) + link;

		// send the message
		Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
		sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
		startActivity(Intent.createChooser(sharingIntent, chooserTitle));
	}

	/**
	 * Opens this app's page on Google Play.
	 */
	void rate() {
		String app = getPackageName();
		try {
			// Tries the market scheme first; if no installed app handles it,
			// ActivityNotFoundException leads to the same page opened as a web URL.
			startActivity(new Intent(Intent.ACTION_VIEW, Uri
					.parse("market://details?id=" + app)));
		} catch (android.content.ActivityNotFoundException anfe) {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri
					.parse("https://play.google.com/store/apps/details?id="
							+ app)));
		}
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		String key = preference.getKey();
		CustomDebug.showLogD(key);
		// Keys other than the three handled here do nothing, yet the method still reports the
		// click as handled.
		if (key.equals(getString(R.string.settings_more_apps_key))) {
			Intent intent = new Intent(this,
					ZenbeviaAppActivity.class);
			startActivity(intent);
		} else if (key.equals("rate")) {
			// send rate app
			rate();
		} else if (key.equals("share")) {
			// send share app
			share();
		}

		// click handled
		return true;
	}

	@Override
	protected void onResume() {
		super.onResume();

		if (InternetChecker.isConectInternet(this) )
			startAppAd.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		if (InternetChecker.isConectInternet(this))
			startAppAd.onPause();
	}

	@Override
	public void onBackPressed() {
		// show the ad
		if (InternetChecker.isConectInternet(this))
			startAppAd.onBackPressed();
		// The ad's back-press hook runs before super, so it acts before the activity finishes.
		super.onBackPressed();
	}

}
