package com.melverio.turbo.maingame.panel;

import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.scale.ScaleType;
import com.melverio.game.spirit.GLButton;
import com.melverio.turbo.GLTextures;
import com.melverio.turbo.Game;
import com.melverio.turbo.maingame.player.Player;

import javax.microedition.khronos.opengles.GL10;

/**
 * Draws the player's energy bar over a frame button centred at (x, y) and hit-tests touches on
 * that frame. For 300 ms after turbo the bar is white; otherwise it is green when the player has
 * enough for a turbo and orange when not.
 */
public class EnergyPanel {
	private Player _master;
	private GLButton _frame;
	private Bitmap _block;
	private int _x;
	private int _y;
	private int _flash;

	public EnergyPanel(GLTextures textures, Player master, int x, int y) {
		_master = master;
		_frame = new GLButton(textures, 101, ScaleType.KeepRatio, x, y);
		_block = new Bitmap(textures, 95);
		_x = x;
		_y = y;
	}

	public void reset() {
		_flash = 0;
	}

	public boolean contains(float x, float y) {
		return _frame.contains(x, y);
	}

	public void turbo() {
		_flash = 300;
	}

	public void update() {
		_flash -= Game.getLastSpanTime();
	}

	public void draw(GL10 gl) {
		_frame.draw(gl);
		if (_flash > 0) {
			gl.glColor4f(1, 1, 1, 1);
		} else if (_master.turboEnough()) {
			gl.glColor4f(0.2f, 0.9f, 0.2f, 1);
		} else {
			gl.glColor4f(0.9f, 0.5f, 0.1f, 1);
		}
		// The bar starts 95 left of and 10 below the centre and grows to 240 units at full energy;
		// a fraction of 0.25 draws 60.
		_block.draw(gl, _x - 95, _y - 10, 240 * _master.getEnergyPer(), 20);
		gl.glColor4f(1, 1, 1, 1);
	}
}
