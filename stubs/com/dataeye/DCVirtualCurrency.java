/* Stand-in for the DataEye analytics service, which reports to its own servers: each call prints what it received. */
package com.dataeye;

public class DCVirtualCurrency {
	public static void paymentSuccess(String orderId, String iapId, double currencyAmount,
			String currencyType, String paymentType) {
		System.out.println("DCVirtualCurrency.paymentSuccess(" + orderId + ", " + iapId + ", " + currencyAmount
				+ ", " + currencyType + ", " + paymentType + ")");
	}
}
