package com.welsavia.zombie;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app as the player does, and keeps what it prints (the stand-ins report by printing)
 * while still showing it.
 */
public class AppRun extends ExternalResource {
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	private PrintStream saved;

	@Override
	protected void before() {
		saved = System.out;
		// Each byte goes to both the buffer and the saved stream, so the test log still shows it.
		System.setOut(new PrintStream(new OutputStream() {
			public void write(int b) {
				printed.write(b);
				saved.write(b);
			}
		}, true));
	}

	@Override
	protected void after() {
		// Restores the stream so later tests do not print into this rule's buffer.
		System.setOut(saved);
	}

	/** What was printed since the last call. */
	public String printed() {
		// Decodes with the platform charset, the same one the PrintStream encoded with.
		String s = printed.toString();
		printed.reset();
		return s;
	}

	/** Launches the splash and lets the SDK answer. */
	public static SplashScreenActivity launchSplash() {
		SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
		// Runs the init answer posted to the main looper; without it the splash never starts Main.
		shadowOf(Looper.getMainLooper()).idle();
		return splash;
	}

	/** Builds Main from the intent that the splash started. */
	public static ActivityController<Main> startMain() {
		// The splash's next started intent is the one for Main. It is null if init has not
		// answered.
		return Robolectric.buildActivity(Main.class, shadowOf(launchSplash()).getNextStartedActivity()).setup();
	}
}
