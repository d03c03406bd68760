/*
 * Wraps Android error and debug logging under one fixed tag, and logs only when BuildConfig.DEBUG
 * is true.
 */
package com.zenbevia.util;

import android.util.Log;

import com.zenbevia.systeminfo.BuildConfig;

public class CustomDebug {
	private static final String TAG = "CustomDebug";

	public static void showLogE(String msg) {
		if (BuildConfig.DEBUG)
			Log.e(TAG, msg);
	}

	public static void showLogD(String msg) {
		if (BuildConfig.DEBUG)
			Log.d(TAG, msg);
	}
}
