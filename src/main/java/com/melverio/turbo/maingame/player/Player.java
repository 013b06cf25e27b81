/*
 * Moves one racer along its lane each frame, at a base speed scaled by turbo and rush and zeroed
 * while frozen, and draws it where the camera puts its distance. Shooting needs the opponents'
 * list, which only the player is given. A hit freezes the nearest opponent ahead and builds a
 * combo for the score panel and the task counters. Run reset before the first update, and setPanel
 * before the first hit.
 */
package com.melverio.turbo.maingame.player;

import com.melverio.game.opengl.Bitmap;
import com.melverio.turbo.GLTextures;
import com.melverio.turbo.Param;
import com.melverio.turbo.maingame.TaskJudge;
import com.melverio.turbo.maingame.TurboCamera;
import com.melverio.turbo.maingame.panel.ComboPanel;
import com.melverio.turbo.maingame.panel.EffectTimePanel;
import com.melverio.turbo.maingame.panel.ScoreAddPanel;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

/**
 * The player (lane 0, with the opponents' list) or an opponent at a steady speed; in meters,
 * seconds and milliseconds. Neil has more energy and speed, Winnie more, shorter freezing shells.
 */
public class Player {
	private static final int TURBO_TIME = 3000;
	private static final int TURBO_COST = 40;
	private static final int RUSH_TIME = 400;
	private static final int RUSH_CD = 5000;
	private static final int REACH = 150;
	private Bitmap _bitmap;
	private int _lane;
	private ArrayList<Player> _npcList;
	private EffectTimePanel _effectTimePanel;
	private ScoreAddPanel _scoreAddPanel;
	private ComboPanel _comboPanel;
	private float _distance;
	private float _baseSpeed;
	private float _speed;
	private float _height;
	private float _vy;
	private float _energy;
	private float _maxEnergy;
	private int _shells;
	/**
	 * Timers count down by the frame span and go negative once spent, so they are tested with > 0
	 * or <= 0.
	 */
	private int _shellFreeze;
	private int _freezeTime;
	private int _turboTime;
	private int _rushTime;
	private int _rushCD;
	private int _combo;
	private int _comboTime;

	public Player(GLTextures textures, int lane, float npcSpeed, ArrayList<Player> npcList) {
		_bitmap = new Bitmap(textures, npcList == null ? 92 : 91);
		_lane = lane;
		_baseSpeed = npcSpeed;
		_npcList = npcList;
	}

	public void setPanel(EffectTimePanel effectTimePanel, ScoreAddPanel scoreAddPanel,
			ComboPanel comboPanel) {
		_effectTimePanel = effectTimePanel;
		_scoreAddPanel = scoreAddPanel;
		_comboPanel = comboPanel;
	}

	public void reset() {
		boolean boy = Param.avatar == 0;
		// Only the player's base speed comes from the avatar; an opponent keeps the speed given to
		// its constructor.
		if (_npcList != null) {
			_baseSpeed = boy ? 26 : 24;
		}
		_maxEnergy = boy ? 100 : 70;
		_energy = _maxEnergy;
		_shells = boy ? 3 : 5;
		_shellFreeze = boy ? 3000 : 2000;
		_distance = _speed = _height = _vy = 0;
		_freezeTime = _turboTime = _rushTime = _rushCD = _combo = _comboTime = 0;
	}

	public void update(int span) {
		// While frozen nothing else moves: distance, height, energy and the other timers all stand
		// still.
		if (_freezeTime > 0) {
			_freezeTime -= span;
			_speed = 0;
			return;
		}
		// Base 26 with turbo and rush gives 26 * 1.5 * 3 = 117 m/s; a 20 ms frame at 26 m/s adds
		// 0.52 m.
		_speed = _baseSpeed * (_turboTime > 0 ? 1.5f : 1) * (_rushTime > 0 ? 3 : 1);
		_distance += _speed * span / 1000;
		_height = Math.max(0, _height + _vy * span / 1000);
		// vy keeps falling on the ground too, but the max above holds the height at 0 until jump
		// sets vy to 12 again.
		_vy -= 30f * span / 1000;
		_energy = Math.min(_maxEnergy, _energy + span / 100f);
		_turboTime -= span;
		_rushTime -= span;
		_rushCD -= span;
		_comboTime -= span;
		if (_effectTimePanel != null) {
			_effectTimePanel.setPersent(Math.max(0, _turboTime) / (float) TURBO_TIME);
		}
	}

	public void draw(GL10 gl, TurboCamera camera) {
		if (_freezeTime > 0) {
			gl.glColor4f(0.4f, 1, 1, 1);
		}
		_bitmap.draw(gl, camera.getX(_distance) - 24, 150 + _lane * 30 + _height * 10, 48, 30);
		gl.glColor4f(1, 1, 1, 1);
	}

	public float getDistance() {
		return _distance;
	}

	/**
	 * In tenths of a kilometer an hour.
	 */
	public int getSpeedX() {
		// m/s times 3.6 is km/h, so times 36 gives tenths: 26 m/s reads 936, or 93.6 km/h.
		return (int) (_speed * 36);
	}

	public int getShells() {
		return _shells;
	}

	public float getEnergyPer() {
		return _energy / _maxEnergy;
	}

	public void jump() {
		if (_height <= 0) {
			_vy = 12;
		}
	}

	public void shotShell() {
		if (_shells == 0) {
			return;
		}
		// The shell is spent even when no opponent is in reach.
		_shells--;
		Player target = null;
		for (Player npc : _npcList) {
			if (npc._distance > _distance && npc._distance - _distance < REACH
					&& (target == null || npc._distance < target._distance)) {
				target = npc;
			}
		}
		if (target != null) {
			target._freezeTime = _shellFreeze;
			// A hit within 4 s of the last one raises the combo, or else the combo starts again at
			// 1; the third quick hit scores 300.
			_combo = _comboTime > 0 ? _combo + 1 : 1;
			_comboTime = 4000;
			_scoreAddPanel.add(100 * _combo, target._distance);
			TaskJudge.add(3);
			// Counter 3 counts hits; counter 5 keeps the best combo of the race.
			TaskJudge.set(5, Math.max(_combo, TaskJudge.getCurNum(5)));
			if (_combo > 1) {
				_comboPanel.show(_combo);
			}
		}
	}

	public boolean turboEnough() {
		return _energy >= TURBO_COST;
	}

	public void turbo() {
		// This does not check the energy itself, so callers test turboEnough first.
		_energy -= TURBO_COST;
		_turboTime = TURBO_TIME;
		TaskJudge.add(10);
	}

	public boolean rushEnough() {
		return _rushCD <= 0;
	}

	public void rush() {
		if (rushEnough()) {
			// The cooldown starts with the rush, so the next one is ready 5 s after this one
			// began.
			_rushTime = RUSH_TIME;
			_rushCD = RUSH_CD;
		}
	}

	/**
	 * How far the rush has cooled down, 0 just after a rush to 1 when ready.
	 */
	public float getRushCDPer() {
		return 1 - Math.max(0, _rushCD) / (float) RUSH_CD;
	}
}
