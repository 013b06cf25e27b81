package com.melverio.turbo.maingame.panel;

import com.melverio.game.opengl.Bitmap;
import com.melverio.turbo.GLTextures;

import javax.microedition.khronos.opengles.GL10;

/**
 * Draws a light-blue bar at (305, 60) whose width is 240 layout units times the fraction given to
 * setPersent; 0.5 gives 120.
 */
public class EffectTimePanel {
	private Bitmap _block;
	private float _persent;

	public EffectTimePanel(GLTextures textures) {
		_block = new Bitmap(textures, 95);
	}

	public void reset() {
		_persent = 0;
	}

	public void setPersent(float persent) {
		_persent = persent;
	}

	public void update() {
	}

	public void draw(GL10 gl) {
		// The colour tints the texture and is reset to white so later draws are not tinted.
		gl.glColor4f(0.3f, 0.8f, 1, 1);
		_block.draw(gl, 305, 60, 240 * _persent, 8);
		gl.glColor4f(1, 1, 1, 1);
	}
}
