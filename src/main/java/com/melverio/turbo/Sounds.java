/*
 * Loads sound effects into a SoundPool of up to four streams; the constants index _sounds, so
 * LOGO_SOUND 0 plays the logo sound.
 */
package com.melverio.turbo;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

public class Sounds {
	public static final int LOGO_SOUND = 0;
	SoundPool _pool;
	private int[] _sounds;

	public Sounds(Context context) {
		_pool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
		_sounds = new int[]{_pool.load(context, R.raw.logo, 1)};
	}

	public void playSound(int sound) {
		// Full volume on both sides, no loop, normal rate.
		_pool.play(_sounds[sound], 1, 1, 0, 0, 1);
	}
}
