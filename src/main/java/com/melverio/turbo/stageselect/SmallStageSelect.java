/*
 * Shows one season's fifteen stages in a grid of five columns and three rows, each with its number
 * and earned stars. Tapping an open stage starts loading that stage.
 */
package com.melverio.turbo.stageselect;

import android.view.MotionEvent;

import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.scale.Scale;
import com.melverio.game.opengl.scale.ScaleType;
import com.melverio.game.spirit.CustomMotionEvent;
import com.melverio.game.spirit.GLButton;
import com.melverio.game.spirit.GLText;
import com.melverio.turbo.GLTextures;
import com.melverio.turbo.Param;
import com.melverio.turbo.scene.Loading;
import com.melverio.turbo.scene.SceneMng;
import com.melverio.turbo.scene.StageSelect;

import javax.microedition.khronos.opengles.GL10;

public class SmallStageSelect {
	private GLTextures _textures;
	private int _season;
	private GLButton[] _stages = new GLButton[15];
	private GLText[] _numbers = new GLText[15];
	private Bitmap _star;

	public SmallStageSelect(GLTextures textures, StageSelect stageSelect) {
		_textures = textures;
		_star = new Bitmap(textures, 5, ScaleType.KeepRatio);
		for (int k = 0; k < 15; k++) {
			_numbers[k] = new GLText(30).addText("" + (k + 1));
		}
	}

	private int getStage(int k) {
		// Season 2, slot 3 is stage 18.
		return (_season - 1) * 15 + k;
	}

	public void reset(int season) {
		_season = season;
		for (int k = 0; k < 15; k++) {
			// Stages past the progress show as locked; slot 7 sits in column 2, row 1, at x 400
			// and y 250.
			_stages[k] = new GLButton(_textures, getStage(k) > Param.stagePro ? 4 : 3,
					ScaleType.KeepRatio, 160 + k % 5 * 120, 380 - k / 5 * 130);
		}
	}

	public void touch(CustomMotionEvent ev) {
		int action = ev.getActionMasked();
		if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_POINTER_DOWN) {
			return;
		}
		float x = ev.getX(ev.getActionIndex());
		float y = ev.getY(ev.getActionIndex());
		for (int k = 0; k < 15; k++) {
			if (getStage(k) <= Param.stagePro && _stages[k].contains(x, y)) {
				// Set before the switch, since tranScene resets the loading scene at once.
				Param.stageId = getStage(k);
				Loading.setSeason(_season);
				SceneMng.tranScene(2);
				return;
			}
		}
	}

	public void update() {
	}

	public void draw(GL10 gl) {
		for (int k = 0; k < 15; k++) {
			_stages[k].draw(gl);
			gl.glPushMatrix();
			gl.glTranslatef(Scale.getX(125 + k % 5 * 120), Scale.getY(385 - k / 5 * 130), 0);
			_numbers[k].draw(gl);
			gl.glTranslatef(0, -Scale.getY(35), 0);
			// One star per earned star, drawn left to right under the number.
			for (int s = 0; s < Param.stageStar[getStage(k)]; s++) {
				_star.draw(gl);
				gl.glTranslatef(_star.getWidth() + 2, 0, 0);
			}
			gl.glPopMatrix();
		}
	}
}
