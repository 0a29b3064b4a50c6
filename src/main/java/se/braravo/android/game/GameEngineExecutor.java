/*
 * Runs the frame loop on its own daemon thread. run waits while the loop is paused and no frame is
 * asked for. Otherwise it advances the engine by the elapsed time, capped, unless paused, draws
 * through drawFrame and sleeps out the rest of the 25 ms frame. pause, resume and updateView
 * change the shared flags under the object's lock and wake the loop with notifyAll. Detaching the
 * view interrupts the thread, which ends run at its next wait or sleep.
 */
package se.braravo.android.game;

import android.graphics.Canvas;
import android.view.SurfaceHolder;
import android.view.View;

import se.braravo.android.cards.CardGameEngine;

/**
 * The game loop: a thread that moves the engine on by the time that has passed and draws each
 * frame on the view's surface. It starts paused; while paused it only draws the frames that
 * updateView asks for. A frame is skipped when there is no surface to draw on. The thread ends
 * when the view leaves its window, so a closed activity leaves no loop behind.
 */
public class GameEngineExecutor implements Runnable, View.OnAttachStateChangeListener
{
	// Time of one frame, in milliseconds
	private static final long FRAME_TIME = 25;

	// Longest step of game time, so a stall does not make cards jump
	private static final double MAX_STEP = 0.1;

	private final CardGameEngine	mEngine;
	private final GameView2D		mView;
	private final Thread			mThread;

	private boolean					mPaused = true;
	private boolean					mViewUpdatePending = false;
	private long					mLastTime = System.nanoTime();

	public GameEngineExecutor(CardGameEngine engine, GameView2D view)
	{
		mEngine = engine;
		mView = view;
		mThread = new Thread(this, "GameEngineExecutor");
		// A daemon thread does not keep the process alive.
		mThread.setDaemon(true);
		mThread.start();
		mView.addOnAttachStateChangeListener(this);
	}

	@Override
	public void onViewAttachedToWindow(View view)
	{
		updateView();
	}

	@Override
	public void onViewDetachedFromWindow(View view)
	{
		mThread.interrupt();
	}

	/**
	 * Stops updating the engine; the last frame stays on the surface.
	 */
	public synchronized void pause()
	{
		mPaused = true;
	}

	/**
	 * Updates and draws again. The time spent paused does not count.
	 */
	public synchronized void resume()
	{
		if (mPaused)
		{
			mPaused = false;
			// Restarting the clock here makes the first step after a pause short, instead of
			// spanning the whole pause.
			mLastTime = System.nanoTime();
			notifyAll();
		}
	}

	/**
	 * Draws one frame soon, also while paused.
	 */
	public synchronized void updateView()
	{
		mViewUpdatePending = true;
		notifyAll();
	}

	@Override
	public void run()
	{
		while (true)
		{
			long frameStart;
			boolean update;
			double deltaTime;
			synchronized (this)
			{
				while (mPaused && !mViewUpdatePending)
				{
					try
					{
						wait();
					}
					catch (InterruptedException e)
					{
						return;
					}
				}
				// A frame asked for while paused is drawn without advancing the engine.
				update = !mPaused;
				mViewUpdatePending = false;
				frameStart = System.nanoTime();
				deltaTime = (frameStart - mLastTime) / 1e9;
				mLastTime = frameStart;
			}

			if (update)
			{
				// Example: a 0.5 s stall advances the game by 0.1 s only.
				mEngine.update(Math.min(deltaTime, MAX_STEP));
			}
			drawFrame();

			// Example: a frame that took 10 ms sleeps 15 ms; one that took over 25 ms does not
			// sleep at all.
			long sleep = FRAME_TIME - (System.nanoTime() - frameStart) / 1000000;
			if (sleep > 0)
			{
				try
				{
					Thread.sleep(sleep);
				}
				catch (InterruptedException e)
				{
					return;
				}
			}
		}
	}

	private void drawFrame()
	{
		SurfaceHolder holder = mView.getHolder();
		Canvas canvas;
		try
		{
			canvas = holder.lockCanvas();
		}
		catch (RuntimeException e)
		{
			canvas = null;
		}
		if (canvas == null)
		{
			// No surface yet (or any more)
			return;
		}
		try
		{
			mEngine.draw(canvas);
		}
		finally
		{
			// In finally, so the canvas is posted and the surface unlocked even if drawing throws.
			holder.unlockCanvasAndPost(canvas);
		}
	}
}
