/*
 * Draws one shell icon per shell the player holds, 20 units square, in a row from layout x 20 at
 * 30-unit steps and y 390, so the third sits at x 80.
 */
package com.melverio.turbo.maingame.panel;

import com.melverio.game.opengl.Bitmap;
import com.melverio.turbo.GLTextures;
import com.melverio.turbo.maingame.player.Player;

import javax.microedition.khronos.opengles.GL10;

public class ClipPanel {
	private Player _master;
	private Bitmap _shell;

	public ClipPanel(GLTextures textures, Player master) {
		_master = master;
		_shell = new Bitmap(textures, 99);
	}

	public void draw(GL10 gl) {
		for (int i = 0; i < _master.getShells(); i++) {
			_shell.draw(gl, 20 + i * 30, 390, 20, 20);
		}
	}
}
