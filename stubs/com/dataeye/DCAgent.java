/* Stand-in for the DataEye analytics service, which reports to its own servers: each call prints what it received. */
package com.dataeye;

import android.content.Context;

public class DCAgent {
	public static void initConfig(Context context, String appId, String channelId) {
		System.out.println("DCAgent.initConfig(" + appId + ", " + channelId + ")");
	}

	public static void reportError(String title, String error) {
		System.out.println("DCAgent.reportError(" + title + ", " + error + ")");
	}
}
