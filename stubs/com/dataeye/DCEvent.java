/* Stand-in for the DataEye analytics service, which reports to its own servers: each call prints what it received. */
package com.dataeye;

import java.util.Map;

public class DCEvent {
	public static void onEvent(String eventId, Map<String, String> map) {
		System.out.println("DCEvent.onEvent(" + eventId + ", " + map + ")");
	}
}
