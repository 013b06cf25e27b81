/*
 * Tests the splash's data loading and which seasons and stages the menu lets the player open.
 */
package com.melverio.turbo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/**
 * The splash and the stage menu, through GameActivity. Taps are screen points with y down; the
 * big view shows seasons at y 220, x 130 + 180 * (n - 1); the small view shows stages in rows
 * at y 100, 230, 360, x 160 + 120 * column.
 */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
	private ShadowSensorManager _sensors;

	@Before
	public void addAccelerometer() {
		// A fake accelerometer lets the tests see when the season view listens for tilt.
		_sensors = shadowOf((SensorManager) RuntimeEnvironment.getApplication()
				.getSystemService(android.content.Context.SENSOR_SERVICE));
		_sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
	}

	@Test
	public void splashLoadsTheChosenAvatarsDataThenOpensTheStageMenu() {
		// Data is saved before the activity starts; with avatar 1 chosen, progress and stars come
		// from the "1" keys, while "0E" fills avatar 0's progress only.
		GameDriver.save("C", 120);
		GameDriver.save("F", 1);
		GameDriver.save("0E", 3);
		GameDriver.save("1E", 7);
		GameDriver.save("1A3", 2);
		GameDriver game = new GameDriver();
		// The splash lasts past 4.3 s but ends before 4.9 s.
		game.frames(4300);
		assertEquals("PreLogo", game.scene());
		game.frames(600);
		assertEquals("StageSelect", game.scene());
		assertEquals(120, Param.coin);
		assertEquals(1, Param.avatar);
		assertEquals(3, Param.stageProBoy);
		assertEquals(7, Param.stagePro);
		assertEquals(2, Param.stageStar[3]);
		assertEquals(1, shadowOf(Game.sound._pool).getResourcePlaybacks(R.raw.logo).size());
	}

	@Test
	public void stageMenuOpensOnlyOpenSeasonsAndStages() {
		// Progress 15 opens season 2 and shows its help on entering the menu.
		GameDriver.save("0E", 15);
		GameDriver game = new GameDriver();
		game.frames(5000);
		assertEquals(1, Param.helpShow[5]);
		assertEquals(1, game.activity.getPreferences(0).getInt("M5", 0));
		// The big view listens to the accelerometer; the small view does not.
		game.tap(310, 220);
		assertTrue("the tap closes the help", _sensors.hasListener(game.activity));
		// Season 3 is locked, so the big view stays.
		game.tap(490, 220);
		assertTrue(_sensors.hasListener(game.activity));
		game.tap(310, 220);
		assertFalse(_sensors.hasListener(game.activity));
		// Stage 16 is past progress 15, so the tap does nothing.
		game.tap(280, 100);
		assertEquals("StageSelect", game.scene());
		// Back returns from the stage grid to the season view.
		game.back();
		assertTrue(_sensors.hasListener(game.activity));
		game.tap(310, 220);
		// Season 2's first stage is stage 15.
		game.tap(160, 100);
		assertEquals("Loading", game.scene());
		assertEquals(15, Param.stageId);
		game.tap(400, 240);
		assertEquals("no race before its textures load", "Loading", game.scene());
	}
}
