/*
 * Launch screen that starts SDK initialization and later hands off to the game. onCreate registers
 * with MyApplication, gives itself to SDKHelper and calls initSDK. enterGame starts Main and then
 * finishes this activity. The back key opens a confirm dialog and never closes the screen
 * directly.
 */
package com.welsavia.zombie;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.dranotra.xszr.uc.R;

public class SplashScreenActivity extends Activity{

	private static SplashScreenActivity s_instance;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyApplication.getInstance().addActivity(SplashScreenActivity.this);
		s_instance = this;
		SDKHelper.setSplashScreenActivity(this);
		SDKHelper.initSDK();
	}
	
	public void enterGame(){
		Intent intent  = new Intent(SplashScreenActivity.this, Main.class);
		startActivity(intent);
		// Runs after startActivity, so Main is already launched when this screen is finished.
		MyApplication.getInstance().finishActivity(SplashScreenActivity.this);
	}
    @Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}
    @Override
    public boolean onKeyDown(int pKeyCode, KeyEvent pKeyEvent) {
        switch(pKeyCode) {
        case KeyEvent.KEYCODE_BACK:
            System.out.println("Main on key down");
            
            Dialog dialog = new ConfirmDialog(this, R.style.ConfirmDialog);
    		dialog.setContentView(R.layout.confirmdialog);
    		dialog.show();
    		
    		// Returning true stops the default back handling from finishing the activity; every
    		// other key goes to the superclass.
    		return true;
        }
        return super.onKeyDown(pKeyCode, pKeyEvent);
    }
}
