/* Stand-in for the TalkingData GA analytics service, which reports to its own servers: each call prints what it received. */
package com.tendcloud.tenddata;

public class TDGAAccount {
	private final String accountId;

	private TDGAAccount(String accountId) {
		this.accountId = accountId;
	}

	public static TDGAAccount setAccount(String accountId) {
		System.out.println("TDGAAccount.setAccount(" + accountId + ")");
		return new TDGAAccount(accountId);
	}

	public void setGameServer(String gameServer) {
		System.out.println("TDGAAccount(" + accountId + ").setGameServer(" + gameServer + ")");
	}

	public void setLevel(int level) {
		System.out.println("TDGAAccount(" + accountId + ").setLevel(" + level + ")");
	}

	public void setAccountName(String accountName) {
		System.out.println("TDGAAccount(" + accountId + ").setAccountName(" + accountName + ")");
	}
}
