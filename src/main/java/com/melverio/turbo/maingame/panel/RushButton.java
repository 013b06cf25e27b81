package com.melverio.turbo.maingame.panel;

import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.scale.ScaleType;
import com.melverio.game.spirit.GLButton;
import com.melverio.turbo.GLTextures;

import javax.microedition.khronos.opengles.GL10;

/**
 * Draws a button centred at (x, y), dimmed to 40% brightness unless setEnough(true), with a bar
 * below it that is 80 units long at a fraction of 1; contains hit-tests the button.
 */
public class RushButton {
	private GLButton _button;
	private Bitmap _block;
	private int _x;
	private int _y;
	private float _persent;
	private boolean _enough;

	public RushButton(GLTextures textures, int x, int y) {
		_button = new GLButton(textures, 102, ScaleType.KeepRatio, x, y);
		_block = new Bitmap(textures, 95);
		_x = x;
		_y = y;
	}

	public void reset() {
	}

	public void setPersent(float persent) {
		_persent = persent;
	}

	public void setEnough(boolean enough) {
		_enough = enough;
	}

	public boolean contains(float x, float y) {
		return _button.contains(x, y);
	}

	public void update() {
	}

	public void draw(GL10 gl) {
		float light = _enough ? 1 : 0.4f;
		gl.glColor4f(light, light, light, 1);
		_button.draw(gl);
		gl.glColor4f(1, 1, 1, 1);
		// The bar runs from 40 left of the centre, so at full length it spans x-40..x+40, 45 below
		// the centre.
		_block.draw(gl, _x - 40, _y - 45, 80 * _persent, 5);
	}
}
