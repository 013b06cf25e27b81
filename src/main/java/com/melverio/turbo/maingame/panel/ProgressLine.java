package com.melverio.turbo.maingame.panel;

import com.melverio.game.opengl.Bitmap;
import com.melverio.turbo.GLTextures;
import com.melverio.turbo.maingame.player.Player;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

/**
 * Draws the race progress track: a 500-unit bar from x 150, a gold marker at the point given to
 * resetPro, and a dot per racer by distance over the total given to reset. NPC dots come first so
 * the player's red dot lies on top.
 */
public class ProgressLine {
	private Player _master;
	private ArrayList<Player> _npcList;
	private Bitmap _block;
	private int _total;
	private int _pro;

	public ProgressLine(GLTextures textures, Player master, ArrayList<Player> npcList) {
		_master = master;
		_npcList = npcList;
		_block = new Bitmap(textures, 95);
	}

	public void reset(int total) {
		_total = total;
		_pro = 0;
	}

	public void resetPro(int point) {
		_pro = point;
	}

	public void update() {
	}

	public void draw(GL10 gl) {
		_block.draw(gl, 150, 408, 500, 4);
		gl.glColor4f(1, 0.8f, 0, 1);
		_block.draw(gl, 148 + 500f * _pro / _total, 400, 4, 20);
		gl.glColor4f(0.3f, 0.5f, 1, 1);
		for (Player npc : _npcList) {
			dot(gl, npc);
		}
		gl.glColor4f(1, 0.2f, 0.2f, 1);
		dot(gl, _master);
		gl.glColor4f(1, 1, 1, 1);
	}

	private void dot(GL10 gl, Player player) {
		// Past the total a dot stays at the end; with total 1000 and distance 250 the 12-wide dot
		// starts at 144 + 125 = 269, centred on 275.
		_block.draw(gl, 144 + 500 * Math.min(1, player.getDistance() / _total), 404, 12, 12);
	}
}
