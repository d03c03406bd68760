// Stand-in for the StartApp ad SDK: shows no ads, logs init with its ids under tag "StartAppAd".
package com.startapp.android.publish;

import android.content.Context;
import android.util.Log;

public class StartAppSDK {
	public static void init(Context context, String devId, String appId, boolean returnAds) {
		Log.i("StartAppAd", "init " + devId + " " + appId);
	}
}
