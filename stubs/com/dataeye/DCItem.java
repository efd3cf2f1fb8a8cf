/* Stand-in for the DataEye analytics service, which reports to its own servers: each call prints what it received. */
package com.dataeye;

public class DCItem {
	public static void buy(String itemId, String itemType, int itemCount, int virtualCurrency,
			String currencyType, String consumePoint) {
		System.out.println("DCItem.buy(" + itemId + ", " + itemType + ", " + itemCount + ", " + virtualCurrency
				+ ", " + currencyType + ", " + consumePoint + ")");
	}

	public static void get(String itemId, String itemType, int itemCount, String reason) {
		System.out.println("DCItem.get(" + itemId + ", " + itemType + ", " + itemCount + ", " + reason + ")");
	}

	public static void consume(String itemId, String itemType, int itemCount, String reason) {
		System.out.println("DCItem.consume(" + itemId + ", " + itemType + ", " + itemCount + ", " + reason + ")");
	}
}
