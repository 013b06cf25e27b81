/*
 * Checks the task sentences and the progress counts after them, with unmet tasks marked red.
 */
package com.melverio.turbo;

import static org.junit.Assert.assertEquals;

import com.melverio.game.spirit.GLText;
import com.melverio.turbo.data.TaskIntro;
import com.melverio.turbo.maingame.TaskJudge;

import org.junit.Test;

public class TaskIntroTest {
	/**
	 * Runs both intro parts into a GLText that records each text run and turns each color change
	 * into a <red> or <black> tag.
	 */
	private static String say(int type, int flag) {
		StringBuilder said = new StringBuilder();
		GLText text = new GLText(20) {
			@Override
			public GLText addText(String run) {
				said.append(run);
				return this;
			}

			@Override
			public void setFontColor(int argb) {
				said.append(argb == 0xffff0000 ? "<red>" : "<black>");
			}
		};
		TaskIntro.getIntro(type, flag, text);
		TaskIntro.getExtraIntro(type, flag, text);
		return said.toString();
	}

	@Test
	public void sentencesWithCountsRedWhenMissed() {
		TaskJudge.reset();
		TaskJudge.set(0, 4);
		TaskJudge.set(1, 237);
		TaskJudge.set(3, 2);
		// Place 4 misses the target of 3, so its count turns red.
		assertEquals("Finish in 3rd place or better.<red> ( 4 / 3 )<black>", say(0, 3));
		// Time counter 237 is in tenths, shown as 23.7 against 45 s.
		assertEquals("Finish stage in 45 sec. ( 23.7 / 45 )<black>", say(1, 450));
		assertEquals("Freeze opponent twice. ( 2 / 2 )<black>", say(3, 2));
		assertEquals("Turbo 1 times.<red> ( 0 / 1 )<black>", say(10, 1));
		assertEquals("Keep floating 12 sec.<red> ( 0.0 / 12 )<black>", say(8, 125));
	}
}
