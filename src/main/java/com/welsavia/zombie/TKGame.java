/*
 * Turns JSON strings into TalkingData game analytics calls. Each method parses its argument, reads
 * named fields and passes them to TalkingDataGA, TDGAAccount, TDGAVirtualCurrency, TDGAItem or
 * TDGAMission. A missing or wrongly typed field throws JSONException to the caller. setAccount
 * stores the account in a static field that setLevel and setAccountName use, so it must run first.
 * The app and channel ids are the values Main passes to TalkingDataGA.init.
 */
package com.welsavia.zombie;

import com.tendcloud.tenddata.TDGAAccount;
import com.tendcloud.tenddata.TDGAItem;
import com.tendcloud.tenddata.TDGAMission;
import com.tendcloud.tenddata.TDGAVirtualCurrency;
import com.tendcloud.tenddata.TalkingDataGA;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class TKGame {
    public final static String TDGA_APP_ID = "YOUR_TDGA_APP_ID";
    public final static String TDGA_CHANNEL_ID = "uc_client";
    
    private static TDGAAccount account;
    public static void onEvent(String jsonStr) throws JSONException{
    	JSONObject json = new JSONObject(jsonStr);
    	// Only onEvent skips silently when its key is missing; every other method throws.
    	if(!json.has("event"))
    		 return;
    	String eventId = json.getString("event");
    	if(json.has("map")){
			// getString yields the value as text, so "map" may be a nested object or its JSON
			// text. For example {"event":"win","map":{"lvl":3}} becomes event "win" with map
			// {lvl=3}.
			JSONObject jObj = new JSONObject(json.getString("map"));    		    				
    		HashMap<String, String> map = new HashMap<String, String>();
	        for (Iterator<?> iterator = jObj.keys(); iterator.hasNext();){  
	             String key = iterator.next().toString();
	             // Values are coerced to strings, so the number 3 is stored as "3".
	             String data = jObj.getString(key);
	            map.put(key,data);   
	        }
    		TalkingDataGA.onEvent(eventId, map);
    	}else{
    		// An event without "map" is still sent, with an empty map.
    		TalkingDataGA.onEvent(eventId, new HashMap<String, String>());
    	}
    }
    
    public static void setAccount(String jsonStr) throws JSONException{
    	JSONObject json = new JSONObject(jsonStr);
    	String accountId = json.getString("account");
    	// Replaces any account stored earlier, then sets its game server from "area".
    	TKGame.account = TDGAAccount.setAccount(accountId);
    	TKGame.account.setGameServer(json.getString("area"));
    }
    
    public static void setLevel(String jsonStr) throws JSONException{
    	JSONObject json = new JSONObject(jsonStr);
    	// Throws a NullPointerException if setAccount has not run yet, since account would still
    	// be null.
    	account.setLevel(json.getInt("level"));
    }
    
    public static void setAccountName(String jsonStr) throws JSONException{
    	JSONObject json = new JSONObject(jsonStr);
    	account.setAccountName(json.getString("accountName"));
    }
    
    public static void onReward(String jsonStr) throws JSONException{
    	JSONObject json = new JSONObject(jsonStr);
    	// getInt truncates fractional numbers, so an amount of 2.7 is sent as 2.
    	int amount 		= json.getInt("amount");
    	String origin 	= json.getString("origin");
    	TDGAVirtualCurrency.onReward(amount, origin);
    }
    
    public static void onPurchase(String jsonStr) throws JSONException{
    	JSONObject json = new JSONObject(jsonStr);
    	String item 		= json.getString("item");
    	int count 			= json.getInt("count");
    	// Price is read as a double, while count must fit in an int.
    	double price 		= json.getDouble("price");
    	TDGAItem.onPurchase(item, count, price);
    }
    
    public static void onUse(String jsonStr) throws JSONException{
    	JSONObject json = new JSONObject(jsonStr);
    	String item 		= json.getString("item");
    	int count 			= json.getInt("count");
    	TDGAItem.onUse(item, count);
    }
    
    public static void onBegin(String jsonStr) throws JSONException{
    	JSONObject json = new JSONObject(jsonStr);
    	String stage 		= json.getString("stage");
    	TDGAMission.onBegin(stage);
    }
    
    public static void onCompleted(String jsonStr) throws JSONException{
    	JSONObject json = new JSONObject(jsonStr);
    	String stage 		= json.getString("stage");
    	TDGAMission.onCompleted(stage);
    }

    public static void onFailed(String jsonStr) throws JSONException{
    	JSONObject json = new JSONObject(jsonStr);
    	String stage 		= json.getString("stage");
    	// failInfo is required, and its absence throws before the mission is reported.
    	String failInfo 	= json.getString("failInfo");
    	TDGAMission.onFailed(stage, failInfo);
    }
    
    public static void onChargeRequest(String jsonStr) throws JSONException{
    	JSONObject json = new JSONObject(jsonStr);
    	String orderId 					= json.getString("orderId"); 
    	String iapId 					= json.getString("iapId");
    	// Read as text and parsed, so both 6 and "6" are accepted. Non-numeric text throws
    	// NumberFormatException rather than JSONException.
    	double currencyAmount 			= Double.parseDouble(json.getString("currencyAmount"));
    	String currencyType 			= json.getString("currencyType");
    	double virtualCurrencyAmount 	= Double.parseDouble(json.getString("virtualCurrencyAmount"));
    	String paymentType 				= json.getString("paymentType");
    	// Logs the whole request JSON before sending it.
    	System.out.println("onChargeRequest====" + json.toString());
		TDGAVirtualCurrency.onChargeRequest(orderId, 
				iapId, 
				currencyAmount, 
				currencyType, 
				virtualCurrencyAmount,
				paymentType);
    }
    
    public static void onChargeSuccess(String jsonStr)throws JSONException{
    	JSONObject json = new JSONObject(jsonStr);
    	String orderId 	= json.getString("orderId");
    	System.out.println("onChargeSuccess====" + json.toString());
    	// Only orderId is read, and any other fields in the JSON are ignored.
    	TDGAVirtualCurrency.onChargeSuccess(orderId);
    }
    
}
