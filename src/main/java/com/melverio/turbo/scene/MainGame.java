/*
 * Advances the player and five opponents by each frame span, ranks the player, and feeds distance
 * and place to the HUD panel and the task counters. At the stage length it finishes, keeps the
 * stage's bests and may open the next stage. The pause and finish flags are static, so other code
 * can read them and pause or resume without the scene.
 */
package com.melverio.turbo.scene;

import com.melverio.game.opengl.Bitmap;
import com.melverio.game.spirit.CustomMotionEvent;
import com.melverio.turbo.GLTextures;
import com.melverio.turbo.Game;
import com.melverio.turbo.Param;
import com.melverio.turbo.Save;
import com.melverio.turbo.maingame.Panel;
import com.melverio.turbo.maingame.TaskJudge;
import com.melverio.turbo.maingame.TurboCamera;
import com.melverio.turbo.maingame.player.Player;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class MainGame extends Scene {
	/**
	 * One opponent per entry, in lanes 1 to 5.
	 */
	private static final float[] NPC_SPEED = {22, 24, 25.5f, 26.5f, 27.5f};
	private static boolean _isPaused;
	private static boolean _isFinished;
	private Player _player;
	private ArrayList<Player> _npcList = new ArrayList<Player>();
	private TurboCamera _camera;
	private Panel _panel;
	private Bitmap _track;
	private int _totalDistance;
	private int _time;

	public MainGame(GLTextures textures) {
		_player = new Player(textures, 0, 0, _npcList);
		for (int i = 0; i < NPC_SPEED.length; i++) {
			_npcList.add(new Player(textures, i + 1, NPC_SPEED[i], null));
		}
		_camera = new TurboCamera(_player);
		_panel = new Panel(textures, _player, _npcList, _camera);
		_track = new Bitmap(textures, 94);
	}

	public static boolean isFinished() {
		return _isFinished;
	}

	public static boolean isPaused() {
		return _isPaused;
	}

	public static void pause() {
		_isPaused = true;
	}

	public static void resume() {
		_isPaused = false;
	}

	@Override
	public void reset() {
		_isPaused = false;
		_isFinished = false;
		// Stage 0 is 1000 m; stage 14 is 1700 m.
		_totalDistance = 1000 + Param.stageId * 50;
		_time = 0;
		TaskJudge.reset();
		_player.reset();
		for (Player npc : _npcList) {
			npc.reset();
		}
		_panel.reset(_totalDistance);
	}

	@Override
	public void touch(CustomMotionEvent ev) {
		_panel.touch(ev);
	}

	@Override
	public boolean backKeyDown() {
		pause();
		return true;
	}

	@Override
	public void draw(GL10 gl) {
		_track.draw(gl, 0, 140, 800, 190);
		for (Player npc : _npcList) {
			npc.draw(gl, _camera);
		}
		_player.draw(gl, _camera);
		_panel.draw(gl);
	}

	@Override
	public void updata() {
		if (!_isPaused && !_isFinished) {
			_time += Game.getLastSpanTime();
			_player.update(Game.getLastSpanTime());
			// Place is 1 plus the opponents strictly ahead, so a tie counts in the player's favor.
			int place = 1;
			for (Player npc : _npcList) {
				npc.update(Game.getLastSpanTime());
				if (npc.getDistance() > _player.getDistance()) {
					place++;
				}
			}
			// Clamping makes distance equal the total exactly on the frame that crosses it, which
			// the finish check below needs.
			int distance = (int) Math.min(_player.getDistance(), _totalDistance);
			_panel.setDistance(distance);
			_panel.setPlace(place);
			TaskJudge.set(0, place);
			// Race time in tenths of a second.
			TaskJudge.set(1, _time / 100);
			TaskJudge.set(25, distance);
			// One step per 500 m: at 1020 m, 2 > 1 adds the second step and moves the progress
			// line to 1000.
			if (distance / 500 > TaskJudge.getCurNum(24)) {
				TaskJudge.add(24);
				_panel.updatePgLine(distance / 500 * 500);
			}
			if (distance == _totalDistance) {
				finish(place);
			}
		}
		// The panel keeps updating while paused or finished.
		_panel.update();
	}

	private void finish(int place) {
		_isFinished = true;
		_panel.showResult();
		int id = Param.stageId;
		int stars = TaskJudge.getStars();
		int time = TaskJudge.getCurNum(1);
		keep("A", Param.stageStar, stars, stars > Param.stageStar[id]);
		// A stored time or place of 0 means no record yet.
		keep("H", Param.stageTime, time, Param.stageTime[id] == 0 || time < Param.stageTime[id]);
		keep("I", Param.stagePlace, place, Param.stagePlace[id] == 0 || place < Param.stagePlace[id]);
		// Progress advances only when the furthest open stage is finished with at least one star.
		if (id == Param.stagePro && stars > 0) {
			if (Param.avatar == 0) {
				Param.stageProBoy++;
			} else {
				Param.stageProGirl++;
			}
			Game.resetAvatarData();
			Save.saveData(Param.avatar + "E", Param.stagePro);
		}
	}

	/**
	 * Saves under avatar, key and stage, such as "0A0" for avatar 0's stage-0 stars.
	 */
	private static void keep(String key, int[] best, int value, boolean better) {
		if (better) {
			best[Param.stageId] = value;
			Save.saveData(Param.avatar + key + Param.stageId, value);
		}
	}

	@Override
	public void onPause() {
		pause();
	}
}
