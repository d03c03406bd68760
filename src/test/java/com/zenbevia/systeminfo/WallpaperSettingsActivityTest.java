/*
 * Robolectric tests drive WallpaperSettingsActivity through its lifecycle and preference clicks.
 * They check the intents it starts and the ad calls it makes, which are read back as messages
 * logged under the StartAppAd tag. start builds a fresh activity each time it is used. click fires
 * a preference's listener directly and returns the next started intent. Clearing the active
 * network on the shadow ConnectivityManager turns the screen offline, and the last test checks
 * that the preferences and the Settings singleton share their values.
 */
package com.zenbevia.systeminfo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.Preference;

import com.zenbevia.adv.ZenbeviaAppActivity;
import com.zenbevia.util.Settings;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WallpaperSettingsActivityTest {
	private static final String PLAY = "https://play.google.com/store/apps/details?id=com.zenbevia.systeminfo";

	private static ActivityController<WallpaperSettingsActivity> start() {
		// setup() runs the activity up to resumed and visible, so the startup ad calls are already
		// logged when this returns.
		return Robolectric.buildActivity(WallpaperSettingsActivity.class).setup();
	}

	private static List<String> adCalls() {
		return ShadowLog.getLogsForTag("StartAppAd").stream().map(item -> item.msg).toList();
	}

	private static Intent click(WallpaperSettingsActivity activity, String key) {
		Preference preference = activity.findPreference(key);
		// Calls the listener directly, so the preference must have a click listener set or this
		// throws.
		preference.getOnPreferenceClickListener().onPreferenceClick(preference);
		// Returns null if the click started nothing.
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void screenOpensWithItsPreferencesAndAdsOnline() {
		WallpaperSettingsActivity activity = start().get();
		// The count covers every top-level preference, so adding or removing one breaks this test.
		assertEquals(5, activity.getPreferenceScreen().getPreferenceCount());
		// The default Robolectric network counts as online, so init is followed by the slider and
		// then onResume.
		assertEquals(List.of("init DEV_ID APP_ID", "showSlider", "onResume"), adCalls());
	}

	@Test
	public void rateOpensStoreOrElsePlayPage() {
		WallpaperSettingsActivity activity = start().get();
		assertEquals(Uri.parse("market://details?id=com.zenbevia.systeminfo"), click(activity, "rate").getData());

		// With checking on, starting an intent that nothing resolves fails, so the market link is
		// refused and the page registered below is expected instead.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse(PLAY));
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
		assertEquals(Uri.parse(PLAY), click(activity, "rate").getData());
	}

	@Test
	public void shareSendsDescriptionAndLink() {
		// The send intent arrives wrapped in a chooser, so its payload is read from the chooser's
		// extra intent.
		Intent chooser = click(start().get(), "share");
		assertEquals("Share using", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("System Info", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("System info live wallpaper. Download it: " + PLAY, send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void moreAppsStartsZenbeviaAppActivity() {
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		Intent intent = click(start().get(), "more_apps");
		assertEquals(ZenbeviaAppActivity.class.getName(), intent.getComponent().getClassName());
	}

	@Test
	public void adsFollowScreenOnlyWhileOnline() {
		ActivityController<WallpaperSettingsActivity> online = start();
		online.pause();
		online.get().onBackPressed();
		// After the startup calls, pause and back press are each forwarded to the ad object, and
		// back still finishes the screen.
		assertEquals(List.of("init DEV_ID APP_ID", "showSlider", "onResume", "onPause", "onBackPressed"), adCalls());
		assertTrue(online.get().isFinishing());

		ShadowLog.clear();
		// With no active network, the second activity logs only init, and no slider, lifecycle or
		// back-press ad calls follow.
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
				.setActiveNetworkInfo(null);
		ActivityController<WallpaperSettingsActivity> offline = start();
		offline.pause().resume();
		offline.get().onBackPressed();
		assertEquals(List.of("init DEV_ID APP_ID"), adCalls());
		assertTrue(offline.get().isFinishing());
	}

	@Test
	public void settingsReadSpeedAndDirection() {
		// Defaults are speed 1.0 and right-to-left true, and values set here are the ones the
		// activity's preferences show.
		Settings settings = Settings.getInstance();
		assertEquals(1.0f, settings.getSpeed(), 0f);
		assertTrue(settings.isRightToLeft());
		settings.setSpeed("2.5");
		assertEquals(2.5f, settings.getSpeed(), 0f);

		WallpaperSettingsActivity activity = start().get();
		assertEquals("2.5", ((EditTextPreference) activity.findPreference("speed")).getText());
		((CheckBoxPreference) activity.findPreference("right_to_left")).setChecked(false);
		assertFalse(settings.isRightToLeft());

		// setSpeed accepts any text, and getSpeed parses it on each read, so a non-numeric value
		// fails only at getSpeed.
		settings.setSpeed("fast");
		assertThrows(NumberFormatException.class, settings::getSpeed);
	}
}
