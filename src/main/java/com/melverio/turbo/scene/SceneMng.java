package com.melverio.turbo.scene;

import com.melverio.turbo.GLTextures;

/**
 * Starts with the splash; startCreat makes the numbered scenes: 0 StageSelect, 1 MainGame,
 * 2 Loading.
 */
public class SceneMng {
	private static Scene[] _scenes;
	private static Scene _curScene;
	private GLTextures _textures;

	public SceneMng(GLTextures textures) {
		_textures = textures;
		_curScene = new PreLogo(textures, this);
	}

	public void startCreat() {
		_scenes = new Scene[]{new StageSelect(_textures), null, new Loading(_textures)};
	}

	public static void tranScene(int i) {
		_curScene = _scenes[i];
		_curScene.reset();
	}

	public static Scene getCurScene() {
		return _curScene;
	}
}
