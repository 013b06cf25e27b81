package com.melverio.turbo.maingame.panel;

import com.melverio.game.opengl.scale.Scale;
import com.melverio.game.spirit.GLText;
import com.melverio.turbo.GLTextures;
import com.melverio.turbo.Game;

import javax.microedition.khronos.opengles.GL10;

/**
 * Shows a yellow "N x Combo" label for 1500 ms after each show call, counted down by the frame
 * time in update.
 */
public class ComboPanel {
	private GLText _text = new GLText(40);
	private int _showTime;

	public ComboPanel(GLTextures textures) {
		_text.setFontColor(0xffffff00);
	}

	public void reset() {
		_showTime = 0;
	}

	/**
	 * Clearing and re-adding the text makes the next draw render a new texture.
	 */
	public void show(int combo) {
		_text.clear();
		_text.addText(combo + " x Combo");
		_showTime = 1500;
	}

	public void update() {
		_showTime -= Game.getLastSpanTime();
	}

	public void draw(GL10 gl) {
		if (_showTime > 0) {
			gl.glPushMatrix();
			// The label's lower-left corner sits at layout (320, 350).
			gl.glTranslatef(Scale.getX(320), Scale.getY(350), 0);
			_text.draw(gl);
			gl.glPopMatrix();
		}
	}
}
