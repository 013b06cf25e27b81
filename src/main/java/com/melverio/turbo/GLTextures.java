/*
 * Keeps decoded image textures by id. loadTextureFolder only queues a folder number; load, run on
 * the GL thread, decodes every asset under texture/<folder>/, uploads it, records its name and
 * size, then empties the queue so isLoadedEverything turns true. All methods but upload are
 * synchronized, so other threads may queue folders and read entries.
 */
package com.melverio.turbo;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import javax.microedition.khronos.opengles.GL10;

public class GLTextures {
	private ArrayList<Integer> _folders = new ArrayList<Integer>();
	/**
	 * id -> { texture name, width, height }
	 */
	private HashMap<Integer, int[]> _textures = new HashMap<Integer, int[]>();

	public synchronized void loadTextureFolder(int folder) {
		_folders.add(folder);
	}

	public synchronized boolean isLoadedEverything() {
		return _folders.isEmpty();
	}

	public synchronized int[] get(int id) {
		return _textures.get(id);
	}

	public synchronized void load(GL10 gl) {
		AssetManager assets = GameResourse.getActvt().getAssets();
		try {
			for (int folder : _folders) {
				String path = "texture/" + folder + "/";
				for (String file : assets.list("texture/" + folder)) {
					InputStream in = assets.open(path + file);
					Bitmap image = BitmapFactory.decodeStream(in);
					in.close();
					// The id is the file name before its first dot, so 12.png becomes id 12; a
					// name without a dot or with a non-numeric prefix throws.
					int id = Integer.parseInt(file.substring(0, file.indexOf('.')));
					// A folder loaded again reuses the texture names it had.
					int[] old = _textures.get(id);
					_textures.put(id, new int[]{upload(gl, image, old == null ? 0 : old[0]),
							image.getWidth(), image.getHeight()});
					image.recycle();
				}
			}
		} catch (IOException e) {
			// An unreadable asset stops the load before the queue is cleared, so the folders stay
			// queued.
			throw new RuntimeException(e);
		}
		_folders.clear();
	}

	/**
	 * A name of 0 asks GL for a new texture name; any other name is rebound and its image
	 * replaced. Both filters are linear; the name used is returned.
	 */
	public static int upload(GL10 gl, Bitmap image, int name) {
		int[] names = {name};
		if (name == 0) {
			gl.glGenTextures(1, names, 0);
		}
		gl.glBindTexture(GL10.GL_TEXTURE_2D, names[0]);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
		GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, image, 0);
		return names[0];
	}
}
