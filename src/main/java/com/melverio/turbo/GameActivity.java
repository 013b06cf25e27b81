/*
 * Activity hosting the game: it creates the Game renderer in a GLSurfaceView, forwards touches and
 * the back key to the renderer's queue, and pauses the view and the current scene on pause. It
 * also holds an accelerometer listener, registered on request and unregistered on every pause,
 * keeping the last reading for getTilt, and initialises the purchase library with its listener.
 */
package com.melverio.turbo;

import android.app.Activity;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.melverio.game.spirit.CustomMotionEvent;
import com.melverio.turbo.scene.SceneMng;

import mm.sms.purchasesdk.SMSPurchase;

public class GameActivity extends Activity implements SensorEventListener {
	/**
	 * Placeholder pay codes of the coin packs that ShopPanel grants.
	 */
	public static final String[] PAYCODE = {"000000000001", "000000000002", "000000000003"};
	Game _game;
	private GLSurfaceView _view;
	private SensorManager _sensorManager;
	private boolean _sensorRegisted;
	private float _tilt;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set first, since GLTextures.load and Save reach the activity through GameResourse.
		GameResourse.setActvt(this);
		_sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
		_game = new Game(this);
		_view = new GLSurfaceView(this);
		// Asks to keep the GL context, and so the uploaded textures, across a pause.
		_view.setPreserveEGLContextOnPause(true);
		_view.setRenderer(_game);
		setContentView(_view);
		SMSPurchase.getInstance().init(this, new IAPListener(this, new Handler()));
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Copied because the renderer reads it later on the GL thread.
		_game.queue(new CustomMotionEvent(event));
		return true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// null marks the back key in the queue; Game lets the scene handle it first.
			_game.queue(null);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		super.onPause();
		_view.onPause();
		ensureSensorUnregist();
		SceneMng.getCurScene().onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		_view.onResume();
	}

	public void ensureSensorRegist() {
		if (!_sensorRegisted) {
			_sensorRegisted = true;
			// The flag makes repeated calls register at most once until ensureSensorUnregist
			// clears it.
			_sensorManager.registerListener(this,
					_sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
					SensorManager.SENSOR_DELAY_GAME);
		}
	}

	public void ensureSensorUnregist() {
		if (_sensorRegisted) {
			_sensorRegisted = false;
			_sensorManager.unregisterListener(this);
		}
	}

	/**
	 * The acceleration along the screen's long side, in m/s^2.
	 */
	public float getTilt() {
		return _tilt;
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		// values[1] is the acceleration along the device's y axis.
		_tilt = event.values[1];
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
}
