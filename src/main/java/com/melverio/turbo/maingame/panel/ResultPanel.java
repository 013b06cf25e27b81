package com.melverio.turbo.maingame.panel;

import android.view.MotionEvent;

import com.melverio.game.opengl.scale.Scale;
import com.melverio.game.spirit.CustomMotionEvent;
import com.melverio.game.spirit.GLText;
import com.melverio.turbo.GLTextures;
import com.melverio.turbo.maingame.TaskJudge;
import com.melverio.turbo.scene.SceneMng;

import javax.microedition.khronos.opengles.GL10;

/**
 * End-of-race screen: showResult refreshes the task list with results and builds a line of stars,
 * time, score and place. After that, draw shows both, and any touch-down returns to scene 0.
 */
public class ResultPanel {
	private ObjList _objList;
	private TimeScorePlacePanel _tspPanel;
	private GLText _text = new GLText(26);
	private boolean _shown;

	public ResultPanel(GLTextures textures, ObjList objList, TimeScorePlacePanel tspPanel) {
		_objList = objList;
		_tspPanel = tspPanel;
	}

	public void reset() {
		_shown = false;
	}

	public void showResult() {
		_shown = true;
		_objList.refreshIntro();
		int time = TaskJudge.getCurNum(1);
		_text.clear();
		// Time is held in tenths of a second, so 537 shows as 53.7.
		_text.addText("Stars " + TaskJudge.getStars() + "   Time " + time / 10 + "." + time % 10
				+ "   Score " + _tspPanel.getScore() + "   Place " + TaskJudge.getCurNum(0));
	}

	public boolean touch(CustomMotionEvent ev) {
		if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
			SceneMng.tranScene(0);
		}
		// Every event is consumed, whether or not the result is shown.
		return true;
	}

	public void update() {
	}

	public void draw(GL10 gl) {
		if (_shown) {
			_objList.draw(gl);
			gl.glPushMatrix();
			gl.glTranslatef(Scale.getX(140), Scale.getY(100), 0);
			_text.draw(gl);
			gl.glPopMatrix();
		}
	}
}
