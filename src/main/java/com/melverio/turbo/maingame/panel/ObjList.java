/*
 * Builds one GLText line per task of the stage in Param.stageId and draws them on a board. The
 * line count is fixed when the object is created, so Param.stageId must already hold the stage
 * shown. build clears each line and refills it through TaskIntro, adding the current results when
 * asked.
 */
package com.melverio.turbo.maingame.panel;

import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.scale.Scale;
import com.melverio.game.spirit.GLText;
import com.melverio.turbo.GLTextures;
import com.melverio.turbo.Param;
import com.melverio.turbo.data.TaskData;
import com.melverio.turbo.data.TaskIntro;

import javax.microedition.khronos.opengles.GL10;

/**
 * The stage's tasks on a board, one line each; ObjPanel, PausePanel and ResultPanel draw it.
 */
public class ObjList {
	private Bitmap _board;
	/**
	 * The initialiser reads the task list before the constructor runs; its length must match the
	 * tasks build walks.
	 */
	private GLText[] _texts = new GLText[TaskData.getTask(Param.stageId).length];

	public ObjList(GLTextures textures) {
		_board = new Bitmap(textures, 98);
		for (int i = 0; i < _texts.length; i++) {
			_texts[i] = new GLText(26);
		}
	}

	public void reset() {
		build(false);
	}

	/**
	 * Adds each task's current count and target, red when missed.
	 */
	public void refreshIntro() {
		build(true);
	}

	private void build(boolean extra) {
		int[][] tasks = TaskData.getTask(Param.stageId);
		for (int i = 0; i < _texts.length; i++) {
			_texts[i].clear();
			TaskIntro.getIntro(tasks[i][0], tasks[i][1], _texts[i]);
			if (extra) {
				TaskIntro.getExtraIntro(tasks[i][0], tasks[i][1], _texts[i]);
			}
		}
	}

	public void draw(GL10 gl) {
		// The board covers layout 100..700 by 60..420; lines start at y 350 and step 45 down, so
		// the fifth sits at 170.
		_board.draw(gl, 100, 60, 600, 360);
		gl.glPushMatrix();
		gl.glTranslatef(Scale.getX(140), Scale.getY(350), 0);
		for (GLText text : _texts) {
			text.draw(gl);
			gl.glTranslatef(0, -Scale.getY(45), 0);
		}
		gl.glPopMatrix();
	}
}
