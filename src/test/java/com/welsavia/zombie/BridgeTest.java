/*
 * Robolectric tests of the classes that Lua calls with JSON strings: Main, TKGame, DEGame and
 * TKAdGame. The analytics and bridge classes print every call they receive, and AppRun captures
 * standard output. Each test therefore makes its calls and then matches the printed lines.
 * app.printed() returns only what was printed since it was last called, so reading it first throws
 * away earlier output.
 */
package com.welsavia.zombie;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
public class BridgeTest {
	@Rule
	public final AppRun app = new AppRun();

	@Test
	public void getUUIDHandsTheIdToLuaAndTellsDevicesApart() {
		Main main = AppRun.startMain().get();
		shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		ShadowTelephonyManager tm = shadowOf((TelephonyManager) main.getBaseContext().getSystemService(Context.TELEPHONY_SERVICE));
		String serial = "8986001234567890123";
		// This pins the case of a serial whose hash is negative; the id built from it must still
		// match the 36-character lowercase hex-and-dash pattern below.
		assertTrue(serial.hashCode() < 0);
		tm.setSimSerialNumber(serial);
		tm.setDeviceId("358240051111110");
		String first = uuidHandedTo(7);
		// Only the device id changes, by its last digit, and the two ids handed to Lua must
		// differ.
		tm.setDeviceId("358240051111111");
		assertNotEquals(first, uuidHandedTo(8));
	}

	private String uuidHandedTo(int handle) {
		app.printed();
		Main.getUUID(handle);
		// The id must be handed to this exact handle, and that same handle must be released on the
		// very next printed line; group 1 holds the id.
		Matcher m = Pattern.compile("callLuaFunctionWithString\\(" + handle + ", ([0-9a-f-]{36})\\)\n.*releaseLuaFunction\\(" + handle + "\\)\n").matcher(app.printed());
		assertTrue(m.find());
		return m.group(1);
	}

	@Test
	public void tkGameReportsWhatItParses() throws JSONException {
		// TKGame receives the map as a JSON string nested inside the outer object, unlike DEGame
		// at its own onEvent, which receives an object.
		TKGame.onEvent("{\"event\":\"boss\",\"map\":\"{\\\"stage\\\":3}\"}");
		TKGame.onEvent("{\"event\":\"shop\"}");
		TKGame.setAccount("{\"account\":\"u1\",\"area\":\"s1\"}");
		// Later account calls are expected under u2 only, so they report against the account set
		// last.
		TKGame.setAccount("{\"account\":\"u2\",\"area\":\"s2\"}");
		TKGame.setLevel("{\"level\":5}");
		TKGame.setAccountName("{\"accountName\":\"Tom\"}");
		TKGame.onReward("{\"amount\":10,\"origin\":\"daily\"}");
		// The price arrives as the string "1.5" and is reported as the double 1.5.
		TKGame.onPurchase("{\"item\":\"sword\",\"count\":2,\"price\":\"1.5\"}");
		TKGame.onUse("{\"item\":\"potion\",\"count\":1}");
		TKGame.onBegin("{\"stage\":\"1-1\"}");
		TKGame.onCompleted("{\"stage\":\"1-1\"}");
		TKGame.onFailed("{\"stage\":\"1-2\",\"failInfo\":\"timeout\"}");
		// "6.00" is reported as 6.0, and the integer 60 is reported as 60.0.
		TKGame.onChargeRequest("{\"orderId\":\"o1\",\"iapId\":\"gems\",\"currencyAmount\":\"6.00\",\"currencyType\":\"CNY\",\"virtualCurrencyAmount\":60,\"paymentType\":\"uc\"}");
		TKGame.onChargeSuccess("{\"orderId\":\"o1\"}");
		String printed = app.printed();
		for (String line : new String[] {"TalkingDataGA.onEvent(boss, {stage=3})", "TalkingDataGA.onEvent(shop, {})",
				"TDGAAccount(u2).setGameServer(s2)", "TDGAAccount(u2).setLevel(5)", "TDGAAccount(u2).setAccountName(Tom)",
				"TDGAVirtualCurrency.onReward(10, daily)", "TDGAItem.onPurchase(sword, 2, 1.5)", "TDGAItem.onUse(potion, 1)",
				"TDGAMission.onBegin(1-1)", "TDGAMission.onCompleted(1-1)", "TDGAMission.onFailed(1-2, timeout)",
				"TDGAVirtualCurrency.onChargeRequest(o1, gems, 6.0, CNY, 60.0, uc)", "TDGAVirtualCurrency.onChargeSuccess(o1)"}) {
			// Each expected line must appear whole, ending in a newline; the order of the lines is
			// not checked.
			assertTrue(line, printed.contains(line + "\n"));
		}
	}

	@Test
	public void deGameReportsWhatItParses() throws JSONException {
		DEGame.login("{\"accountId\":\"u1\",\"areaId\":\"s1\"}");
		// The level arrives as the string "7" and is reported as the int 7.
		DEGame.setLevel("{\"level\":\"7\"}");
		DEGame.gain("{\"reason\":\"quest\",\"coinType\":\"gold\",\"gain\":50,\"left\":150}");
		DEGame.lost("{\"reason\":\"shop\",\"coinType\":\"gold\",\"lost\":30,\"left\":120}");
		DEGame.begin("{\"levelId\":\"L1\"}");
		DEGame.complete("{\"levelId\":\"L1\"}");
		DEGame.fail("{\"levelId\":\"L2\",\"reason\":\"dead\"}");
		DEGame.buy("{\"itemId\":\"sword\",\"itemType\":\"weapon\",\"itemCnt\":1,\"vituralCurrency\":100,\"currencyType\":\"gold\",\"consumePoint\":\"shop\"}");
		DEGame.get("{\"itemId\":\"potion\",\"itemType\":\"drug\",\"itemCnt\":3,\"reason\":\"gift\"}");
		DEGame.consume("{\"itemId\":\"potion\",\"itemType\":\"drug\",\"itemCnt\":1,\"reason\":\"heal\"}");
		// The amount arrives as the string "1999" and is reported as 19.99, so it is divided by
		// 100.
		DEGame.paymentSuccess("{\"orderId\":\"o1\",\"iapId\":\"gems\",\"currencyAmount\":\"1999\",\"currencyType\":\"CNY\",\"paymentType\":\"uc\"}");
		DEGame.onEvent("{\"eventId\":\"boss\",\"map\":{\"stage\":3}}");
		DEGame.onEvent("{\"eventId\":\"shop\"}");
		DEGame.reportError("{\"title\":\"lua\",\"error\":\"nil value\"}");
		DEGame.setEffectPoint("{\"effectId\":\"tutorial\",\"map\":{\"step\":\"2\"}}");
		DEGame.logout("{}");
		String printed = app.printed();
		for (String line : new String[] {"DCAccount.login(u1, s1)", "DCAccount.setLevel(7)", "DCCoin.gain(quest, gold, 50, 150)",
				"DCCoin.lost(shop, gold, 30, 120)", "DCLevels.begin(L1)", "DCLevels.complete(L1)", "DCLevels.fail(L2, dead)",
				"DCItem.buy(sword, weapon, 1, 100, gold, shop)", "DCItem.get(potion, drug, 3, gift)", "DCItem.consume(potion, drug, 1, heal)",
				"DCVirtualCurrency.paymentSuccess(o1, gems, 19.99, CNY, uc)", "DCEvent.onEvent(boss, {stage=3})", "DCEvent.onEvent(shop, {})",
				"DCAgent.reportError(lua, nil value)", "DCTracking.setEffectPoint(tutorial, {step=2})", "DCAccount.logout()"}) {
			assertTrue(line, printed.contains(line + "\n"));
		}
	}

	@Test
	public void eventsWithoutTheirNameAreDroppedAndAnEffectPointNeedsItsMap() throws JSONException {
		TKGame.onEvent("{\"map\":\"{}\"}");
		DEGame.onEvent("{\"map\":{}}");
		// An event with no name key prints nothing at all.
		assertEquals("", app.printed());
		try {
			DEGame.setEffectPoint("{\"effectId\":\"tutorial\"}");
			fail();
		} catch (JSONException expected) {
			// setEffectPoint without its map throws JSONException before anything is printed.
			assertEquals("", app.printed());
		}
	}

	@Test
	public void theAppStartsTheAdTrackerWhichGetsTheIdsHandedIn() {
		// The comparison below is exact, so the captured output must hold these six lines and
		// nothing else, in this order. The init lines come from this explicit onCreate.
		MyApplication.getInstance().onCreate();
		TKAdGame.onRegister("r1");
		TKAdGame.onLogin("l1");
		TKAdGame.onCreatRole("role1");
		// A second role is reported too, so repeated calls are not dropped.
		TKAdGame.onCreatRole("role2");
		assertEquals("DCAgent.initConfig(YOUR_DATAEYE_APP_ID, uc_client)\nTalkingDataAppCpa.init(YOUR_TDAD_APP_ID, uc_client)\n"
				+ "TalkingDataAppCpa.onRegister(r1)\nTalkingDataAppCpa.onLogin(l1)\n"
				+ "TalkingDataAppCpa.onCreateRole(role1)\nTalkingDataAppCpa.onCreateRole(role2)\n", app.printed());
	}
}
