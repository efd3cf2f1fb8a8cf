package com.welsavia.zombie;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * When the soft keyboard shows, the content's child is resized to the visible frame, so the
 * keyboard covers nothing; when it hides, the child takes the whole height again.
 */
public class AndroidBug5497Workaround {
	private final View mChildOfContent;
	private int usableHeightPrevious;

	/**
	 * No reference needs keeping: the listener added to the view tree holds the instance.
	 */
	public static void assistActivity(Activity activity) {
		new AndroidBug5497Workaround(activity);
	}

	private AndroidBug5497Workaround(Activity activity) {
		FrameLayout content = activity.findViewById(android.R.id.content);
		mChildOfContent = content.getChildAt(0);
		mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			public void onGlobalLayout() {
				possiblyResizeChildOfContent();
			}
		});
	}

	private void possiblyResizeChildOfContent() {
		Rect r = new Rect();
		mChildOfContent.getWindowVisibleDisplayFrame(r);
		int usableHeightNow = r.bottom - r.top;
		// The stored height starts at 0, so the first layout always sets a height. The relayout
		// caused by requestLayout then sees the same height and does nothing.
		if (usableHeightNow != usableHeightPrevious) {
			int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
			// A shrink of more than a quarter of the screen is the keyboard.
			boolean keyboardShown = usableHeightSansKeyboard - usableHeightNow > usableHeightSansKeyboard / 4;
			// Root 1920 and frame 1000: 920 > 480, so the child gets 1000.
			mChildOfContent.getLayoutParams().height = keyboardShown ? usableHeightNow : usableHeightSansKeyboard;
			mChildOfContent.requestLayout();
			usableHeightPrevious = usableHeightNow;
		}
	}
}
