/*
 * The calls every screen answers: reset when it is entered, touch input, drawing, the per-frame
 * updata, the back key and onPause.
 */
package com.melverio.turbo.scene;

import com.melverio.game.spirit.CustomMotionEvent;

import javax.microedition.khronos.opengles.GL10;

public abstract class Scene {
	public abstract void reset();

	public abstract void touch(CustomMotionEvent ev);

	/**
	 * The activity finishes when this answers false.
	 */
	public abstract boolean backKeyDown();

	public abstract void draw(GL10 gl);

	public abstract void updata();

	public abstract void onPause();
}
