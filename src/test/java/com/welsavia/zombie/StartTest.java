/*
 * Robolectric tests of start-up and shutdown. The splash waits for the SDK's success callback and
 * then starts Main. Main keeps the screen on, reports pause and resume, and sends Back through the
 * SDK's exit. The output checks rely on AppRun capturing what the SDK classes print.
 */
package com.welsavia.zombie;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Process;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Rule
	public final AppRun app = new AppRun();

	@Test
	public void splashInitsTheSdkStartsMainAndFinishes() {
		SplashScreenActivity splash = AppRun.launchSplash();
		assertEquals(Main.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void mainWithTheSdkReadyReportsUntilDestroyed() {
		ActivityController<Main> main = AppRun.startMain();
		assertTrue(app.printed().contains("TalkingDataGA.init(YOUR_TDGA_APP_ID, uc_client)\n"));
		assertNotEquals(0, main.get().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		main.pause().resume();
		// Each lifecycle step prints Main's own line before the analytics call.
		assertEquals("Main onPause\nTalkingDataGA.onPause(Main)\nMain onResume\nTalkingDataGA.onResume(Main)\n", app.printed());
		main.pause().stop().destroy();
		// Destroying Main clears the flag, so a later Main goes back through the splash.
		assertFalse(SDKHelper.isSDKInited);
	}

	@Test
	public void theKeyboardShrinksTheGameViewToTheVisibleFrame() {
		View child = ((ViewGroup) AppRun.startMain().get().findViewById(android.R.id.content)).getChildAt(0);
		int whole = child.getRootView().getHeight();
		// Robolectric takes the display for the visible frame: shrinking it is the keyboard showing.
		ShadowDisplay display = shadowOf(ShadowDisplay.getDefaultDisplay());
		// Half the height is more than a quarter covered (for example, with a height of 800: 800 -
		// 400 = 400 > 200), so the child is given the visible half.
		display.setHeight(whole / 2);
		child.getViewTreeObserver().dispatchOnGlobalLayout();
		assertEquals(whole / 2, child.getLayoutParams().height);
		// Less than a quarter of the screen covered is no keyboard.
		display.setHeight(whole - whole / 8);
		child.getViewTreeObserver().dispatchOnGlobalLayout();
		assertEquals(whole, child.getLayoutParams().height);
	}

	@Test
	public void mainWithoutTheSdkRestartsTheSplash() {
		// The flag is static and can be left set by another test, so it is cleared first.
		SDKHelper.isSDKInited = false;
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		assertEquals(SplashScreenActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		assertTrue(main.isFinishing());
	}

	@Test
	public void backInMainLeavesThroughTheSdk() {
		Main main = AppRun.startMain().get();
		assertTrue(main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		// The exit code, the exit message and the float-button removal for Main must be the last
		// three printed lines.
		assertTrue(app.printed().endsWith("code===-702\nSDK_EXIT!!!!!!!\nUCGameSDK.destoryFloatButton(Main)\n"));
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}
}
