package com.melverio.turbo.maingame.panel;

import com.melverio.game.opengl.scale.Scale;
import com.melverio.game.spirit.GLText;
import com.melverio.turbo.GLTextures;
import com.melverio.turbo.maingame.TaskJudge;

import javax.microedition.khronos.opengles.GL10;

/**
 * Draws the top status line of time, score, distance, place out of 6 and speed. Setters only store
 * values; update builds the line and refills the text only when it differs, so the texture is
 * re-rendered only on change.
 */
public class TimeScorePlacePanel {
	private GLText _text = new GLText(24);
	/**
	 * Starts empty so the first update always builds the text.
	 */
	private String _shown = "";
	private int _score;
	private int _dis;
	private int _place;
	private int _speed;

	public TimeScorePlacePanel(GLTextures textures) {
		_text.setFontColor(0xffffffff);
	}

	public void reset() {
		// Only the score resets; the other values keep their last setting until set again.
		_score = 0;
	}

	public void addScore(int score) {
		_score += score;
	}

	public int getScore() {
		return _score;
	}

	public void setDis(int dis) {
		_dis = dis;
	}

	public void setPlace(int place) {
		_place = place;
	}

	public void setSpeed(int speed) {
		_speed = speed;
	}

	public void update() {
		int time = TaskJudge.getCurNum(1);
		String text = "Time " + time / 10 + "." + time % 10 + "   Score " + _score + "   " + _dis
				+ " m   Place " + _place + " / 6   " + _speed + " kph";
		if (!text.equals(_shown)) {
			_shown = text;
			_text.clear();
			_text.addText(text);
		}
	}

	public void draw(GL10 gl) {
		gl.glPushMatrix();
		gl.glTranslatef(Scale.getX(20), Scale.getY(440), 0);
		_text.draw(gl);
		gl.glPopMatrix();
	}
}
