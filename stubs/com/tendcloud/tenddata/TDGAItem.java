/* Stand-in for the TalkingData GA analytics service, which reports to its own servers: each call prints what it received. */
package com.tendcloud.tenddata;

public class TDGAItem {
	public static void onPurchase(String item, int count, double price) {
		System.out.println("TDGAItem.onPurchase(" + item + ", " + count + ", " + price + ")");
	}

	public static void onUse(String item, int count) {
		System.out.println("TDGAItem.onUse(" + item + ", " + count + ")");
	}
}
