/*
 * Static state links the UC SDK to the app's activities. The splash must be registered with
 * setSplashScreenActivity before initSDK is called. Only a result code of 0 sets isSDKInited and
 * calls back into the splash to enter the game.
 */
package com.welsavia.zombie;

import android.app.Activity;
import android.content.Intent;

import cn.uc.gamesdk.UCCallbackListener;
import cn.uc.gamesdk.UCGameSDK;

/**
 * Joins the activities to the UC game SDK.
 */
public class SDKHelper {
	public static boolean isSDKInited = false;
	private static SplashScreenActivity s_splashScreenActivity;
	private static Activity s_context;

	public static void setSplashScreenActivity(SplashScreenActivity activity) {
		s_splashScreenActivity = activity;
	}

	public static void setContext(Activity activity) {
		s_context = activity;
	}

	public static void initSDK() {
		UCGameSDK.defaultSDK().initSDK(s_splashScreenActivity, new UCCallbackListener<String>() {
			@Override
			public void callback(int code, String msg) {
				System.out.println("initSDK code===" + code);
				if (code == 0) {
					isSDKInited = true;
					s_splashScreenActivity.enterGame();
				}
			}
		});
	}

	/**
	 * The new splash is started before the caller is finished, so the game goes back through SDK
	 * start-up.
	 */
	public static void restartGame(Activity activity) {
		activity.startActivity(new Intent(activity, SplashScreenActivity.class));
		MyApplication.getInstance().finishActivity(activity);
	}

	public static void ucSdkDestoryFloatButton() {
		UCGameSDK.defaultSDK().destoryFloatButton(s_context);
	}
}
