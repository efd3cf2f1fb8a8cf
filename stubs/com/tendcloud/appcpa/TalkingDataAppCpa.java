/* Stand-in for the TalkingData AppCpa ad-tracking service, which reports to its own servers: each call prints what it received. */
package com.tendcloud.appcpa;

import android.content.Context;

public class TalkingDataAppCpa {
	public static void init(Context context, String appId, String channelId) {
		System.out.println("TalkingDataAppCpa.init(" + appId + ", " + channelId + ")");
	}

	public static void onRegister(String registerId) {
		System.out.println("TalkingDataAppCpa.onRegister(" + registerId + ")");
	}

	public static void onLogin(String loginId) {
		System.out.println("TalkingDataAppCpa.onLogin(" + loginId + ")");
	}

	public static void onCreateRole(String roleId) {
		System.out.println("TalkingDataAppCpa.onCreateRole(" + roleId + ")");
	}
}
