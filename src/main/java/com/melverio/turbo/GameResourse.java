/*
 * Static holder of the running GameActivity, set in its onCreate and read wherever code needs the
 * activity.
 */
package com.melverio.turbo;

public class GameResourse {
	private static GameActivity _actvt;

	public static GameActivity getActvt() {
		return _actvt;
	}

	public static void setActvt(GameActivity actvt) {
		_actvt = actvt;
	}
}
