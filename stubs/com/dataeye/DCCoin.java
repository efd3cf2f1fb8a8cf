/* Stand-in for the DataEye analytics service, which reports to its own servers: each call prints what it received. */
package com.dataeye;

public class DCCoin {
	public static void gain(String reason, String coinType, int gain, int left) {
		System.out.println("DCCoin.gain(" + reason + ", " + coinType + ", " + gain + ", " + left + ")");
	}

	public static void lost(String reason, String coinType, int lost, int left) {
		System.out.println("DCCoin.lost(" + reason + ", " + coinType + ", " + lost + ", " + left + ")");
	}
}
