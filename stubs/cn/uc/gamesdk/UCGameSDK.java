/*
 * Stand-in for the UC game SDK, a sign-in service that can't be had here. Init answers success (0)
 * later on the main thread, as the SDK does; exit answers -702, the player's confirmed exit.
 */
package cn.uc.gamesdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UCGameSDK {
	private static final UCGameSDK SDK = new UCGameSDK();

	public static UCGameSDK defaultSDK() {
		return SDK;
	}

	public void initSDK(Context context, final UCCallbackListener<String> listener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				listener.callback(0, "init success");
			}
		});
	}

	public void exitSDK(Activity activity, UCCallbackListener<String> listener) {
		listener.callback(-702, "exit");
	}

	/**
	 * Only prints; the SDK itself removes its floating button.
	 */
	public void destoryFloatButton(Activity activity) {
		System.out.println("UCGameSDK.destoryFloatButton(" + activity.getClass().getSimpleName() + ")");
	}
}
