/* Stand-in for the DataEye analytics service, which reports to its own servers: each call prints what it received. */
package com.dataeye.plugin;

public class DCLevels {
	public static void begin(String levelId) {
		System.out.println("DCLevels.begin(" + levelId + ")");
	}

	public static void complete(String levelId) {
		System.out.println("DCLevels.complete(" + levelId + ")");
	}

	public static void fail(String levelId, String reason) {
		System.out.println("DCLevels.fail(" + levelId + ", " + reason + ")");
	}
}
