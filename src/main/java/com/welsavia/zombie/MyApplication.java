/*
 * Runs once when the process starts: it sets up both analytics services with their app and channel
 * ids. It also stores itself in a static field, so plain classes can reach the list of open
 * activities through getInstance.
 */
package com.welsavia.zombie;

import android.app.Activity;
import android.app.Application;

import com.dataeye.DCAgent;
import com.tendcloud.appcpa.TalkingDataAppCpa;

import java.util.LinkedList;
import java.util.List;

/**
 * The app's Application: starts DataEye and TalkingData AppCpa, and keeps the open activities.
 */
public class MyApplication extends Application {
	private static MyApplication instance;
	private final List<Activity> activities = new LinkedList<Activity>();

	public static MyApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// getInstance returns null until this line has run.
		instance = this;
		DCAgent.initConfig(this, DEGame.DE_APP_ID, DEGame.DE_CHANNEL_ID);
		TalkingDataAppCpa.init(this, TKAdGame.TDAD_APP_ID, TKAdGame.TDAD_CHANNEL_ID);
	}

	public void addActivity(Activity activity) {
		activities.add(activity);
	}

	public void finishActivity(Activity activity) {
		activities.remove(activity);
		activity.finish();
	}
}
