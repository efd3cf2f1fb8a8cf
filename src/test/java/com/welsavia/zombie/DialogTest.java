/*
 * Robolectric tests of the two dialogs: the leave prompt that Back opens on the splash, and the
 * notice page that Main.showNotice opens. Each test fetches the dialog through
 * ShadowDialog.getLatestDialog and clicks its buttons.
 */
package com.welsavia.zombie;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.TextView;

import com.dranotra.xszr.uc.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DialogTest {
	@Rule
	public final AppRun app = new AppRun();

	private static final KeyEvent BACK = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

	@Test
	public void backOnTheSplashAsksAndOnlyOkLeaves() {
		// Resumed, and the SDK has not answered yet: the splash stays.
		SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).create().start().resume().get();
		// True means Back was consumed by opening the prompt, not by closing the splash.
		assertTrue(splash.dispatchKeyEvent(BACK));
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals(splash.getString(R.string.closeDialog_content), ((TextView) dialog.findViewById(R.id.tv)).getText().toString());
		dialog.findViewById(R.id.cancelBtn).performClick();
		assertFalse(dialog.isShowing());
		assertFalse(splash.isFinishing());

		splash.dispatchKeyEvent(BACK);
		// Each Back opens a new dialog, so it is fetched again before OK is clicked.
		dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.okBtn).performClick();
		assertFalse(dialog.isShowing());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void showNoticeShowsThePageAndCloses() {
		AppRun.startMain();
		// Two urls in turn check that each notice loads its own url.
		for (String url : new String[] {"http://localhost/notice/1", "http://localhost/notice/2"}) {
			Main.showNotice(url);
			// Idling the main looper runs any work that showNotice queued before the dialog is
			// looked for.
			shadowOf(Looper.getMainLooper()).idle();
			Dialog dialog = ShadowDialog.getLatestDialog();
			assertTrue(dialog.isShowing());
			assertEquals(url, shadowOf((WebView) dialog.findViewById(R.id.webView)).getLastLoadedUrl());
			dialog.findViewById(R.id.closeDialog).performClick();
			assertFalse(dialog.isShowing());
		}
	}
}
