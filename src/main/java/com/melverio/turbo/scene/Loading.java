package com.melverio.turbo.scene;

import android.view.MotionEvent;

import com.melverio.game.opengl.Bitmap;
import com.melverio.game.spirit.CustomMotionEvent;
import com.melverio.turbo.GLTextures;
import com.melverio.turbo.Game;

import javax.microedition.khronos.opengles.GL10;

public class Loading extends Scene{

	private GLTextures _textures;
	private int _sceneTime;
	private static int _targetSeason;
	private boolean _isLoading;
	private Bitmap _springBg;
	
	public Loading(GLTextures textures){
		_textures = textures;
		_springBg = new Bitmap(textures, 251);
	}
	
	@Override
	public void reset() {
		// Each time the scene is entered, the timer restarts and taps are blocked until the
		// textures finish loading.
		_sceneTime = 0;
		_isLoading = true;
		
	}
	
	public static void setSeason(int season){
		_targetSeason = season;
	}

	@Override
	public void touch(CustomMotionEvent event) {
		int action = event.getActionMasked();
		if(action == MotionEvent.ACTION_DOWN){
			// Taps during loading are ignored, so the scene cannot be left before the textures are
			// ready.
			if(!_isLoading){
				SceneMng.tranScene(1);
			}
		}
	}

	@Override
	public boolean backKeyDown() {
		return true;
	}
	
	@Override
	public void draw(GL10 gl) {
		gl.glPushMatrix();
		
		_springBg.draw(gl);
		
		gl.glPopMatrix();	
	}
	
	
	@Override
	public void updata() {
		// show the background for a while before starting the texture load
		if(_sceneTime < 2000){
			// Frame times add up until they reach 2000, so with 16 ms frames the load starts on
			// the 125th frame.
			_sceneTime += Game.getLastSpanTime();
			if(_sceneTime >= 2000){
				// Only the frame that crosses 2000 reaches this call, so the folder load starts
				// once per reset.
				_textures.loadTextureFolder(3);
				System.err.println("begin load : " + Game.getGameTime() % 10000);
			}
			
		}else{
			// Polled every frame after the delay, and switches to scene 1 once everything is
			// loaded.
			if(_textures.isLoadedEverything()){
				System.err.println("load finish : " + Game.getGameTime() % 10000);
				_isLoading = false;
				SceneMng.tranScene(1);
			}
		}
	}

	@Override
	public void onPause() {
		
	}

	
	
	
}
