/*
 * Renders coloured runs of text into one texture and draws it. addText and clear only mark the
 * text changed; the next draw, which must run on the GL thread, lays the runs left to right on an
 * Android canvas, uploads the image under the previous texture name, and keeps its pixel size for
 * later draws.
 */
package com.melverio.game.spirit;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.scale.Scale;
import com.melverio.turbo.GLTextures;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class GLText {
	private ArrayList<String> _runs = new ArrayList<String>();
	private ArrayList<Integer> _colors = new ArrayList<Integer>();
	private int _fontColor = 0xff000000;
	private float _size;
	private boolean _changed;
	private int _name;
	private int _width;
	private int _height;

	/**
	 * size is the font size in the 800x480 layout.
	 */
	public GLText(float size) {
		_size = size;
	}

	public GLText addText(String text) {
		_runs.add(text);
		// Each run keeps the colour set before it was added, so setFontColor affects only later
		// runs.
		_colors.add(_fontColor);
		_changed = true;
		return this;
	}

	public void setFontColor(int argb) {
		_fontColor = argb;
	}

	public void clear() {
		_runs.clear();
		_colors.clear();
		_changed = true;
	}

	public void draw(GL10 gl) {
		if (_changed) {
			Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
			paint.setTextSize(Scale.getY(_size));
			// Starting at 1 keeps the bitmap at least one pixel wide when there are no runs, since
			// createBitmap rejects a width of 0.
			float width = 1;
			for (String run : _runs) {
				width += paint.measureText(run);
			}
			android.graphics.Bitmap image = android.graphics.Bitmap.createBitmap((int) width,
					(int) paint.getFontSpacing() + 1, android.graphics.Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(image);
			float x = 0;
			for (int i = 0; i < _runs.size(); i++) {
				paint.setColor(_colors.get(i));
				// A baseline at -ascent puts the tops of the glyphs on the bitmap's top row.
				canvas.drawText(_runs.get(i), x, -paint.ascent(), paint);
				x += paint.measureText(_runs.get(i));
			}
			// _name is 0 on the first draw, so upload creates a texture name; after that the same
			// name is refilled.
			_name = GLTextures.upload(gl, image, _name);
			_width = image.getWidth();
			_height = image.getHeight();
			image.recycle();
			_changed = false;
		}
		// Drawn at its pixel size without Scale, because the font size was already scaled.
		Bitmap.drawTexture(gl, _name, _width, _height);
	}
}
