/*
 * A Bitmap placed by its centre in layout coordinates, with a hit test for touches. contains and
 * draw both convert the centre with Scale and use the inherited scaled size, so the hit box
 * matches what is drawn.
 */
package com.melverio.game.spirit;

import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.scale.Scale;
import com.melverio.game.opengl.scale.ScaleType;
import com.melverio.turbo.GLTextures;

import javax.microedition.khronos.opengles.GL10;

public class GLButton extends Bitmap {
	private int _x;
	private int _y;

	public GLButton(GLTextures textures, int id, ScaleType type, int x, int y) {
		super(textures, id, type);
		_x = x;
		_y = y;
	}

	/**
	 * x and y are screen pixels with y up, as CustomMotionEvent gives them.
	 */
	public boolean contains(float x, float y) {
		return Math.abs(x - Scale.getX(_x)) <= getWidth() / 2
				&& Math.abs(y - Scale.getY(_y)) <= getHeight() / 2;
	}

	@Override
	public void draw(GL10 gl) {
		gl.glPushMatrix();
		// Moves to the lower-left corner, because Bitmap.draw draws up and right from the origin.
		gl.glTranslatef(Scale.getX(_x) - getWidth() / 2, Scale.getY(_y) - getHeight() / 2, 0);
		super.draw(gl);
		gl.glPopMatrix();
	}
}
