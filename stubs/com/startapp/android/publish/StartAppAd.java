// Stand-in for the StartApp ad SDK: shows no ads, logs each call under tag "StartAppAd".
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class StartAppAd {
	private static final String TAG = "StartAppAd";

	public StartAppAd(Context context) {
	}

	public static void showSlider(Activity activity) {
		Log.i(TAG, "showSlider");
	}

	public void onResume() {
		Log.i(TAG, "onResume");
	}

	public void onPause() {
		Log.i(TAG, "onPause");
	}

	public void onBackPressed() {
		Log.i(TAG, "onBackPressed");
	}
}
