/* Stand-in for the TalkingData GA analytics service, which reports to its own servers: each call prints what it received. */
package com.tendcloud.tenddata;

public class TDGAMission {
	public static void onBegin(String mission) {
		System.out.println("TDGAMission.onBegin(" + mission + ")");
	}

	public static void onCompleted(String mission) {
		System.out.println("TDGAMission.onCompleted(" + mission + ")");
	}

	public static void onFailed(String mission, String cause) {
		System.out.println("TDGAMission.onFailed(" + mission + ", " + cause + ")");
	}
}
