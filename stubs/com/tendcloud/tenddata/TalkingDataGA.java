/* Stand-in for the TalkingData GA analytics service, which reports to its own servers: each call prints what it received. */
package com.tendcloud.tenddata;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

public class TalkingDataGA {
	public static void init(Context context, String appId, String channelId) {
		System.out.println("TalkingDataGA.init(" + appId + ", " + channelId + ")");
	}

	public static void onResume(Activity activity) {
		System.out.println("TalkingDataGA.onResume(" + activity.getClass().getSimpleName() + ")");
	}

	public static void onPause(Activity activity) {
		System.out.println("TalkingDataGA.onPause(" + activity.getClass().getSimpleName() + ")");
	}

	public static void onEvent(String eventId, Map<String, String> map) {
		System.out.println("TalkingDataGA.onEvent(" + eventId + ", " + map + ")");
	}
}
