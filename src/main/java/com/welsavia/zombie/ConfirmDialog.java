/*
 * A yes/no prompt tied to the activity that opens it: OK dismisses the prompt and then has
 * MyApplication drop and finish that activity, while any other button only dismisses it.
 */
package com.welsavia.zombie;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.dranotra.xszr.uc.R;

/**
 * Asks whether the player leaves: OK finishes the activity that shows it, Cancel only closes.
 */
public class ConfirmDialog extends Dialog implements View.OnClickListener {
	private final Activity activity;

	public ConfirmDialog(Context context, int theme) {
		super(context, theme);
		// The cast fails unless the prompt is built with an Activity as its context.
		activity = (Activity) context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		findViewById(R.id.okBtn).setOnClickListener(this);
		findViewById(R.id.cancelBtn).setOnClickListener(this);
	}

	public void onClick(View v) {
		dismiss();
		if (v.getId() == R.id.okBtn) {
			MyApplication.getInstance().finishActivity(activity);
		}
	}
}
