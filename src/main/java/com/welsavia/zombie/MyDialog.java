package com.welsavia.zombie;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.dranotra.xszr.uc.R;

/**
 * The notice page: a web view on the url, and a button that closes the dialog.
 */
public class MyDialog extends Dialog implements View.OnClickListener {
	private final String url;

	public MyDialog(Context context, int theme, String url) {
		super(context, theme);
		this.url = url;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		((WebView) findViewById(R.id.webView)).loadUrl(url);
		findViewById(R.id.closeDialog).setOnClickListener(this);
	}

	public void onClick(View v) {
		// Only the close button gets this listener, so every click closes.
		dismiss();
	}
}
