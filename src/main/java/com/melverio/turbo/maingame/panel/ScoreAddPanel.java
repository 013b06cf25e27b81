package com.melverio.turbo.maingame.panel;

import com.melverio.game.opengl.scale.Scale;
import com.melverio.game.spirit.GLText;
import com.melverio.turbo.GLTextures;
import com.melverio.turbo.Game;
import com.melverio.turbo.maingame.Panel;
import com.melverio.turbo.maingame.TurboCamera;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

/**
 * Shows "+score" popups that float up from the track spot where they were earned and, after a
 * second, adds their score to the panel. _texts and _popups are parallel lists kept in step by
 * index in add, update and reset.
 */
public class ScoreAddPanel {
	private TurboCamera _camera;
	private Panel _panel;
	private ArrayList<GLText> _texts = new ArrayList<GLText>();
	/**
	 * { score, distance, age } of each popup
	 */
	private ArrayList<int[]> _popups = new ArrayList<int[]>();

	public ScoreAddPanel(GLTextures textures, TurboCamera camera, Panel panel) {
		_camera = camera;
		_panel = panel;
	}

	public void reset() {
		_texts.clear();
		_popups.clear();
	}

	public void add(int score, float distance) {
		_texts.add(new GLText(30).addText("+" + score));
		_popups.add(new int[]{score, (int) distance, 0});
	}

	public void update() {
		// Walks backwards so removing an entry does not skip the next one.
		for (int i = _popups.size() - 1; i >= 0; i--) {
			int[] popup = _popups.get(i);
			popup[2] += Game.getLastSpanTime();
			if (popup[2] > 1000) {
				// The score is credited only when the popup expires, so a reset before then drops
				// it.
				_panel.addScore(popup[0]);
				_popups.remove(i);
				_texts.remove(i);
			}
		}
	}

	public void draw(GL10 gl) {
		for (int i = 0; i < _popups.size(); i++) {
			int[] popup = _popups.get(i);
			gl.glPushMatrix();
			// Rises one unit per 20 ms, about 50 units over its second, from y 330; x goes through
			// the camera so the popup stays at its track spot.
			gl.glTranslatef(Scale.getX(_camera.getX(popup[1])), Scale.getY(330 + popup[2] / 20), 0);
			_texts.get(i).draw(gl);
			gl.glPopMatrix();
		}
	}
}
