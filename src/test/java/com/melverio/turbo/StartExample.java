package com.melverio.turbo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.TreeMap;

/**
 * Starts the game and plays -Dscript: set:KEY=VALUE (saved data, before the start), wait:MS,
 * tap:X,Y (screen pixels, y down) and back, separated by spaces. Prints each scene it enters
 * and, at the end, the saved data.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
	@Test
	public void play() {
		String[] steps = System.getProperty("script", "wait:6000").trim().split("\\s+");
		GameDriver game = null;
		String scene = "";
		for (String step : steps) {
			String[] arg = step.substring(step.indexOf(':') + 1).split("[=,]");
			if (step.startsWith("set:")) {
				GameDriver.save(arg[0], Integer.parseInt(arg[1]));
				continue;
			}
			if (game == null) {
				game = new GameDriver();
			}
			if (step.startsWith("wait:")) {
				for (int t = 0; t < Integer.parseInt(arg[0]); t += 20) {
					game.frames(20);
					scene = report(game, scene);
				}
			} else if (step.startsWith("tap:")) {
				game.tap(Float.parseFloat(arg[0]), Float.parseFloat(arg[1]));
			} else if (step.equals("back")) {
				game.back();
			}
			scene = report(game, scene);
		}
		System.out.println("saved: " + new TreeMap<String, Object>(game.activity.getPreferences(0).getAll()));
	}

	private static String report(GameDriver game, String scene) {
		if (!game.scene().equals(scene)) {
			System.out.println("scene: " + game.scene() + " (stageId " + Param.stageId + ")");
		}
		return game.scene();
	}
}
