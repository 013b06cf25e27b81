/*
 * Drives the real activity under Robolectric for the tests. It builds the activity, gives it an
 * 800 by 480 surface on a do-nothing GL, and feeds it frames, taps and back presses while moving
 * the shadow clock.
 */
package com.melverio.turbo;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.melverio.turbo.scene.SceneMng;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL10Stub;

public class GameDriver {
	public static final GL10 GL = GL10Stub.create();
	public GameActivity activity;

	public static void save(String key, int value) {
		// Call this before constructing the driver, so the game's loading sees the value in the
		// file that activity.getPreferences(0) reads in the tests.
		RuntimeEnvironment.getApplication().getSharedPreferences("GameActivity", 0).edit()
				.putInt(key, value).commit();
	}

	public GameDriver() {
		activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		activity._game.onSurfaceCreated(GL, null);
		activity._game.onSurfaceChanged(GL, 800, 480);
	}

	public String scene() {
		return SceneMng.getCurScene().getClass().getSimpleName();
	}

	public void frames(int ms) {
		// Frames are 20 ms apart, so a span not divisible by 20 rounds up.
		for (int t = 0; t < ms; t += 20) {
			ShadowSystemClock.advanceBy(Duration.ofMillis(20));
			activity._game.onDrawFrame(GL);
		}
	}

	/**
	 * A finger down and up at screen point (x, y), y down, then 300 ms of frames.
	 */
	public void tap(float x, float y) {
		long now = SystemClock.uptimeMillis();
		activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
		frames(300);
	}

	public void race() {
		frames(5000);
		// Waits out the splash, then taps season 1 and its first stage.
		tap(130, 220);
		tap(160, 100);
		frames(2000);
	}

	public static Object get(Object owner, String name) throws Exception {
		// Reads a private field declared on the owner's own class.
		java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}

	public void back() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		frames(300);
	}
}
