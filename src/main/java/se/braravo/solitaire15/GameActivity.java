package se.braravo.solitaire15;

import android.app.Activity;
import android.app.Dialog;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Point;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import se.braravo.android.game.GameEngineExecutor;
import se.braravo.android.game.GameEventListener;
import se.braravo.android.game.GameView2D;
import se.braravo.android.gui.GUIEventListener;
import se.braravo.android.gui.GUIState;
import se.braravo.android.playsevicehelper.GameServiceHelper;
import se.braravo.android.version.VersionInterface;

/**
 * Subclasses supply setGameActive and createMenuController.
 */
public abstract class GameActivity extends Activity implements 
	SurfaceHolder.Callback, GameEventListener, GUIEventListener, VersionInterface,
	GameControllerListener
{
	/**
	 * Set by onContinueRequested and cleared in onGameViewChanged, which then shows the menu.
	 */
	private boolean reloadPending = false;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// Nothing is built here. versionOK creates every field, so the lifecycle methods check
		// them for null.
		super.onCreate(savedInstanceState);		
	}
	
	// Creates the menu fragment. Can be overridden by subclasses.
	protected MenuFragment createMenuFragment()
	{
		return new MenuFragment();
	}
	
	/* (non-Javadoc)
	 * interface VersionInterface
	 * --------------------------*/
	// Called at the end of the initialization process.
	@Override public void versionOK()
	{
		// set the main layout
		setContentView(R.layout.main);

		// Use the music stream for volume control.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		// attach the listeners
		TextView view;
		view = (TextView)findViewById(R.id.mainMenuButton);
		view.setOnClickListener(menuClickListener);

		view = (TextView)findViewById(R.id.mainAbandonButton);
		view.setOnClickListener(abandonClickListener);

		// create the menu fragment
		menuFragment = createMenuFragment();
		menuFragment.setMenuListener(menuListener);
		
		// Create the menu controller.
		menuController = createMenuController();
		
		// create the game engine
		game = new SolitaireEngine(this, new SolitaireGame(),
				menuController.loadSettings(),
				new SolitaireCardResources(getApplicationContext()));
		game.addGameEventListener(this);

		// create the GameView
		gameView = new GameView2D(getApplicationContext(), game);
		// The holder callback delivers surfaceChanged, which resizes the game to the surface.
		gameView.addHolderCallback(this);
		
		// create the GameEngineExecutor that associates the game engine
		// with the game view
		engineExecutor = new GameEngineExecutor(game, gameView);
		
		// add the gameView to the game container
		gameContainer = (ViewGroup) findViewById(R.id.gameView);
		gameContainer.addView(gameView);
		
		guiState = new GUIState(this, this);
		// The menu appears only once both the logo and the loading indicator are hidden
		// (onSplashEnded or onGameViewCreated).
		guiState.showSplash();
		
		// Initialize the Play Games services.
		GameServiceHelper.getInstance().initialize(this, "solitaire15_autoLogin");
	}
	
	@Override
	public void applyUpdates(int oldVersion, int newVersion) {}
	
	/* (non-Javadoc)
	 * overridden methods from android.app.Activity
	 * --------------------------------------------*/
	@Override
	protected void onPause()
	{
		super.onPause();

		// pause the game engine
		if (engineExecutor != null) engineExecutor.pause();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		
		// The game is activated only after splash and loading. The menu is not reshown after an
		// activity result or over an overlay or the highscore board.
		if ((guiState != null) && !guiState.isLogoVisible() &&
				!guiState.isLoadingVisible())
		{
			setGameActive(true);
			if ((menuController != null) && !resultPending &&
					!(menuController.isOverlayVisible()) &&
					!menuController.isHighscoreVisible()) showMenu();
		}
		
		// This is cleared on every resume, so a result suppresses the menu only once.
		resultPending = false;
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		// Loaded here and saved in onStop, so each visible period starts from the last save.
		if (game != null) game.loadGame(this, SAVE_GAME_FILE);
		GameServiceHelper.getInstance().onStart();
	}
	
	@Override
	protected void onStop()
	{
		super.onStop();
		
		GameServiceHelper.getInstance().onStop();
		
		if (game != null) game.saveGame(this, SAVE_GAME_FILE);
	}
	
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		if (game != null) game.releaseResources();
		GameServiceHelper.getInstance().onDestroy();
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
		
		if ((menuFragment != null) && (guiState != null) &&
				!menuFragment.isVisible())
		{
			// A hidden menu means the game is on screen, so loading shows until onGameViewChanged
			// hides it.
			guiState.setLoadingVisible(true);
		}
	}

	@Override public void onBackPressed()
	{
		// super is never called, so back never finishes the activity or pops the menu. It only
		// shows the menu when that is hidden.
		if (!menuController.handleBackPressed())
		{
			if (!menuFragment.isVisible()) showMenu();
		}
	}
	
	/* (non-Javadoc)
	 * interface GameEventListener, methods implemented from this interface
	 * --------------------------------------------------------------------*/
	@Override
	public void onGameStarted() {};

	@Override
	public void onGameOver(boolean result) {}

	@Override
	public void onGameViewCreated()
	{
		// Engine callbacks may arrive off the UI thread, so the view work is posted to it.
		runOnUiThread(new Runnable() {
			@Override
			public void run()
			{
				guiState.setLoadingVisible(false);
				if (!guiState.isLogoVisible() && !guiState.isLoadingVisible())
				{
					setGameActive(false);
					showMenu();
				}
			}
		});
	}

	@Override
	public void onGameViewChanged()
	{
		runOnUiThread(new Runnable() {
			@Override
			public void run()
			{
				guiState.setLoadingVisible(false);
				waitForViewUpdate();
				if (reloadPending)
				{
					reloadPending = false;
					onRestartRequested();
				}
			}
		});
	}

	@Override
	public void onGameStopped(final boolean gameOver)
	{
		// The score is recorded on the calling thread, before the UI work is posted.
		menuController.recordScore(game.getScore());
		
		runOnUiThread(new Runnable() {
			@Override
			public void run()
			{
				// When the flag is false, the engine pauses and the game-over delay runs first.
				// When it is true, the highscore step follows at once.
				if (!gameOver)
				{
					engineExecutor.pause();
					guiState.startGameOverDelay();
				}
				else
				{
					// directly call onGameOverDelayEnded() if no delay
					onGameOverDelayEnded();
				}
			}
		});
	}
	
	@Override
	public void onGameOverDelayEnded()
	{
		// The highscore board is skipped while the menu is on screen.
		if (!menuFragment.isVisible())
		{
			menuController.showHighscore(game.getScore());
		}
	}
	
	@Override
	public void onContinueRequested()
	{
		// set reloadPending flag to true (the menu is shown once the game
		// view has changed).
		reloadPending = true;
		
		// Settings are reloaded before the updates below, which read them.
		game.setCardGameSettings(menuController.loadSettings());
		
		// set the loading message visible
		guiState.setLoadingVisible(true);
		
		game.updateCardBackside();
		game.updateCardSpeed();
		game.updateZoomSettings();
		game.reloadBackground();
	}

	public void waitForViewUpdate()
	{
		// Waits briefly for the game to be initialized, then updates the
		// game view.
		new Thread(new Runnable() {
			@Override
			public void run()
			{
				int count = 0;
				// Polls for at most 15 × 25 ms = 375 ms, then updates the view even if the game is
				// still uninitialized. An interrupt just counts as one tick.
				while ((game.isInitialized() == false) && (count < 15))
				{
					try {
						Thread.sleep(25);
					} catch (InterruptedException e)
					{
						// Nothing to do here.
					}
					count++;
				}
				
				// update the game view
				engineExecutor.updateView();
			}
		}).start();
	}
	
	/* (non-Javadoc)
	 * interface GUIEventListener
	 * --------------------------*/
	@Override
	public void onSplashEnded()
	{
		guiState.setLogoVisible(false);
		if (!guiState.isLogoVisible() && !guiState.isLoadingVisible())
		{
			setGameActive(false);
			showMenu();
		}
	};

	/* (non-Javadoc)
	 * interface SurfaceHolder.Callback
	 * --------------------------------*/
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height)
	{
		// Zero-size surfaces are ignored.
		if ((width > 0) && (height > 0))
		{
			// a new surface is available, so resize the game
			System.gc();
			game.resize(new Point(width, height));
		}
	}
	
	@Override
	public void surfaceDestroyed(SurfaceHolder arg0) {}
	
	@Override
	public void surfaceCreated(SurfaceHolder arg0)
	{
		engineExecutor.updateView();
		gameContainer.invalidate();
	}

	protected abstract void setGameActive(boolean active);

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data)
	{
        // The Play Games helper gets the result first. Any other result sets resultPending, so
        // onResume won't cover the returning screen with the menu.
        if (!GameServiceHelper.getInstance().onActivityResult(requestCode,
        		resultCode, data))
        {
        	resultPending = true;
			if (menuController.handleActivityResult(requestCode, resultCode,
					data))
			{
				// The GameController handled the result
			}
			else
			{
				super.onActivityResult(requestCode, resultCode, data);
			}
		}
	}

	/* (non-Javadoc)
	 * my own methods (and variables)
	 * ------------------------------*/
	// fragment for displaying the main menu
	private MenuFragment menuFragment;
	
	// Menu controller, which will either be the GameController class, or 
	// a class subclassing the GameController class.
	private GameController menuController;
	
	// indicator whether an activity result not handled by the Play Games
	// services has just been received (the menu is then not shown on resume).
	private boolean resultPending = false;
	
	private MenuFragment.MenuListener menuListener = new MenuFragment.MenuListener()
	{
		@Override
		public void onResumeGame()
		{
			// Resume does nothing unless a game is active.
			if (game.isActive())
			{
				getFragmentManager().popBackStack();
				resumeOrShowMenu();
			}
		}

		@Override
		public void onNewGame()
		{
			// The score of an active game is recorded before reset discards it.
			if (game.isActive())
			{
				// record the current score
				menuController.recordScore(game.getScore());
			}
			
			// start a new game
			game.reset();
			// Removes the menu fragment that showMenu added to the back stack.
			getFragmentManager().popBackStack();
			resumeOrShowMenu();
		}

		@Override
		public void onHighscore()
		{
			menuController.showBoard();
		}
		
		@Override
		public void onStatistics()
		{
			menuController.openStatistics();
		}
		
		@Override
		public void onInstructions()
		{
			menuController.openInstructions();
		}
		
		@Override
		public void onSettings()
		{
			menuController.openSettings();
		}
		
		@Override
		public void onQuit()
		{
			finish();
		}
	};
	
	private View.OnClickListener menuClickListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			// pause the engine and show the menu
			engineExecutor.pause();
			showMenu();
		}
	};

	private View.OnClickListener abandonClickListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			// resign game
			if ((game != null) && game.isRunning())
			{
				// The game stays paused while the dialog is open. Yes, no and cancel each unpause
				// it.
				game.pause();

				final Dialog dialog = new Dialog(GameActivity.this,
						R.style.EulaDialogTheme);
				dialog.setContentView(R.layout.resign_layout);

				Button button = (Button)dialog.findViewById(R.id.resignYes);
				button.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						game.unpause();
						dialog.dismiss();
						abandonGame();
					}
				});

				button = (Button)dialog.findViewById(R.id.resignNo);
				button.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						game.unpause();
						dialog.dismiss();
					}
				});

				dialog.setOnCancelListener(new DialogInterface.OnCancelListener()
				{
					@Override
					public void onCancel(DialogInterface dialog)
					{
						game.unpause();
						dialog.dismiss();
					}
				});

				dialog.show();
			}
		}
	};
	
	private void showMenu()
	{
		waitForViewUpdate();
		
		if (!menuFragment.isVisible())
		{
			// Whether resume is enabled is decided when the menu is shown.
			menuFragment.setResumeEnabled(game.isActive());
			
			FragmentManager fm = getFragmentManager();
			// add the menu fragment on top
			FragmentTransaction ft = fm.beginTransaction();
			ft.add(R.id.fragmentParent, menuFragment,
					"custom_menu_tag_for_solitaire15");
			ft.addToBackStack(null);
			// Commits even after the state is saved (for example during activity-result handling),
			// where a plain commit throws.
			ft.commitAllowingStateLoss();
		}
	}
	
	private void resumeOrShowMenu()
	{
		// A finished game shows the menu instead of resuming.
		if (!game.isGameOver())
		{
			onGameResumed();
			engineExecutor.resume();
		}
		else
		{
			showMenu();
		}
	}
	
	protected void onGameResumed()
	{
		// do nothing. Can be overridden by subclasses.
	}
	
	private void abandonGame()
	{
		// The game is marked over before it stops, then the view is redrawn to show the final
		// state.
		game.setGameOver();
		game.stopRunning();
		engineExecutor.updateView();
		gameContainer.invalidate();
	}
	
	// create the menu controller. Implemented by subclasses.
	protected abstract GameController createMenuController();
	
	// Shows the menu.
	@Override
	public void onRestartRequested()
	{
		showMenu();
	}
	
	// Variable containing the 2D engine
	private SolitaireEngine game;
	private GameView2D gameView;
	private ViewGroup gameContainer;
	private GUIState guiState;

	// game engine executor
	private GameEngineExecutor engineExecutor;

	// name of the save game
	private final static String SAVE_GAME_FILE = "solitaire15_save";
}
