/*
 * Plays a timed intro animation and, partway through, loads the second texture folder and all
 * saved progress into Param. updata adds each frame's span to _comicTime and sets positions, frame
 * and alphas by elapsed time. draw then renders the pieces in a 800x480 layout scaled to the
 * screen. The sequence is: the line slides in and fades, the logo frames play, the two words fade
 * in, a highlight pulses, data loads, and once every texture is loaded everything fades out and
 * scene 0 is shown. reset must run before the sequence replays, since it re-arms the one-shot
 * sound and loading flags.
 */
package com.melverio.turbo.scene;

import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.BitmapSeriesDiff;
import com.melverio.game.opengl.scale.Scale;
import com.melverio.game.opengl.scale.ScaleType;
import com.melverio.game.spirit.CustomMotionEvent;
import com.melverio.turbo.GLTextures;
import com.melverio.turbo.Game;
import com.melverio.turbo.Param;
import com.melverio.turbo.Save;
import com.melverio.turbo.Sounds;

import javax.microedition.khronos.opengles.GL10;

public class PreLogo extends Scene
{
	/**
	 * Texture ids for the logo's animation frames, played in this order by updata at one frame per
	 * 50 time units.
	 */
	private static final int[] LOGO_ID = new int[]{245, 246, 247, 248, 249};
	/**
	 * Layout coordinates below use this 800x480 design space; Scale maps them to the real screen.
	 */
	private static final int SCREEN_WIDTH = 800;
	private static final int SCREEN_HEIGHT = 480;
	private boolean _needLoading;
	private boolean _logoSoundFlag;
	private GLTextures _textures;

    private SceneMng _mng;
	/**
	 * Elapsed intro time, accumulated from Game.getLastSpanTime(); every stage of the sequence is
	 * keyed to it.
	 */
	private long _comicTime;
	
	private float _lineY;
	private float _lineX;
	private Bitmap _line;
	private float _lineAlpha;
	
	private float _gameY;
	private float _gameX;
	private Bitmap _gameWord;
	private float _gameAlpha;
	
	private float _dhY;
	private float _dhX;
	private Bitmap _dhWord;
	private float _dhAlpha;
	
	private float _logoX;
	private float _logoY;
	private BitmapSeriesDiff _logo;
	private float _logoAlpha;
	/**
	 * Alpha shared by the three highlight bitmaps drawn over the logo and both words.
	 */
	private float _lightAlpha;
	/**
	 * Fade-out factor for the whole scene, only lowered after time 4300 once all textures are
	 * loaded.
	 */
	private float _allAlpha;
	
	private Bitmap _logoLight;
	private Bitmap _gameWordLight;
	private Bitmap _dhWordLight;
	
	
	public PreLogo(GLTextures textures, SceneMng mng)
	{
		_mng = mng;
		_textures = textures;
		_gameWord = new Bitmap(textures, 242, ScaleType.KeepRatio);
		_gameWordLight = new Bitmap(textures, 243, ScaleType.KeepRatio);
		_dhWord = new Bitmap(textures, 240, ScaleType.KeepRatio);
		_dhWordLight = new Bitmap(textures, 241, ScaleType.KeepRatio);
		_logoLight = new Bitmap(textures, 250, ScaleType.KeepRatio);
		_logo = new BitmapSeriesDiff(textures, LOGO_ID,ScaleType.KeepRatio);
		_line = new Bitmap(textures, 244, ScaleType.KeepRatio);
		reset();
	}

	@Override
	public void reset() 
	{	
		_needLoading = true;
		_logoSoundFlag = true;
		_comicTime = 0;
		// The line starts one half-width (400) left of the screen centre and slides to x = 400.
		_lineX = -400;
		_lineY = SCREEN_HEIGHT * 0.6f;
		
		_logoX = 400;
		// With _lineY = 480 * 0.6 = 288, the logo sits at y = 298.
		_logoY = _lineY + 10;
		
		_dhX = 400;
		_dhY = 150;
		
		_gameX = 400;
		_gameY = 96;
		
		_allAlpha = 1;
		_lightAlpha = 0;
		_lineAlpha = 1;
		_gameAlpha = 0;
		_dhAlpha = 0;
		_logoAlpha = 0;

 	}

	@Override
	public void touch(CustomMotionEvent ev) 
	{
	}

	@Override
	public boolean backKeyDown() 
	{
		return true;
	}
	
	private float getScaleX(float x){
		return Scale.getX(x);
	}
	
	private float getScaleY(float y){
		return Scale.getY(y);
	}
	
	@Override
	public void draw(GL10 gl) 
	{	
		if(_comicTime > 0)
		{

			// Sets the global fade color first; during fade-out the words and highlight skip their
			// own color so this value dims them.
			gl.glColor4f(_allAlpha, _allAlpha, _allAlpha, _allAlpha);
			if(_lineAlpha > 0)
			{
				gl.glPushMatrix();
				// Each piece is placed by scaling its design-space centre and subtracting half its
				// size, so the coordinates name centres.
				gl.glTranslatef(getScaleX(_lineX) - _line.getWidth() / 2, getScaleY(_lineY) - _line.getHeight() / 2, 0);
				gl.glColor4f(_lineAlpha, _lineAlpha, _lineAlpha, _lineAlpha);
				_line.draw(gl);
				gl.glColor4f(1, 1, 1, 1);
				gl.glPopMatrix();
			}
			
			if(_logoAlpha > 0)
			{
				gl.glPushMatrix();
				gl.glTranslatef(getScaleX(_logoX) - _logo.getWidth() / 2, getScaleY(_logoY) - _logo.getHeight() / 2, 0);
				_logo.draw(gl);
				gl.glPopMatrix();
		
			}
			
			if(_dhAlpha > 0)
			{
				// Own alpha is applied only before fade-out starts, so the global fade is not
				// overwritten.
				if(_allAlpha >= 1)
				{
					gl.glColor4f(_dhAlpha, _dhAlpha, _dhAlpha, _dhAlpha);
				}
				gl.glPushMatrix();
				gl.glTranslatef(getScaleX(_dhX) - _dhWord.getWidth() / 2, getScaleY(_dhY) - _dhWord.getHeight() / 2, 0);
				_dhWord.draw(gl);
				gl.glPopMatrix();
			}
			
			if(_gameAlpha > 0)
			{
				if(_allAlpha >= 1)
				{
					gl.glColor4f(_gameAlpha, _gameAlpha, _gameAlpha, _gameAlpha);
				}
				gl.glPushMatrix();
				gl.glTranslatef(getScaleX(_gameX) - _gameWord.getWidth() / 2,getScaleY(_gameY) - _gameWord.getHeight() / 2, 0);
				_gameWord.draw(gl);
				gl.glPopMatrix();
			}
			if(_lightAlpha > 0)
			{
				if(_allAlpha >= 1)
				{
					gl.glColor4f(_lightAlpha, _lightAlpha, _lightAlpha, _lightAlpha);
				}
				gl.glPushMatrix();
				gl.glTranslatef(getScaleX(_logoX) - _logoLight.getWidth() / 2, getScaleY(_logoY) - _logoLight.getHeight() / 2, 0);
				_logoLight.draw(gl);
				gl.glPopMatrix();
				
				gl.glPushMatrix();
				gl.glTranslatef(getScaleX(_dhX) - _dhWordLight.getWidth() / 2,  getScaleY(_dhY) - _dhWordLight.getHeight() / 2, 0);
				_dhWordLight.draw(gl);
				gl.glPopMatrix();
				
				gl.glPushMatrix();
				gl.glTranslatef(getScaleX(_gameX) - _gameWordLight.getWidth() / 2, getScaleY(_gameY) - _gameWordLight.getHeight() / 2, 0);
				_gameWordLight.draw(gl);
				gl.glPopMatrix();
			}
			
			// Restores full white so later drawing by other code is not tinted.
			gl.glColor4f(1, 1, 1, 1);

		}
	}
	
	// save keys: prefix "0" holds boy data, "1" holds girl data
	private void dataInit()
	{
		_mng.startCreat();
		
		Param.stageStarBoy = new int[60];
		Param.stageStarGirl = new int[60];
		for(int i = 0; i < 60; i++)
		{
			Param.stageStarBoy[i] = Save.loadData("0A" + i);	
			Param.stageStarGirl[i] = Save.loadData("1A" + i);
		}
		
		Param.stageTimeBoy = new int[60];
		Param.stageTimeGirl = new int[60];
		for(int i = 0; i < 60; i++)
		{
			Param.stageTimeBoy[i] = Save.loadData("0H" + i);	
			Param.stageTimeGirl[i] = Save.loadData("1H" + i);
		}
		
		Param.stagePlaceBoy = new int[60];
		Param.stagePlaceGirl = new int[60];
		for(int i = 0; i < 60; i++)
		{
			Param.stagePlaceBoy[i] = Save.loadData("0I" + i);	
			Param.stagePlaceGirl[i] = Save.loadData("1I" + i);
		}
		
		// Race arrays hold 5 entries but only indices 1 to 4 are loaded, so index 0 keeps the
		// default 0.
		Param.raceResultBoy = new int[5];
		Param.raceResultGirl = new int[5];
		Param.raceStarBoy = new int[5];
		Param.raceStarGirl = new int[5];
		for(int i = 1; i < 5; i++)
		{
			Param.raceResultBoy[i] = Save.loadData("0J" + i);
			Param.raceResultGirl[i] = Save.loadData("1J" + i);
			Param.raceStarBoy[i] = Save.loadData("0K" + i);
			Param.raceStarGirl[i] = Save.loadData("1K" + i);
		}
		
		for(int i = 0; i < 20; i++)
		{
			Param.helpShow[i] = Save.loadData("M" + i);
		}
		Param.stageProBoy = Save.loadData("0E");
		Param.stageProGirl = Save.loadData("1E");
		
		Param.skillListBoy = new int[21];
		Param.skillListGirl = new int[21];
		for(int i = 0; i < 21; i++)
		{
			Param.skillListBoy[i] = Save.loadData("0B" + i);
			Param.skillListGirl[i] = Save.loadData("1B" + i);
		}
		
		Param.carrerDataBoy = new int[12];
		Param.carrerDataGirl = new int[12];
		for(int i = 0; i < 12; i++)
		{
			Param.carrerDataBoy[i] = Save.loadData("0L" + i);
			Param.carrerDataGirl[i] = Save.loadData("1L" + i);
		}
		
		Param.coin =  Save.loadData("C");
		Param.star =  Save.loadData("D");
		// A stored "G" of 0 means no avatar has been chosen yet.
		Param.needSelectAvatar = Save.loadData("G") == 0;
		Param.avatar = Save.loadData("F");

		Game.resetAvatarData();
	}

	@Override
	public void updata() 
	{
		_comicTime += Game.getLastSpanTime();
		if(_comicTime > 0)
		{	
			
			//slide the line in from the left
			_lineX += SCREEN_WIDTH * Game.getLastSpanTime() / 300;
			if(_lineX > 400)
			{
				_lineX = 400;
				// Once centred, the line fades from 1 to 0 over 300 time units.
				_lineAlpha  -= Game.getLastSpanTime() / 300.0f;
				
				_logoAlpha = 1;
				//play logo frame animation
				int frame = (int)((_comicTime - 300) / 50); 
				if (frame >= _logo.getLength())
				{
					frame = _logo.getLength() - 1;
				}
				_logo.setFrame(frame);
			}
			
			if(_logoSoundFlag)
			{
				// The sound plays once, after time 200, guarded by _logoSoundFlag which reset
				// re-arms.
				if(_comicTime > 200)
				{
					Game.sound.playSound(Sounds.LOGO_SOUND);
					_logoSoundFlag = false;
				}
			}
			
			// The first word fades in from time 1300 and the second from 1800, each at 1 per 500
			// time units.
			if(_comicTime > 1300){
				_dhAlpha += Game.getLastSpanTime() /500.f;
			}
			if(_comicTime > 1800)
			{
				_gameAlpha += Game.getLastSpanTime() / 500.f;
			}
			
			// The highlight rises between 2300 and 2800 and falls after 2800.
			if(_comicTime > 2300 && _comicTime < 2800){
				_lightAlpha += Game.getLastSpanTime() / 500.f;
			}
			if(_comicTime > 2800)
			{
				_lightAlpha -= Game.getLastSpanTime() / 500.f;
			}
		
			if(_comicTime > 3300)
			{
				// _needLoading keeps the texture load and save read to a single run, after time
				// 3300.
				if(_needLoading)
				{
					_textures.loadTextureFolder(2);
					dataInit();
					_needLoading = false;
				}
			}


			if(_comicTime > 4300)
			{
				if(_textures.isLoadedEverything())
				{
					// Fade-out waits for both time 4300 and a full texture load, so slow loading
					// holds the last frame on screen.
					if(_allAlpha > 0)
					{
						_allAlpha -= Game.getLastSpanTime() / 500.f;
						
						if(_allAlpha <= 0)
						{
							// Scene switch happens on the frame the global alpha reaches or passes
							// 0.
							SceneMng.tranScene(0);
						}
					}
				}
			}
		}
	}

	@Override
	public void onPause()
	{
	}

}
