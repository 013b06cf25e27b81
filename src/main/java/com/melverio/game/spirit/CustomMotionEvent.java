/*
 * Copies a MotionEvent's action and pointer positions so the GL thread can read them after the
 * platform has reused the event, with y counted up from the bottom as in Game's projection.
 */
package com.melverio.game.spirit;

import android.view.MotionEvent;

import com.melverio.game.layout.Screen;

public class CustomMotionEvent {
	private int _action;
	private int _index;
	private float[] _x;
	private float[] _y;

	public CustomMotionEvent(MotionEvent event) {
		_action = event.getActionMasked();
		_index = event.getActionIndex();
		_x = new float[event.getPointerCount()];
		_y = new float[_x.length];
		for (int i = 0; i < _x.length; i++) {
			_x[i] = event.getX(i);
			// Uses the height at construction time: a touch at y 100 on a 480-high screen becomes
			// 380.
			_y[i] = Screen.CURRENT_SCREEN.getHeight() - event.getY(i);
		}
	}

	public int getActionMasked() {
		return _action;
	}

	public int getActionIndex() {
		return _index;
	}

	public float getX(int index) {
		return _x[index];
	}

	public float getY(int index) {
		return _y[index];
	}
}
