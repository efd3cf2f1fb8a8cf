/* Stand-in for the DataEye analytics service, which reports to its own servers: each call prints what it received. */
package com.dataeye.tracking;

import java.util.Map;

public class DCTracking {
	public static void setEffectPoint(String effectId, Map<String, String> map) {
		System.out.println("DCTracking.setEffectPoint(" + effectId + ", " + map + ")");
	}
}
