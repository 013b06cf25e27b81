package com.melverio.turbo.maingame;

import com.melverio.turbo.Param;
import com.melverio.turbo.data.TaskData;

/**
 * The counts of the race under way, by task type: 0 place, 1 time in tenths of a second,
 * 3 opponents frozen, 5 best freeze combo, 10 turbos, 24 check points, 25 meters. Types that
 * this game has no event for stay 0.
 */
public class TaskJudge {
	private static int[] _curNum = new int[26];

	public static void reset() {
		_curNum = new int[26];
	}

	public static int getCurNum(int type) {
		return _curNum[type];
	}

	public static void set(int type, int num) {
		_curNum[type] = num;
	}

	public static void add(int type) {
		_curNum[type]++;
	}

	/**
	 * Whether task { type, target } is met: "no more than" types by at most the target, the
	 * others by at least it, as TaskIntro.getExtraIntro colours them.
	 */
	public static boolean isMet(int[] task) {
		switch (task[0]) {
		case 0:
		case 1:
		case 2:
		case 4:
		case 13:
		case 18:
		case 23:
			return getCurNum(task[0]) <= task[1];
		default:
			return getCurNum(task[0]) >= task[1];
		}
	}

	public static int getStars() {
		int stars = 0;
		for (int[] task : TaskData.getTask(Param.stageId)) {
			if (isMet(task)) {
				stars++;
			}
		}
		return stars;
	}
}
