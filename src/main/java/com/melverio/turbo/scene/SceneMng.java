/*
 * Holds the current scene statically so any code can switch it. It starts at PreLogo, and
 * startCreat must run before tranScene, whose index picks StageSelect 0, MainGame 1 or Loading 2
 * and resets that scene.
 */
package com.melverio.turbo.scene;

import com.melverio.turbo.GLTextures;

public class SceneMng {
	private static Scene[] _scenes;
	private static Scene _curScene;
	private GLTextures _textures;

	public SceneMng(GLTextures textures) {
		_textures = textures;
		_curScene = new PreLogo(textures, this);
	}

	public void startCreat() {
		_scenes = new Scene[]{new StageSelect(_textures), new MainGame(_textures), new Loading(_textures)};
	}

	public static void tranScene(int i) {
		_curScene = _scenes[i];
		_curScene.reset();
	}

	public static Scene getCurScene() {
		return _curScene;
	}
}
