/*
 * Turns a task, given as a type code and a numeric flag, into English goal text appended to a
 * GLText. getIntro writes the goal sentence, with small counts spelled out as once or twice for
 * some types. getExtraIntro appends progress as ( current / goal ), reading the current value from
 * TaskJudge.getCurNum, and turns it red when the goal is not being met. Types 1 and 8 carry times
 * in tenths of a second. Type codes outside 0..25 add no text.
 */
package com.melverio.turbo.data;

import com.melverio.game.spirit.GLText;
import com.melverio.turbo.maingame.TaskJudge;

public class TaskIntro {
	public static void getIntro(int type, int flag, GLText text) {

		switch (type) {
		case 0: // finish place; flag 8 means just complete the stage
			if (flag == 8) {
				text.addText("Complete stage.");
			} else if (flag == 1) {
				text.addText("Finish in 1st place.");
			} else if (flag == 2) {
				text.addText("Finish in 2nd place"
						+ " or better.");
			} else if (flag == 3) {
				text.addText("Finish in 3rd place"
						+ " or better.");
			} else {
				// Every other flag, including 0 and 4 and up, gets the suffix th. For example,
				// flag 5 gives Finish in 5th place or better.
				text.addText("Finish in " + flag + "th place"
						+ " or better.");
			}
			break;
		case 1:
			// flag is in tenths of a second, and integer division drops the remainder, so flag 455
			// reads 45 sec.
			text.addText("Finish stage in " + flag / 10 + " sec.");
			break;
		case 2:
			if (flag == 0) {
				text.addText("Without falling.");
			} else if (flag == 1) {
				text.addText("Fall no more than once.");
			} else if (flag == 2) {
				text.addText("Fall"
						+ " no more than twice.");
			} else {
				text.addText("Fall no more than "
						+ flag + " times.");
			}
			break;
		case 3:
			if (flag == 1) {
				text.addText("Freeze opponent once.");
			} else if (flag == 2) {
				text.addText("Freeze opponent twice.");
			} else {
				// flag 0 also lands here and reads Freeze opponent 0 times.
				text.addText("Freeze opponent " + flag + " times.");
			}
			break;
		case 4:
			if (flag == 0) {
				text.addText("Do not be hit.");
			} else if (flag == 1) {
				text.addText("Be hit no more than once.");
			} else if (flag == 2) {
				text.addText("Be hit no more than twice.");
			} else {
				text.addText("Be hit no more than "	+ flag + " times.");
			}
			break;

		case 5:
			// No singular wording exists for types 5 to 7, so flag 1 prints as 1x Combo.
			text.addText(flag+"x Combo Freezing opponent.");
			break;
		case 6:
			text.addText(flag+"x Combo taking Booster.");
			break;
		case 7:
			text.addText(flag+"x Combo taking Rocket.");
			break;
		case 8:
			// Same tenths rule as type 1: flag 305 reads 30 sec.
			text.addText("Keep floating " + flag / 10 + " sec.");
			break;
		case 9:
			if (flag == 1) {
				text.addText("Space Step once.");
			} else if (flag == 2) {
				text.addText("Space Step twice.");
			} else {
				text.addText("Space Step " + flag + " times.");
			}
			break;
		case 10:
			text.addText("Turbo "
					+ flag
					+ " times.");
			break;
		case 11:
			text.addText("Finish stage in Turbo Mode.");
			break;
		case 12:
			if (flag == 1) {
				text.addText("Space Step break freeze once.");
			} else if (flag == 2) {
				text.addText("Space Step break freeze twice.");
			} else {
				text.addText("Space Step break freeze " + flag
						+ " times.");
			}
			break;
		case 13:
			// A negative flag matches none of these branches, so nothing is added for it.
			if (flag > 1) {
				text.addText("Get no more than " + flag
						+ " items.");
			} else if (flag == 1) {
				text.addText("Get no more than 1 item.");
			} else if (flag == 0) {
				text.addText("Get no item.");
			}
			break;
		case 14:
			text.addText("Get " + flag
					+ " items.");
			break;
		case 15:
			text.addText("Keep energy at least " + flag
					+ ".");
			break;
		case 16:
			text.addText("Consume energy at least "
					+ flag + ".");
			break;
		case 17:
			text.addText("Double jump " + flag
					+ " times.");
			break;
		case 18:
			text.addText("Double jump no more than "
					+ flag + " times.");
			break;
		case 19:
			text.addText("Reach max speed of " + flag
					+ " kph.");
			break;
		case 20:
			text.addText("Get " + flag + " scores."
			);
			break;
		case 21:
			if (flag == 2) {
				text.addText("Swap with opponent twice.");
			} else {
				text.addText("Swap with opponent "
						+ flag + " times.");
			}
			break;
		case 22:
			text.addText("Entangle opponent " + flag + " times.");
			break;
		case 23:
			if (flag == 1) {
				text.addText("Space Step no more than once.");
			} else if (flag == 2) {
				text.addText("Space Step no more than twice.");
			} else {
				text.addText("Space Step no more than " + flag
						+ " times.");
			}
			break;
		case 24:
			// The suffix is always th, so flag 4 reads Reach the 4th check point.
			text.addText("Reach the " + flag
					+ "th check point.");
			break;
		case 25:
			text.addText("Reach a total of " + flag
					+ " meters.");
			break;
		default:
			break;
		}
	}
	
	/**
	 * curNum is read once from TaskJudge for this type before branching. Each case then compares
	 * it with flag either as a ceiling or as a floor. Red is set only when the check fails, while
	 * black is set after every progress text regardless.
	 */
	public static void getExtraIntro(int type,int flag,GLText text){
		int curNum=TaskJudge.getCurNum(type);
		switch (type) {
		// "no more than" tasks: red when the current count exceeds the limit
		case 0:
		case 2:
		case 4:
		case 13:
		case 18:
		case 23:
			// Type 0 is also treated as a ceiling, so a current place of 4 against goal 3 turns
			// red.
			if(curNum>flag)text.setFontColor(0xffff0000);
			text.addText(" ( "+curNum+" / "+flag+" )").setFontColor(0xff000000);
			break;
		case 1: {
			// curNum is in tenths: 127 splits into 12 and 7 and shows as 12.7. The goal shows
			// whole seconds only, so flag 300 gives ( 12.7 / 30 ).
			int curSecond = curNum/10;
			int curTenth =  curNum%10;
			// Red once the elapsed tenths pass the limit.
			if(curNum>flag)text.setFontColor(0xffff0000);
			text.addText(" ( "+curSecond+"."+curTenth+" / "+flag/10+" )").setFontColor(0xff000000);
			break;
		}
		// "at least" tasks: red while the current count is below the goal
		case 3:
		case 5:
		case 6:
		case 7:
		case 9:
		case 10:
		case 12:
		case 14:
		case 15:
		case 16:
		case 17:
		case 19:
		case 20:
		case 21:
		case 22:
		case 24:
		case 25:
			// Red while below the goal: 2 against flag 3 shows ( 2 / 3 ) in red.
			if(curNum<flag)text.setFontColor(0xffff0000);
			text.addText(" ( "+curNum+" / "+flag+" )").setFontColor(0xff000000);
			break;
		case 8: {
			int curSecond = curNum/10;
			int curTenth =  curNum%10;
			// Red until the floating time reaches the goal, compared in tenths before either side
			// is formatted.
			if(curNum<flag)text.setFontColor(0xffff0000);
			text.addText(" ( "+curSecond+"."+curTenth+" / "+flag/10+" )").setFontColor(0xff000000);
			break;
		}
		default:
			break;
		}
	}
}
