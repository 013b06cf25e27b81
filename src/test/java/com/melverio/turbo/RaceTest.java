/*
 * Tests a full race of stage 1 to its saved result, and the HUD controls of a running race.
 */
package com.melverio.turbo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.melverio.turbo.maingame.TaskJudge;
import com.melverio.turbo.maingame.player.Player;
import com.melverio.turbo.scene.MainGame;
import com.melverio.turbo.scene.SceneMng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Stage 1's race through GameActivity, as Neil. HUD taps (screen points, y down): pause 720,60;
 * resume 300,370; quit 500,370; energy bar 400,450; rush 600,435; left half jumps, right half
 * shoots.
 */
@RunWith(RobolectricTestRunner.class)
public class RaceTest {
	@Test
	public void raceRunsToItsResultAndKeepsTheStagesBest() {
		GameDriver game = new GameDriver();
		game.race();
		assertEquals("MainGame", game.scene());
		// 1000 m at 26 m/s takes about 38.5 s, while the opponents at 26.5 and 27.5 m/s finish in
		// about 37.7 and 36.4 s, hence third place.
		game.frames(45000);
		assertTrue(MainGame.isFinished());
		game.tap(400, 240);
		assertEquals("StageSelect", game.scene());
		SharedPreferences saved = game.activity.getPreferences(0);
		assertEquals(2, saved.getInt("0A0", 0));
		assertEquals(3, saved.getInt("0I0", 0));
		assertEquals(Param.stageTime[0], saved.getInt("0H0", 0));
		// Time is in tenths of a second, so this means over 30 s.
		assertTrue(Param.stageTime[0] > 300);
		assertEquals(1, saved.getInt("0E", 0));
		assertEquals(1, Param.stagePro);
	}

	@Test
	public void hudTouchesPlayTheRace() throws Exception {
		GameDriver game = new GameDriver();
		game.race();
		Player player = (Player) GameDriver.get(SceneMng.getCurScene(), "_player");
		game.tap(600, 240);
		assertEquals("the task board takes the first tap", 3, player.getShells());
		// The left half jumps.
		game.tap(200, 240);
		assertTrue((Float) GameDriver.get(player, "_height") > 0);
		game.tap(600, 240);
		assertEquals(2, player.getShells());
		assertEquals(1, TaskJudge.getCurNum(3));
		// Energy 100 allows a turbo at 40, and about 63 after 300 ms of refill allows another;
		// that leaves about 23, then 26, too little for a third.
		game.tap(400, 450);
		game.tap(400, 450);
		game.tap(400, 450);
		assertEquals("the third turbo lacks energy", 2, TaskJudge.getCurNum(10));
		game.tap(600, 435);
		assertTrue("no rush without its skill", player.rushEnough());
		// Skill slot 15 enables the rush button.
		Param.skillList[15] = 1;
		game.tap(600, 435);
		assertFalse(player.rushEnough());
		float cooled = player.getRushCDPer();
		game.tap(600, 435);
		assertTrue("a rush cooling down is not restarted", player.getRushCDPer() > cooled);
		game.tap(720, 60);
		// While paused, the race time stays put.
		int time = TaskJudge.getCurNum(1);
		game.frames(1000);
		assertEquals(time, TaskJudge.getCurNum(1));
		game.tap(300, 370);
		assertTrue(TaskJudge.getCurNum(1) > time);
		game.tap(720, 60);
		// Quitting leaves the stage without saving any best.
		game.tap(500, 370);
		assertEquals("StageSelect", game.scene());
		assertFalse(game.activity.getPreferences(0).contains("0A0"));
	}
}
