/*
 * Hosts the big and small stage views and blends between them by fading one while the other
 * appears. showSmall and showBig only flip _isShowSmall; updata then moves _smallAlpha toward the
 * chosen side at 1 per 200 time units. It also registers or unregisters the sensor to match the
 * view. touch and draw read that alpha, and the back key steps from the small view to the big one
 * and then to scene 0.
 */
package com.melverio.turbo.scene;

import com.melverio.game.opengl.scale.Scale;
import com.melverio.game.spirit.CustomMotionEvent;
import com.melverio.turbo.GLTextures;
import com.melverio.turbo.Game;
import com.melverio.turbo.GameResourse;
import com.melverio.turbo.Param;
import com.melverio.turbo.stageselect.BigStageSelect;
import com.melverio.turbo.stageselect.SmallStageSelect;

import javax.microedition.khronos.opengles.GL10;

/**
 * Stage menu with a big view and a small view. _smallAlpha crossfades between them: 0 shows only
 * big, 1 shows only small.
 */
public class StageSelect extends Scene {

	private BigStageSelect _bigStage;
	/**
	 * Static, so the last small view shown survives across instances and reset can reopen it.
	 */
	private static int _smallID = 1;
	private SmallStageSelect _smallStage;
	private boolean _isShowSmall = false;
	private float _smallAlpha;

	public StageSelect(GLTextures textures) {
		_bigStage = new BigStageSelect(textures, this);
		_smallStage = new SmallStageSelect(textures, this);
	}

	@Override
	public void reset() {
		// At a positive multiple of 15 whose help flag is still 0, the big view is forced; for
		// example stagePro 30 checks helpShow[30 / 15 + 4] = helpShow[6].
		if (Param.stagePro % 15 == 0 && Param.stagePro > 0
				&& Param.helpShow[Param.stagePro / 15 + 5 - 1] == 0) {
			_bigStage.reset(true);
			_smallAlpha = 0.0f;
			_isShowSmall = false;

		} else {
			if (_isShowSmall) {
				_smallStage.reset(_smallID);
				_smallAlpha = 1.0f;
			} else {
				_bigStage.reset();
				_smallAlpha = 0.0f;
			}
		}
	}

	public void showSmall(int id) {
		_smallStage.reset(id);
		_isShowSmall = true;
		_smallID = id;
	}

	public void showBig() {
		_isShowSmall = false;
		_bigStage.resetData();
	}

	@Override
	public void touch(CustomMotionEvent ev) {
		// Touches are dropped while a crossfade is in progress, so neither view reacts halfway
		// through.
		if ((_smallAlpha > 0.0f && _smallAlpha < 1.0f)) {
			return;
		}
		if (_isShowSmall) {
			_smallStage.touch(ev);
		} else {
			_bigStage.touch(ev);
		}
	}

	@Override
	public boolean backKeyDown() {
		if (_isShowSmall) {
			showBig();
		} else {
			SceneMng.tranScene(0);
		}
		return true;
	}

	@Override
	public void draw(GL10 gl) {
		if (_smallAlpha < 1) {
			gl.glPushMatrix();
			gl.glTranslatef(Scale.getX(400), Scale.getY(240), 0);
			// The big view grows from 1x to 2x about the screen centre (400, 240) while fading
			// out.
			gl.glScalef(_smallAlpha + 1, _smallAlpha + 1, 0);
			gl.glTranslatef(-Scale.getX(400), -Scale.getY(240), 0);
			gl.glColor4f(1.0f - _smallAlpha, 1.0f - _smallAlpha, 1.0f
					- _smallAlpha, 1.0f - _smallAlpha);
			_bigStage.draw(gl);
			gl.glColor4f(1, 1, 1, 1);
			gl.glPopMatrix();
		}
		if (_smallAlpha > 0.0f) {
			gl.glPushMatrix();
			gl.glTranslatef(Scale.getX(400), Scale.getY(240), 0);
			// The small view scales from 0.5x to 1x about the centre while fading in, so both
			// views show during a transition.
			gl.glScalef(_smallAlpha / 2 + 0.5f, _smallAlpha / 2 + 0.5f, 0);
			gl.glTranslatef(-Scale.getX(400), -Scale.getY(240), 0);
			gl.glColor4f(_smallAlpha, _smallAlpha, _smallAlpha, _smallAlpha);
			_smallStage.draw(gl);
			gl.glColor4f(1, 1, 1, 1);
			gl.glPopMatrix();
		}
	}

	@Override
	public void updata() {
		// Both views update every frame, even when hidden.
		_bigStage.update();
		_smallStage.update();
		if (_isShowSmall) {
			_smallAlpha += Game.getLastSpanTime() / 200.0f;
			if (_smallAlpha > 1.0f) {
				_smallAlpha = 1.0f;
			}
		} else {
			_smallAlpha -= Game.getLastSpanTime() / 200.0f;
			if (_smallAlpha < 0.0f) {
				_smallAlpha = 0.0f;
			}
		}
		if (_isShowSmall) {
			GameResourse.getActvt().ensureSensorUnregist();
		} else {
			GameResourse.getActvt().ensureSensorRegist();
		}
	}

	@Override
	public void onPause() {
	}

}
