/*
 * Maps 800x480 layout coordinates to pixels of Screen.CURRENT_SCREEN, each axis by its own factor;
 * on 1280x720, x 400 becomes 640.
 */
package com.melverio.game.opengl.scale;

import com.melverio.game.layout.Screen;

public class Scale {
	public static float getX(float x) {
		return x * Screen.CURRENT_SCREEN.getWidth() / 800;
	}

	public static float getY(float y) {
		return y * Screen.CURRENT_SCREEN.getHeight() / 480;
	}
}
