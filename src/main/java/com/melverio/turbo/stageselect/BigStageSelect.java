/*
 * Shows the four season buttons with each season's star total and opens a season's stage grid on a
 * tap. It can also show a one-tap help panel when a season opens. The buttons are rebuilt from the
 * saved progress on each reset, and the row drifts sideways with the device's tilt.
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
import com.melverio.turbo.GameResourse;
import com.melverio.turbo.Param;
import com.melverio.turbo.Save;
import com.melverio.turbo.scene.StageSelect;

import javax.microedition.khronos.opengles.GL10;

public class BigStageSelect {
	private static final String[] SEASON = {"Spring", "Summer", "Autumn", "Winter"};
	private GLTextures _textures;
	private StageSelect _stageSelect;
	private GLButton[] _seasons = new GLButton[4];
	private GLText[] _words = new GLText[4];
	private GLText[] _stars = new GLText[4];
	private Bitmap _help;
	private GLText _helpText = new GLText(26);
	private boolean _showHelp;
	private float _offset;

	public BigStageSelect(GLTextures textures, StageSelect stageSelect) {
		_textures = textures;
		_stageSelect = stageSelect;
		_help = new Bitmap(textures, 6, ScaleType.KeepRatio);
		for (int i = 0; i < 4; i++) {
			_words[i] = new GLText(30).addText(SEASON[i]);
			_stars[i] = new GLText(26);
			_stars[i].setFontColor(0xffffffff);
		}
	}

	public void reset() {
		_showHelp = false;
		resetData();
	}

	/**
	 * With help, shows the help of the season that the progress just opened until a tap, and
	 * keeps its help flag.
	 */
	public void reset(boolean help) {
		reset();
		// Progress 15 gives season 2, so help flag 5 is set and saved under "M5"; progress 60 or
		// more gives season 5, which shows nothing.
		int season = Param.stagePro / 15 + 1;
		if (help && season <= 4) {
			_helpText.clear();
			_helpText.addText(SEASON[season - 1] + " is open: 15 new stages!");
			_showHelp = true;
			Param.helpShow[season + 3] = 1;
			Save.saveData("M" + (season + 3), 1);
		}
	}

	/**
	 * Season n opens once progress reaches its first stage: season 2 at 15.
	 */
	private boolean isOpen(int season) {
		return Param.stagePro >= (season - 1) * 15;
	}

	public void resetData() {
		for (int i = 0; i < 4; i++) {
			int stars = 0;
			for (int k = 0; k < 15; k++) {
				// Stars of stages i*15 to i*15+14.
				stars += Param.stageStar[i * 15 + k];
			}
			_stars[i].clear();
			_stars[i].addText(stars + " / 45");
			// Rebuilt so the open or locked image follows the current progress.
			_seasons[i] = new GLButton(_textures, isOpen(i + 1) ? 1 : 2, ScaleType.KeepRatio,
					130 + i * 180, 260);
		}
	}

	public void touch(CustomMotionEvent ev) {
		// Only a finger going down counts, so a tap acts once.
		int action = ev.getActionMasked();
		if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_POINTER_DOWN) {
			return;
		}
		// While help shows, a tap only closes it and picks no season.
		if (_showHelp) {
			_showHelp = false;
			return;
		}
		float x = ev.getX(ev.getActionIndex());
		float y = ev.getY(ev.getActionIndex());
		for (int i = 0; i < 4; i++) {
			// Locked seasons ignore taps.
			if (isOpen(i + 1) && _seasons[i].contains(x, y)) {
				_stageSelect.showSmall(i + 1);
			}
		}
	}

	public void update() {
		// Eases toward up to about 40 of the layout when the device is tilted all the way.
		_offset += (GameResourse.getActvt().getTilt() * 4 - _offset) / 10;
	}

	public void draw(GL10 gl) {
		gl.glPushMatrix();
		// Only the season row shifts with the tilt; the help panel stays centered.
		gl.glTranslatef(Scale.getX(_offset), 0, 0);
		for (int i = 0; i < 4; i++) {
			_seasons[i].draw(gl);
			gl.glPushMatrix();
			gl.glTranslatef(Scale.getX(64 + i * 180), Scale.getY(290), 0);
			_words[i].draw(gl);
			gl.glTranslatef(0, -Scale.getY(150), 0);
			_stars[i].draw(gl);
			gl.glPopMatrix();
		}
		gl.glPopMatrix();
		if (_showHelp) {
			gl.glPushMatrix();
			gl.glTranslatef(Scale.getX(400) - _help.getWidth() / 2, Scale.getY(160), 0);
			_help.draw(gl);
			gl.glTranslatef(Scale.getX(30), Scale.getY(65), 0);
			_helpText.draw(gl);
			gl.glPopMatrix();
		}
	}
}
