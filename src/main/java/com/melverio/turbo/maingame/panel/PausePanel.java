package com.melverio.turbo.maingame.panel;

import android.view.MotionEvent;

import com.melverio.game.opengl.scale.ScaleType;
import com.melverio.game.spirit.CustomMotionEvent;
import com.melverio.game.spirit.GLButton;
import com.melverio.turbo.GLTextures;
import com.melverio.turbo.scene.MainGame;
import com.melverio.turbo.scene.SceneMng;

import javax.microedition.khronos.opengles.GL10;

/**
 * While MainGame reports paused, draws the task list with resume and quit buttons and takes every
 * touch.
 */
public class PausePanel {
	private ObjList _objList;
	private GLButton _resume;
	private GLButton _quit;

	public PausePanel(GLTextures textures, ObjList objList) {
		_objList = objList;
		_resume = new GLButton(textures, 96, ScaleType.KeepRatio, 300, 110);
		_quit = new GLButton(textures, 97, ScaleType.KeepRatio, 500, 110);
	}

	public void reset() {
	}

	/**
	 * Takes every touch while paused.
	 */
	public boolean touch(CustomMotionEvent ev) {
		// Only a touch-down is tested, against the first pointer: resume at (300, 110) resumes the
		// race, quit at (500, 110) switches to scene 0.
		if (MainGame.isPaused() && ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
			if (_resume.contains(ev.getX(0), ev.getY(0))) {
				MainGame.resume();
			} else if (_quit.contains(ev.getX(0), ev.getY(0))) {
				SceneMng.tranScene(0);
			}
			return true;
		}
		// Other actions are consumed while paused; when not paused the event is left to other
		// handlers.
		return MainGame.isPaused();
	}

	public void draw(GL10 gl) {
		if (MainGame.isPaused()) {
			_objList.draw(gl);
			_resume.draw(gl);
			_quit.draw(gl);
		}
	}
}
