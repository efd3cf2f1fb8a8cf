package com.welsavia.zombie;

import com.dataeye.DCAccount;
import com.dataeye.DCAgent;
import com.dataeye.DCCoin;
import com.dataeye.DCEvent;
import com.dataeye.DCItem;
import com.dataeye.DCVirtualCurrency;
import com.dataeye.plugin.DCLevels;
import com.dataeye.tracking.DCTracking;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * DataEye 游戏统计对接
 * 各方法的参数均为 JSON 字符串
 */
public class DEGame {
	/**
	 * The placeholder must be replaced with the real appId before statistics can be collected.
	 */
	public static final String DE_APP_ID = "YOUR_DATAEYE_APP_ID"; //应用后台, 设置-应用列表, appId
	public static final String DE_CHANNEL_ID = "uc_client"; //分包渠道名，不可用特殊字符

	/**
	 * 用户登入游戏时，调用
	 * @param jsonStr
	 */
	public static void login(String jsonStr) throws JSONException {
		JSONObject jo = new JSONObject(jsonStr);
		String accountId = jo.getString("accountId"); //accountId 用户在本游戏分配的账号ID
		String areaId = jo.getString("areaId"); //areaId是用户在本游戏分配所在服务器ID
		
		DCAccount.login(accountId, areaId);
	}
	
	/**
	 * 用户从游戏登出时，调用
	 */
	public static void logout(String jsonStr) throws JSONException {
		DCAccount.logout();
	}
	
	/**
	 * 当用户升级时，调用
	 * @param jsonStr
	 */
	public static void setLevel(String jsonStr) throws JSONException {
		JSONObject jo = new JSONObject(jsonStr);
		// getInt accepts a numeric string as well as a number and truncates a fractional value.
		int newLevel = jo.getInt("level"); //level 新等级
		
		DCAccount.setLevel(newLevel);
	}
	
	/**
	 * 当虚拟币增加时调用
	 */
	public static void gain(String jsonStr) throws JSONException {
		JSONObject jo = new JSONObject(jsonStr);
		String reason = jo.getString("reason"); //本次获得原因
		String coinType = jo.getString("coinType"); //获得虚拟币类型
		int gain = jo.getInt("gain"); //本次获得虚拟币数量
		// left is the balance after the change, not before; callers must apply gain first.
		int left = jo.getInt("left"); //获取后虚拟币总量
		
		DCCoin.gain(reason, coinType, gain, left);
	}
	
	/**
	 * 当虚拟币扣除时调用
	 */
	public static void lost(String jsonStr) throws JSONException {
		JSONObject jo = new JSONObject(jsonStr);
		String reason = jo.getString("reason"); //本次扣除原因
		String coinType = jo.getString("coinType"); //扣除虚拟币类型
		int lost = jo.getInt("lost"); //本次扣除虚拟币数量
		// left is the balance after the deduction.
		int left = jo.getInt("left"); //扣除后虚拟币总量
		
		DCCoin.lost(reason, coinType, lost, left);
	}
    
    /**
     * begin 当玩家开始游戏关卡时，调用此函数开始记录关卡内数据。
     * @param jsonStr
     */
	public static void begin(String jsonStr) throws JSONException {
		JSONObject jo = new JSONObject(jsonStr);
		String levelId = jo.getString("levelId"); //levelId 开始游戏关卡的ID
		
		DCLevels.begin(levelId);
	}
	
    /**
     * 当玩家完成游戏关卡时，调用此函数结束记录关卡内数据
     * @param jsonStr
     */
	public static void complete(String jsonStr) throws JSONException {
		JSONObject jo = new JSONObject(jsonStr);
		String levelId = jo.getString("levelId"); //levelId 完成游戏关卡的ID
		
		DCLevels.complete(levelId);
	}
	
    /**
     * 当玩家失败游戏时调用
     * @param jsonStr
     */
	public static void fail(String jsonStr) throws JSONException {
		JSONObject jo = new JSONObject(jsonStr);
		String levelId = jo.getString("levelId"); //失败的关卡ID
		String reason = jo.getString("reason"); //失败原因
		
		DCLevels.fail(levelId, reason);
	}
    
	
    /**
     * 当玩家购买道具时，调用此函数。
     * @param jsonStr 包含 itemId, itemType, itemCnt, vituralCurrency, currencyType, consumePoint
     */
	public static void buy(String jsonStr) throws JSONException {
		JSONObject jo = new JSONObject(jsonStr);
		String itemId = jo.getString("itemId"); //道具id
		String itemType = jo.getString("itemType"); //道具分类
		int itemCnt = jo.getInt("itemCnt"); //道具数量
		// The key is spelled vituralCurrency, and the caller must send that spelling.
		int virtualCurrency = jo.getInt("vituralCurrency"); //虚拟币金额
		String currencyType = jo.getString("currencyType"); //虚拟币类型
		String consumePoint = jo.getString("consumePoint"); //消费点
		
		DCItem.buy(itemId, itemType, itemCnt, virtualCurrency, currencyType, consumePoint);
	}
	
    /**
     * 道具免费获取
     * <br>当玩家使用虚拟货币以外方式得到道具时，调用此函数。
     * @param jsonStr 包含 itemId, itemType, itemCnt, reason
    */
	public static void get(String jsonStr) throws JSONException {
		JSONObject jo = new JSONObject(jsonStr);
		String itemId = jo.getString("itemId"); //道具ID
		String itemType = jo.getString("itemType"); //道具分类
		int itemCnt = jo.getInt("itemCnt"); //道具数量
		String reason = jo.getString("reason"); //获取原因
		
		DCItem.get(itemId, itemType, itemCnt, reason);
	}
	
    /**
     * 道具消耗
     * <br>当玩家消耗道具时调用本函数进行统计。
     * @param jsonStr 包含 itemId, itemType, itemCnt, reason
     */
	public static void consume(String jsonStr) throws JSONException {
		JSONObject jo = new JSONObject(jsonStr);
		String itemId = jo.getString("itemId"); //道具ID
		String itemType = jo.getString("itemType"); //道具分类
		int itemCnt = jo.getInt("itemCnt"); //道具数量
		String reason = jo.getString("reason"); //消耗原因
		
		DCItem.consume(itemId, itemType, itemCnt, reason);
	}
    
	/**
	 * 支付充值成功时调用
	 * @param jsonStr 包含 orderId, iapId, currencyAmount(单位：分), currencyType, paymentType
	 */
	public static void paymentSuccess(String jsonStr) throws JSONException {
		JSONObject jo = new JSONObject(jsonStr);
		
		String orderId = jo.getString("orderId"); //订单id
		String iapId = jo.getString("iapId"); //商品id
		// currencyAmount is read as a string and parsed, so "1999" becomes 19.99; a JSON number
		// also works because getString coerces it, but a non-numeric value throws
		// NumberFormatException, which is not a JSONException.
		double currencyAmount = Double.parseDouble(jo.getString("currencyAmount")) / 100; //货币金额，分转换为元
		String currencyType = jo.getString("currencyType"); //货币类型
		String paymentType = jo.getString("paymentType"); //支付类型
		
		DCVirtualCurrency.paymentSuccess(orderId, iapId, currencyAmount, currencyType, paymentType);
	}
	
	/**
	 * 自定义事件
	 * @param jsonStr 格式：{"eventId":"事件名称", "map":{"key1":"val1", "key2":"val2"}}
	 */
	public static void onEvent(String jsonStr) throws JSONException {
		JSONObject jo = new JSONObject(jsonStr);
		// A payload without eventId is silently dropped and nothing is reported; only a malformed
		// JSON string throws.
		if(jo.has("eventId")) {
			String eventId = jo.getString("eventId"); //应用后台 > SDK高级设置-自定义事件的事件名称
			if(jo.has("map")) {
				// The map is read as a string and parsed again, so it may arrive as a nested
				// object or as an escaped JSON string; each value is converted to a string by
				// getString.
				JSONObject maps = new JSONObject(jo.getString("map")); //事件对应的描述,键值对, 在后台说明中显示.
				HashMap<String, String> map = new HashMap<String, String>();
				Iterator iterator = maps.keys();
				while(iterator.hasNext()) {
					String key = iterator.next().toString();
					String value = maps.getString(key);
					map.put(key, value);
				}
				DCEvent.onEvent(eventId, map);
			} else { //如果map为空
				DCEvent.onEvent(eventId, new HashMap<String, String>());
			}
		}
	}
	
	/**
	 * 错误报告
	 * @param jsonStr 格式：{"title":"标题", "error":"错误信息"}
	 */
	public static void reportError(String jsonStr) throws JSONException {
		JSONObject jo = new JSONObject(jsonStr);
		String title = jo.getString("title");
		String error = jo.getString("error");
		DCAgent.reportError(title, error);
	}
	
	/**
	 * 可根据转化点进行统计转化的点
	 * @param jsonStr 格式：{"effectId":"表现点ID", "map":{"key1":"val1", "key2":"val2"}}
	 */
	public static void setEffectPoint(String jsonStr) throws JSONException {
		JSONObject jo = new JSONObject(jsonStr);
		String effectId = jo.getString("effectId"); //应用后台 > 游戏统计-转化率的表现点ID
		
		HashMap<String, String> map = new HashMap<String, String>();
		// Unlike onEvent, map is required here: a missing map throws JSONException and no effect
		// point is sent.
		JSONObject data = new JSONObject(jo.getString("map")); //表现点详细描述,键值对,在后台说明中显示.
		Iterator iterator = data.keys();
		while(iterator.hasNext()) {
			String key = iterator.next().toString();
			String value = data.getString(key);
			map.put(key, value);
		}
		DCTracking.setEffectPoint(effectId, map);
	}
	
}
