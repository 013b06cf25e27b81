package com.melverio.game.opengl.scale;

/**
 * KeepRatio scales both axes by the smaller factor; FitScreen scales each axis by its own factor.
 */
public enum ScaleType {
	KeepRatio, FitScreen
}
