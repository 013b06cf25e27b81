package com.melverio.turbo.maingame;

import com.melverio.turbo.maingame.player.Player;

/**
 * Follows the player, who stays at x 200 of the layout; 8 of the layout a meter.
 */
public class TurboCamera {
	private Player _target;

	public TurboCamera(Player target) {
		_target = target;
	}

	public float getX(float distance) {
		return 200 + (distance - _target.getDistance()) * 8;
	}
}
