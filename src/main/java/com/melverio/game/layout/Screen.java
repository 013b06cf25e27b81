/*
 * Holds a screen's pixel size; Game replaces CURRENT_SCREEN whenever the GL surface changes, and
 * Scale reads it.
 */
package com.melverio.game.layout;

public class Screen {
	public static Screen CURRENT_SCREEN = new Screen(800, 480);
	private int _width;
	private int _height;

	public Screen(int width, int height) {
		_width = width;
		_height = height;
	}

	public int getWidth() {
		return _width;
	}

	public int getHeight() {
		return _height;
	}
}
