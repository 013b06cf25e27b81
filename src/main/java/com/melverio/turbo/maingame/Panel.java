/*
 * Owns the in-race HUD pieces for one player and routes touch, update and draw calls to them. The
 * constructor builds every widget, shares one ObjList among the pause, objective and result
 * panels, and hands three panels to the player through setPanel. reset clears the state for a new
 * run of the given distance. touch gives the result panel sole control once the game is finished.
 * Otherwise the pause and objective panels get the event first, and only an unclaimed press
 * becomes pause, rush, turbo, jump or shot.
 */
package com.melverio.turbo.maingame;

import android.view.MotionEvent;

import com.melverio.game.layout.Screen;
import com.melverio.game.opengl.scale.ScaleType;
import com.melverio.game.spirit.CustomMotionEvent;
import com.melverio.game.spirit.GLButton;
import com.melverio.turbo.GLTextures;
import com.melverio.turbo.Param;
import com.melverio.turbo.maingame.panel.ClipPanel;
import com.melverio.turbo.maingame.panel.ComboPanel;
import com.melverio.turbo.maingame.panel.EffectTimePanel;
import com.melverio.turbo.maingame.panel.EnergyPanel;
import com.melverio.turbo.maingame.panel.ObjList;
import com.melverio.turbo.maingame.panel.ObjPanel;
import com.melverio.turbo.maingame.panel.PausePanel;
import com.melverio.turbo.maingame.panel.ProgressLine;
import com.melverio.turbo.maingame.panel.ResultPanel;
import com.melverio.turbo.maingame.panel.RushButton;
import com.melverio.turbo.maingame.panel.ScoreAddPanel;
import com.melverio.turbo.maingame.panel.TimeScorePlacePanel;
import com.melverio.turbo.maingame.player.Player;
import com.melverio.turbo.scene.MainGame;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class Panel {

	/**
	 * The master player: touch input drives it, and update reads its speed and rush state each
	 * frame.
	 */
	private Player _player;
	private ObjList _objList;
	private ProgressLine _progressLine;
	private ScoreAddPanel _scoreAddPanel;
	private ClipPanel _clipPanel;
	private EffectTimePanel _effectTimePanel;
	private GLButton _pauseBtn;
	private EnergyPanel _enPanel;
	private TimeScorePlacePanel _tspPanel;
	private ComboPanel _comboPanel;
	private RushButton _rushBtn;
	private PausePanel _pausePanel;
	private ObjPanel _objPanel;
	private ResultPanel _resultPanel;

	public Panel(GLTextures textures, Player master,
			ArrayList<Player> npcList, TurboCamera camera) {
		_player = master;
		_objList = new ObjList(textures);
		_progressLine = new ProgressLine(textures, master, npcList);
		_scoreAddPanel = new ScoreAddPanel(textures, camera, this);
		_clipPanel = new ClipPanel(textures, master);
		_effectTimePanel = new EffectTimePanel(textures);
		_pauseBtn = new GLButton(textures, 90, ScaleType.KeepRatio, 720, 420);
		_enPanel = new EnergyPanel(textures, master, 400, 30);
		_tspPanel = new TimeScorePlacePanel(textures);
		_comboPanel = new ComboPanel(textures);
		_rushBtn=new RushButton(textures,600,45);
		
		// _objList is built earlier, so these three panels share that one instance; refreshIntro
		// in touch acts on the same list they hold.
		_pausePanel=new PausePanel(textures,_objList);
		_objPanel=new ObjPanel(textures,_objList);
		_resultPanel=new ResultPanel(textures,_objList,_tspPanel);	

		// The player now holds the same effect-time, score-add and combo instances that this class
		// updates, draws and resets.
		master.setPanel(_effectTimePanel, _scoreAddPanel, _comboPanel);
	}

	/**
	 * The clip panel and pause button are not reset here. totalDistance goes only to the progress
	 * line.
	 */
	public void reset(int totalDistance) {
		_objList.reset();
		_progressLine.reset(totalDistance);
		_resultPanel.reset();
		_effectTimePanel.reset();
		_enPanel.reset();
		_tspPanel.reset();
		_scoreAddPanel.reset();
		_objPanel.reset();
		_pausePanel.reset();
		_comboPanel.reset();
		_rushBtn.reset();
	}

	public void addScore(int score) {
		_tspPanel.addScore(score);
	}

	public void setDistance(int dis) {
		_tspPanel.setDis(dis);
	}

	public void setPlace(int place) {
		_tspPanel.setPlace(place);
	}

	public void updatePgLine(int newPoint) {
		_progressLine.resetPro(newPoint);
	}
	
	public void showResult(){
		_resultPanel.showResult();
	}

	/**
	 * Returns true when an overlay panel consumed the event. When the event falls through to
	 * gameplay it returns false, even if it caused a jump or shot.
	 */
	public boolean touch(CustomMotionEvent event) {
		boolean processed=true;
		if(MainGame.isFinished()){//处理结算界面
			processed=_resultPanel.touch(event);
		}else if (!_pausePanel.touch(event)&&!_objPanel.touch(event)) {
			// Only down and pointer-down act. Moves and releases leave the switch with no effect
			// and still return false.
			switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_POINTER_DOWN:
				// getActionIndex picks the finger that just went down, so a second finger can jump
				// or shoot while the first is held.
				float x = event.getX(event.getActionIndex());
				float y = event.getY(event.getActionIndex());
				if (_pauseBtn.contains(x, y)) {
					_objList.refreshIntro();
					MainGame.pause();
				} else if(_rushBtn.contains(x, y)&&Param.skillList[15]>0){
					_player.rush();
				} else if (_enPanel.contains(x, y)) {
					// Without enough turbo, a press on the energy panel does nothing; it does not
					// fall back to a jump or shot.
					if (_player.turboEnough()) {
						_player.turbo();
						_enPanel.turbo();
					}
				} else {
					// Any other press: the left half of the screen jumps and the right half
					// shoots.
					if (event.getX(event.getActionIndex()) < Screen.CURRENT_SCREEN
							.getWidth() / 2) {
						_player.jump();
					} else {
						_player.shotShell();
					}
				}
				break;
			}
			processed=false;
		}
		return processed;
	}

	public void draw(GL10 gl) {
		_scoreAddPanel.draw(gl);
		_progressLine.draw(gl);
		_pauseBtn.draw(gl);
		_clipPanel.draw(gl);
		_effectTimePanel.draw(gl);
		_enPanel.draw(gl);
		_tspPanel.draw(gl);
		// Draw order is fixed, ending with the result and pause panels. The rush button is skipped
		// when skill slot 15 is zero.
		if(Param.skillList[15]>0){
			_rushBtn.draw(gl);
		}
		_comboPanel.draw(gl);
		_objPanel.draw(gl);
		_resultPanel.draw(gl);
		_pausePanel.draw(gl);
	}

	public void update() {

		_scoreAddPanel.update();
		_progressLine.update();
		_effectTimePanel.update();
		_resultPanel.update();
		_enPanel.update();
		// Speed is divided by ten before it reaches the display panel.
		_tspPanel.setSpeed(_player.getSpeedX() / 10);
		_tspPanel.update();
		_objPanel.update();
		// The rush button gets its cooldown fraction and readiness from the player every frame,
		// before its own update runs.
		_rushBtn.setPersent(_player.getRushCDPer());
		_rushBtn.setEnough(_player.rushEnough());
		_rushBtn.update();
		_comboPanel.update();
	}

}
