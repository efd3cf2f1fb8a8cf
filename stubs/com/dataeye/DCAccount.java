/* Stand-in for the DataEye analytics service, which reports to its own servers: each call prints what it received. */
package com.dataeye;

public class DCAccount {
	public static void login(String accountId, String gameServer) {
		System.out.println("DCAccount.login(" + accountId + ", " + gameServer + ")");
	}

	public static void logout() {
		System.out.println("DCAccount.logout()");
	}

	public static void setLevel(int level) {
		System.out.println("DCAccount.setLevel(" + level + ")");
	}
}
