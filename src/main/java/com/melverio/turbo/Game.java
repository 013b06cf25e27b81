/*
 * Renderer that drives the game on the GL thread. The constructor sets up sounds, task data, the
 * first texture folder and the scene manager; onSurfaceChanged sets a pixel-unit projection with y
 * up and records the screen size; onDrawFrame measures the frame time, loads queued textures,
 * hands queued touches and back presses to the current scene, then updates and draws it. Frame
 * timing is static so panels can read it.
 */
package com.melverio.turbo;

import android.opengl.GLSurfaceView;
import android.os.SystemClock;

import com.melverio.game.layout.Screen;
import com.melverio.game.spirit.CustomMotionEvent;
import com.melverio.turbo.data.TaskData;
import com.melverio.turbo.scene.SceneMng;

import java.util.ArrayList;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class Game implements GLSurfaceView.Renderer {
	public static Sounds sound;
	private static long _startTime;
	private static long _lastTime;
	/**
	 * Milliseconds between the last two frames; panels subtract it from their countdowns.
	 */
	private static int _lastSpanTime;
	private GLTextures _textures = new GLTextures();
	/**
	 * Touches from the UI thread; null stands for the back key.
	 */
	private ArrayList<CustomMotionEvent> _events = new ArrayList<CustomMotionEvent>();

	public Game(GameActivity activity) {
		sound = new Sounds(activity);
		TaskData.init();
		_textures.loadTextureFolder(1);
		new SceneMng(_textures);
		_startTime = SystemClock.uptimeMillis();
		_lastTime = _startTime;
	}

	public static int getLastSpanTime() {
		return _lastSpanTime;
	}

	public static long getGameTime() {
		return SystemClock.uptimeMillis() - _startTime;
	}

	/**
	 * Points the current-avatar fields at the boy or girl arrays by Param.avatar, 0 meaning boy;
	 * the same arrays are assigned, so writes through the current fields change that avatar's
	 * data.
	 */
	public static void resetAvatarData() {
		boolean boy = Param.avatar == 0;
		Param.stagePro = boy ? Param.stageProBoy : Param.stageProGirl;
		Param.skillList = boy ? Param.skillListBoy : Param.skillListGirl;
		Param.stageStar = boy ? Param.stageStarBoy : Param.stageStarGirl;
		Param.stageTime = boy ? Param.stageTimeBoy : Param.stageTimeGirl;
		Param.stagePlace = boy ? Param.stagePlaceBoy : Param.stagePlaceGirl;
	}

	public void queue(CustomMotionEvent event) {
		// Called from the UI thread; the lock guards the list that onDrawFrame drains.
		synchronized (_events) {
			_events.add(event);
		}
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		gl.glClearColor(0, 0, 0, 1);
		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glEnable(GL10.GL_BLEND);
		// Images are uploaded with premultiplied alpha.
		gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		gl.glViewport(0, 0, width, height);
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		// One unit per pixel with the origin at the bottom-left, which is why CustomMotionEvent
		// flips y.
		gl.glOrthof(0, width, 0, height, -1, 1);
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		// Scale reads this, so layout coordinates follow the new size from the next draw on.
		Screen.CURRENT_SCREEN = new Screen(width, height);
	}

	@Override
	public void onDrawFrame(GL10 gl) {
		long now = SystemClock.uptimeMillis();
		_lastSpanTime = (int) (now - _lastTime);
		_lastTime = now;
		// Runs every frame: with nothing queued it does nothing, otherwise folders queued since
		// the last frame are uploaded before the scene draws.
		_textures.load(gl);
		ArrayList<CustomMotionEvent> events;
		synchronized (_events) {
			// Copies and clears under the lock, so scenes handle touches without holding it and
			// events queued meanwhile wait for the next frame.
			events = new ArrayList<CustomMotionEvent>(_events);
			_events.clear();
		}
		for (CustomMotionEvent event : events) {
			if (event != null) {
				SceneMng.getCurScene().touch(event);
			} else if (!SceneMng.getCurScene().backKeyDown()) {
				GameResourse.getActvt().finish();
			}
		}
		SceneMng.getCurScene().updata();
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		gl.glLoadIdentity();
		SceneMng.getCurScene().draw(gl);
	}
}
