/* Stand-in for the TalkingData GA analytics service, which reports to its own servers: each call prints what it received. */
package com.tendcloud.tenddata;

public class TDGAVirtualCurrency {
	public static void onReward(int amount, String reason) {
		System.out.println("TDGAVirtualCurrency.onReward(" + amount + ", " + reason + ")");
	}

	public static void onChargeRequest(String orderId, String iapId, double currencyAmount,
			String currencyType, double virtualCurrencyAmount, String paymentType) {
		System.out.println("TDGAVirtualCurrency.onChargeRequest(" + orderId + ", " + iapId + ", " + currencyAmount
				+ ", " + currencyType + ", " + virtualCurrencyAmount + ", " + paymentType + ")");
	}

	public static void onChargeSuccess(String orderId) {
		System.out.println("TDGAVirtualCurrency.onChargeSuccess(" + orderId + ")");
	}
}
