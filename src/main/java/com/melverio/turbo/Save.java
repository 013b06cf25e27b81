/*
 * Reads and writes single ints in the running activity's private preferences, returning 0 for a
 * key never saved. apply writes in the background, so saveData returns before the value reaches
 * storage.
 */
package com.melverio.turbo;

import android.content.Context;
import android.content.SharedPreferences;

public class Save {
	public static int loadData(String key) {
		return preferences().getInt(key, 0);
	}

	public static void saveData(String key, int value) {
		preferences().edit().putInt(key, value).apply();
	}

	private static SharedPreferences preferences() {
		return GameResourse.getActvt().getPreferences(Context.MODE_PRIVATE);
	}
}
