/*
 * Draws textured quads from GLTextures entries, sized from an 800x480 layout scaled to the current
 * screen. The texture entry is looked up by id on every call, so each method draws nothing and
 * reports size 0 until GLTextures.load has filled that id. The static VERTEX buffer is shared by
 * every quad and rewritten before each draw, so all drawing has to stay on the one GL thread.
 */
package com.melverio.game.opengl;

import com.melverio.game.opengl.scale.Scale;
import com.melverio.game.opengl.scale.ScaleType;
import com.melverio.turbo.GLTextures;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

public class Bitmap {
	/**
	 * Corners in strip order (0,0), (w,0), (0,h), (w,h); drawTexture fills in w and h before each
	 * draw.
	 */
	private static final FloatBuffer VERTEX = buffer(new float[8]);
	// Android images are stored top row first, so the top of the quad takes t = 0.
	private static final FloatBuffer TEXTURE = buffer(new float[]{0, 1, 1, 1, 0, 0, 1, 0});
	private GLTextures _textures;
	protected int _id;
	private ScaleType _type;

	public Bitmap(GLTextures textures, int id) {
		this(textures, id, ScaleType.FitScreen);
	}

	public Bitmap(GLTextures textures, int id, ScaleType type) {
		_textures = textures;
		_id = id;
		_type = type;
	}

	public float getWidth() {
		int[] texture = _textures.get(_id);
		if (texture == null) {
			return 0;
		}
		// KeepRatio multiplies by the smaller axis factor: on 1600x720 the factors are 2 and 1.5,
		// so a 100-pixel-wide image is 150 wide, while FitScreen makes it 200.
		return _type == ScaleType.KeepRatio ? texture[1] * ratio() : Scale.getX(texture[1]);
	}

	public float getHeight() {
		int[] texture = _textures.get(_id);
		if (texture == null) {
			return 0;
		}
		return _type == ScaleType.KeepRatio ? texture[2] * ratio() : Scale.getY(texture[2]);
	}

	private static float ratio() {
		return Math.min(Scale.getX(1), Scale.getY(1));
	}

	/**
	 * Draws at the current matrix origin at the scaled size, so callers translate to the
	 * lower-left corner first.
	 */
	public void draw(GL10 gl) {
		int[] texture = _textures.get(_id);
		if (texture != null) {
			drawTexture(gl, texture[0], getWidth(), getHeight());
		}
	}

	/**
	 * Draws the texture stretched to width x height of the layout, its lower-left corner at
	 * layout (x, y).
	 */
	public void draw(GL10 gl, float x, float y, float width, float height) {
		int[] texture = _textures.get(_id);
		if (texture != null) {
			gl.glPushMatrix();
			// Layout coordinates become screen pixels here, matching the pixel-unit projection
			// Game sets.
			gl.glTranslatef(Scale.getX(x), Scale.getY(y), 0);
			drawTexture(gl, texture[0], Scale.getX(width), Scale.getY(height));
			gl.glPopMatrix();
		}
	}

	public static void drawTexture(GL10 gl, int name, float width, float height) {
		VERTEX.put(2, width).put(5, height).put(6, width).put(7, height);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, name);
		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, VERTEX);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, TEXTURE);
		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
	}

	/**
	 * A direct buffer in native byte order, as glVertexPointer needs; the position is reset to 0
	 * so GL reads from the first value.
	 */
	private static FloatBuffer buffer(float[] values) {
		FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4)
				.order(ByteOrder.nativeOrder()).asFloatBuffer();
		buffer.put(values).position(0);
		return buffer;
	}
}
