package com.melverio.turbo.maingame.panel;

import android.view.MotionEvent;

import com.melverio.game.spirit.CustomMotionEvent;
import com.melverio.turbo.GLTextures;
import com.melverio.turbo.Game;

import javax.microedition.khronos.opengles.GL10;

/**
 * Shows the task list for 3000 ms after reset, counted down in update; the first touch-down hides
 * it.
 */
public class ObjPanel {
	private ObjList _objList;
	private int _showTime;

	public ObjPanel(GLTextures textures, ObjList objList) {
		_objList = objList;
	}

	public void reset() {
		_showTime = 3000;
	}

	/**
	 * Returns whether the list was visible when the event came, so the touch that hides it counts
	 * as handled.
	 */
	public boolean touch(CustomMotionEvent ev) {
		boolean shown = _showTime > 0;
		if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
			_showTime = 0;
		}
		return shown;
	}

	public void update() {
		_showTime -= Game.getLastSpanTime();
	}

	public void draw(GL10 gl) {
		if (_showTime > 0) {
			_objList.draw(gl);
		}
	}
}
