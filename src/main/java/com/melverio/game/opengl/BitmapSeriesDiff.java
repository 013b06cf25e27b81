/*
 * A Bitmap that switches among several texture ids; setFrame picks the id that the inherited size
 * and draw methods use, starting from ids[0].
 */
package com.melverio.game.opengl;

import com.melverio.game.opengl.scale.ScaleType;
import com.melverio.turbo.GLTextures;

public class BitmapSeriesDiff extends Bitmap {
	private int[] _ids;

	public BitmapSeriesDiff(GLTextures textures, int[] ids, ScaleType type) {
		super(textures, ids[0], type);
		_ids = ids;
	}

	public int getLength() {
		return _ids.length;
	}

	/**
	 * frame must lie in 0..getLength()-1.
	 */
	public void setFrame(int frame) {
		_id = _ids[frame];
	}
}
