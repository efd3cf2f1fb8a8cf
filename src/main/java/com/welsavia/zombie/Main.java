/*
 * Runs the Cocos2d-x game screen and connects it to the UC SDK, TalkingData analytics and
 * callbacks into native code. onCreate registers with MyApplication and hands itself to SDKHelper;
 * if the SDK is not initialized it calls restartGame and returns before anything else is set up.
 * The static methods getUUID and showNotice reach the activity through s_instance, so they depend
 * on an earlier onCreate that passed that check. onDestroy clears the SDK flag, which sends the
 * next Main through the restart path.
 */
package com.welsavia.zombie;

import android.content.Context;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.WindowManager;

import cn.uc.gamesdk.UCCallbackListener;
import cn.uc.gamesdk.UCGameSDK;

import com.tendcloud.tenddata.TalkingDataGA;
import com.dranotra.xszr.uc.R;

import java.util.UUID;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

public class Main extends Cocos2dxActivity{

	static{
		// Loads the native "game" library once, when the class is first loaded, before any
		// instance exists.
		System.loadLibrary("game");
	}
	
    /**
     * Set only after the SDK check in onCreate passes, so it stays null if onCreate returned
     * early.
     */
    public static Main s_instance;
    @Override
    public void onCreate(Bundle savedInstanceState){
    	super.onCreate(savedInstanceState);
    	MyApplication.getInstance().addActivity(this);
    	SDKHelper.setContext(this);
    	System.out.println("Tank onIsSDKInited===" + SDKHelper.isSDKInited);
    	// Returning here leaves s_instance, TalkingData and the keep-screen-on flag unset for this
    	// instance.
    	if(SDKHelper.isSDKInited == false){
    		SDKHelper.restartGame(this);
    		return;
    	}
		System.out.println("Tank onCreate");
		s_instance = this;
		TalkingDataGA.init(this, TKGame.TDGA_APP_ID, TKGame.TDGA_CHANNEL_ID);
    	
    	this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
       //解决一些像，scrollview或者其它view加在edittext之上时，键盘会盖住他们。
    	AndroidBug5497Workaround.assistActivity(this);
    }
    
	/**
	 * Builds an id from three hash codes. The "" + prefix turns a null value into "null", so
	 * hashCode never throws. The high 64 bits hold the ANDROID_ID hash. The low 64 bits hold the
	 * device id hash shifted up 32, ORed with the SIM serial hash masked to its low 32 bits.
	 */
	public static void getUUID(int luaCallbackFunction) {
		// Reads through s_instance, so calling this before a Main has passed its SDK check throws
		// a NullPointerException.
		final TelephonyManager tm = (TelephonyManager) s_instance.getBaseContext().getSystemService(Context.TELEPHONY_SERVICE);

		final String tmDevice, tmSerial, androidId;
		tmDevice = "" + tm.getDeviceId();
		tmSerial = "" + tm.getSimSerialNumber();
		androidId = ""
				+ android.provider.Settings.Secure.getString(
						s_instance.getContentResolver(),
						android.provider.Settings.Secure.ANDROID_ID);
		UUID deviceUuid = new UUID(androidId.hashCode(),
				((long) tmDevice.hashCode() << 32) | (tmSerial.hashCode() & 0xffffffffL));
		String uniqueId = deviceUuid.toString();
		Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaCallbackFunction, uniqueId);
		// The Lua handle is released right after its single call, so each handle serves exactly
		// one result.
		Cocos2dxLuaJavaBridge.releaseLuaFunction(luaCallbackFunction);
	}

	public static void showNotice(final String url) {
		// Views must be created on the UI thread, so the dialog is built inside runOnUiThread and
		// receives the url through MyDialog's constructor.
		Main.s_instance.runOnUiThread(new Runnable() {
			public void run() {
				MyDialog noticeDialog = new MyDialog(Main.s_instance,
						R.style.MyDialog, url);
				noticeDialog.setContentView(R.layout.mydialog);
				noticeDialog.show();
			}
		});
	}
	
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret;
		switch(keyCode){

		case KeyEvent.KEYCODE_BACK:
			// Back is always consumed and handed to the UC exit flow. The process ends only on
			// code -702, code -703 does nothing, and any other code is just printed.
			UCGameSDK.defaultSDK().exitSDK(s_instance,
					new UCCallbackListener<String>() {

						@Override
						public void callback(int code, String msg) {
							System.out.println("code===" + code);
							if (-703 == code) {

							} else if (-702 == code) {
								System.out.println("SDK_EXIT!!!!!!!");
								SDKHelper.ucSdkDestoryFloatButton();
								// The float button is removed before the process is terminated.
								Cocos2dxHelper.terminateProcess();
							}
						}
			});
			ret = true;
			break;
		default:
			ret = super.onKeyDown(keyCode, event);
			break;
		}
		return ret;
	}
    
	@Override
	public void onResume() {
		super.onResume();
		System.out.println("Main onResume");
		// Paired with TalkingDataGA.onPause below to follow the activity's foreground time.
		TalkingDataGA.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		System.out.println("Main onPause");
		TalkingDataGA.onPause(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		System.out.println("Main onStart");
	}

	@Override
	protected void onStop() {
		super.onStop();
		System.out.println("Main onStop");
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		System.out.println("Main onRestart");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clearing the flag makes any later Main take the restartGame path in onCreate.
		SDKHelper.isSDKInited = false;
		System.out.println("Main onDestroy");
	}    
}
