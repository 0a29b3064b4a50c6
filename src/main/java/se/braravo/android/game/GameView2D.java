/*
 * A SurfaceView that passes each touch to the card game engine; the engine's result tells Android
 * whether the touch was used.
 */
package se.braravo.android.game;

import android.content.Context;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import se.braravo.android.cards.CardGameEngine;

/**
 * The surface a card game is drawn on. It hands every touch to the engine; the game engine
 * executor draws the frames on its holder.
 */
public class GameView2D extends SurfaceView
{
	private final CardGameEngine mEngine;

	public GameView2D(Context context, CardGameEngine engine)
	{
		super(context);
		mEngine = engine;
		// Focusable, so the view can receive key events.
		setFocusable(true);
	}

	/**
	 * The callback hears when the surface is created, changes size or goes.
	 */
	public void addHolderCallback(SurfaceHolder.Callback callback)
	{
		// Callbacks go to the view's own holder, the one GameEngineExecutor draws on.
		getHolder().addCallback(callback);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		return mEngine.onTouchEvent(event);
	}
}
