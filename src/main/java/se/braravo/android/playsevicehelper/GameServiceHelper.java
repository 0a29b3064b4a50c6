/*
 * Manages one process-wide Play Games connection through a GoogleApiClient. The host Activity
 * calls initialize once, then forwards onStart, onStop, onDestroy and onActivityResult, while game
 * code calls signIn, signOut and the leaderboard and achievement methods. A persisted auto sign-in
 * flag decides whether onStart connects on its own: signIn sets it before connecting, while
 * signOut and the failure paths that abandon an attempt clear it. On a connection failure, the
 * failed listener retries a limited number of times by launching the Play Services resolution
 * screen, whose result comes back through onActivityResult to reconnect. Outcomes go to the
 * listener last passed to signIn, and failures may also show a toast.
 */
package se.braravo.android.playsevicehelper;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.GamesActivityResultCodes;

import se.braravo.android.playservicehelper.R;

public class GameServiceHelper
{
	/**
	 * Request code passed to startResolutionForResult; onActivityResult handles only results that
	 * carry it.
	 */
	private final static int            RC_SIGN_IN                  = 9001;
	/**
	 * Request code for the achievements and leaderboards screens; onActivityResult returns false
	 * for it, so those results are not handled here.
	 */
	private final static int            RC_DONTCARE					= 9002;
	/**
	 * Key of the boolean stored in the SharedPreferences file named by the settings key given to
	 * initialize.
	 */
	private final static String         SETTINGS_AUTOSIGNINUSER     = "autoSignInUser";

    /**
     * Created lazily by getInstance and outlives any one Activity; onDestroy drops the Activity
     * and client, and initialize sets them again.
     */
    private static GameServiceHelper    mInstance                   = null;

    private Activity                    mActivity                   = null;
    private String                      mGameServiceSettingsKey     = null;
    private GoogleApiClient             mGoogleApiClient            = null;
    /**
     * In-memory copy of the stored flag. When true, onStart connects without a user action, and
     * failures are retried as if sign-in had been clicked.
     */
    private boolean                     mAutoSignInUser             = false;
    /**
     * Stops a second connect while one is pending. It is reset by onConnected, the give-up paths,
     * onStop and onDestroy.
     */
    private boolean                     mIsConnecting               = false;
    private boolean                     mSignInClicked              = false;
    /**
     * True while the resolution screen is showing; onConnectionFailed ignores failures until
     * onActivityResult clears it.
     */
    private boolean                     mResolvingConnectionFailure = false;
    /**
     * Counts retries since the last successful connection. Only onConnected resets it, so
     * reconnects after a resolution still count against the limit.
     */
    private int                         mNumSignInAttempts          = 0;
    /**
     * With 2, the third failure in a row gives up. Failures one and two raise the count to 1 and
     * then 2 and start a resolution; at the third, 2 < 2 is false.
     */
    private int                         mMaxNumSignInAttempts       = 2;
    /**
     * Receives sign-in outcomes. It is replaced only by signIn and is kept through onStop and
     * onDestroy.
     */
    private GameServiceHelperListener   mPresentListener            = null;
    /**
     * When true, failures also show a toast through showConnectionError or showSuspendedError.
     */
    private boolean 					mShouldShowErrors			= true;

    /**
     * Synchronized so that two threads cannot each create an instance on first use.
     */
    public static synchronized GameServiceHelper getInstance()
    {
        if (mInstance != null)
            return mInstance;
        
        mInstance = new GameServiceHelper();
        
        return mInstance;
    }

    // Connection callbacks of the Google API client.
    
    private ConnectionCallbacks mConnectionCallback   = new ConnectionCallbacks()
    {
        @Override
        public void onConnected(Bundle connectionHint)
        {
        	// Clearing the count gives a later failure the full number of retries again.
        	mNumSignInAttempts = 0;
        	
            mIsConnecting = false;
            mSignInClicked = false;
            
            // Also fires for connections started by onStart or by a reconnect after a resolution,
            // not only for signIn.
            if (mPresentListener != null)
            	mPresentListener.onSignInSuccessful();
        }
        
        // Fires when an established connection is lost. It is reported as a sign-in failure, but
        // the stored flag is kept, so the next onStart tries again.
        @Override
        public void onConnectionSuspended(int cause)
        {
            // Show errors.
            
        	mIsConnecting = false;
            mSignInClicked = false;
            
            if (mPresentListener != null)
            {
            	mPresentListener.onSignInFailed();
	            // Nested under the listener check, so without a listener no toast is shown either.
	            if (mShouldShowErrors)
	            	showSuspendedError(mActivity, cause);
            }
        }
    };

    // Listener to various results that may appear when trying to sign in.
    
    private OnConnectionFailedListener  mConnectionFailedListener    = new OnConnectionFailedListener() 
    {
        @Override
        public void onConnectionFailed(final ConnectionResult connectionResult)
        {
            // While a resolution screen is open, further failures are dropped and onActivityResult
            // decides what happens next.
            if (!mResolvingConnectionFailure)
            {
                // Equivalent to (clicked or auto) and a count below the maximum; with neither flag
                // set, it gives up at once.
                boolean willTryToSignInAgain = (mSignInClicked && mNumSignInAttempts < mMaxNumSignInAttempts) || (mAutoSignInUser && mNumSignInAttempts < mMaxNumSignInAttempts);
                
                if (willTryToSignInAgain)
                	++mNumSignInAttempts;
                
                if (willTryToSignInAgain)
                {
                    // Launches the resolution screen, or gives up if the result offers none.
                    resolveConnection(connectionResult);
                }
                else
                {
                    // An error happened during sign in, and we cannot fix it
                    // without bothering the user.
                
                	writeAutoLoginUser(false);
                	
                    mIsConnecting = false;
                    mSignInClicked = false;
                    mResolvingConnectionFailure = false;
                    
                    if (mPresentListener != null)
                    	mPresentListener.onSignInFailed();
                    if (mShouldShowErrors)
                    	showConnectionError(mActivity, connectionResult.getErrorCode());	
                }
            }
        }
    };

    /**
     * Must run before signIn and onStart can work, since both use the client built here. The
     * stored flag is read first, which needs mActivity and the key assigned just above.
     */
    public synchronized void initialize(Activity activity, String gameServiceSettingsKey)
    {
    	mActivity = activity;
    	mGameServiceSettingsKey = gameServiceSettingsKey;
    	
    	readAutoLoginUser();
    	
        mGoogleApiClient = new GoogleApiClient.Builder(mActivity)
                .addConnectionCallbacks(mConnectionCallback)
                .addOnConnectionFailedListener(mConnectionFailedListener)
                .addApi(Games.API)
                .addScope(Games.SCOPE_GAMES)
                .build();
    }
    
    public synchronized void onStart()
    {
    	// Connects automatically only for a user who signed in earlier and has not signed out or
    	// given up since.
    	if (mActivity != null && mGoogleApiClient != null && mAutoSignInUser && !mIsConnecting)
    	{
    		mIsConnecting = true;
    		mGoogleApiClient.connect();
    	}
    }

    public synchronized void onStop()
    {
    	// Closes only an established connection, unlike onDestroy, which disconnects
    	// unconditionally.
    	if (mGoogleApiClient != null && mGoogleApiClient.isConnected())
    		mGoogleApiClient.disconnect();

    	// Clearing these lets the next onStart or signIn connect again.
    	mIsConnecting = false;
        mSignInClicked = false;
    }

    public synchronized void onDestroy()
    {
        // A connection still in progress is cancelled too.
        if (mGoogleApiClient != null)
            mGoogleApiClient.disconnect();
        
        // With the Activity gone, isSignedIn returns false, and a later preference write throws
        // inside writeAutoLoginUser and is swallowed there.
        mActivity = null;
        
    	mSignInClicked = false;
    	mIsConnecting = false;
        mGoogleApiClient = null;
    }
    
    /**
     * Precondition: mActivity and the settings key are set. A key with no stored value reads as
     * false.
     */
    private boolean readAutoLoginUser()
    {
        SharedPreferences prefs = mActivity.getSharedPreferences(mGameServiceSettingsKey, Context.MODE_PRIVATE);
        mAutoSignInUser = prefs.getBoolean(SETTINGS_AUTOSIGNINUSER, false);
        
        return mAutoSignInUser;
    }
    
    /**
     * The field is set first, so it holds the new value even when writing preferences throws; the
     * exception is caught and ignored. commit writes synchronously.
     */
    private boolean writeAutoLoginUser(boolean autoLogin)
    {
    	mAutoSignInUser = autoLogin;
    	
    	try
    	{
    		SharedPreferences prefs = mActivity.getSharedPreferences(mGameServiceSettingsKey, Context.MODE_PRIVATE);
    		SharedPreferences.Editor edit = prefs.edit();
    		edit.putBoolean(SETTINGS_AUTOSIGNINUSER, mAutoSignInUser);
    		edit.commit();
    	}
    	catch (Exception e)
    	{}
    	
    	return mAutoSignInUser;
    }

    public synchronized boolean isSignedIn()
    {
    	// Checked first, so calls made after onDestroy or before initialize return false instead
    	// of touching a missing client.
    	if (mActivity == null || mGoogleApiClient == null)
    		return false;
    	
        return mGoogleApiClient.isConnected();
    }
    
    public synchronized void signIn(GameServiceHelperListener resultListener)
    {
    	// A second call while a connect is pending does nothing, and its listener is not kept.
    	if (!isSignedIn() && !mIsConnecting)
    	{
    		mPresentListener = resultListener;
    		
	        mIsConnecting = true;
	        mSignInClicked = true;
		    // Stored before connecting so that onStart after a restart reconnects. Each failure
		    // path that gives up clears it again.
		    writeAutoLoginUser(true);
	        mGoogleApiClient.connect();
    	}
    	else if (isSignedIn())
    	{
    		// Already connected, so the new listener is answered at once without a connection
    		// round trip.
    		mPresentListener = resultListener;

    		if (mPresentListener != null)
    			mPresentListener.onSignInSuccessful();
    	}
    }

    /**
     * Does nothing when not connected, so in that case the stored flag is left unchanged.
     */
    public synchronized void signOut()
    {
        if (isSignedIn())
        {
	        // Games.signOut runs while the client is still connected, before the disconnect.
	        Games.signOut(mGoogleApiClient);
	        mGoogleApiClient.disconnect();
	        
            mSignInClicked = false;
            mIsConnecting = false;
            
            // With the flag cleared, onStart no longer reconnects on its own.
            writeAutoLoginUser(false);
        }
    }
    
    private void resolveConnection(ConnectionResult connectionResult)
    {
        // Skips the case with no Activity to launch from, and the case where a resolution is
        // already showing.
        if (mActivity != null && !mResolvingConnectionFailure)
        {
            if (connectionResult.hasResolution())
            {
                try
                {
                	// Set before launching, so failures that arrive while the screen is up are
                	// ignored by onConnectionFailed.
                	mResolvingConnectionFailure = true;
                    connectionResult.startResolutionForResult(mActivity, RC_SIGN_IN);
                }
                catch (Exception e)
                {
                	// If the resolution cannot be started, this falls back to a plain reconnect, whose
                	// failure is handled again.
                	mResolvingConnectionFailure = false;
                	// If this reconnect fails too, onConnectionFailed counts another attempt.
                	mGoogleApiClient.connect();
                }
            }
            else
            {
            	// No resolution possible; give up
            	
            	writeAutoLoginUser(false);

                mSignInClicked = false;
                mIsConnecting = false;
                
                if (mPresentListener != null)
                	mPresentListener.onSignInFailed();
                if (mShouldShowErrors)
                	showConnectionError(mActivity, connectionResult.getErrorCode());	
            }
        }
    }
    
    /**
     * The host Activity forwards its onActivityResult here. Returns true only for the resolution
     * request code, so the caller can handle every other code itself.
     */
    public boolean onActivityResult(final int requestCode, final int responseCode, final Intent intent)
    {
		if (requestCode == RC_SIGN_IN)
		{
			// Cleared first so that a failure of the reconnect below is handled again by
			// onConnectionFailed.
			mResolvingConnectionFailure = false;
            
		    if (responseCode == Activity.RESULT_OK) 
		    {
		    	// User returned from Play Services with a success result
		    	// Try to connect
		    	
		        mGoogleApiClient.connect();
		    } 
		    else if (responseCode == GamesActivityResultCodes.RESULT_RECONNECT_REQUIRED) 
		    {
		        // A reconnect is required; try to connect again
		    	
		    	mGoogleApiClient.connect();
		    }
		    else
		    {
		    	// Sign-in failed or was cancelled
		    	
		    	writeAutoLoginUser(false);

		        mSignInClicked = false;
		        mIsConnecting = false;
		        
		        if (mPresentListener != null)
		        	mPresentListener.onSignInFailed();
		        // The raw responseCode serves as the error code; values other than the four
		        // handled in showConnectionError show the unknown message.
		        if (mShouldShowErrors)
		        	showConnectionError(mActivity, responseCode);
		    }
		    
		    return true;
		}
		
		return false;
    }

	/**
	 * Builds the dialog but does not show it. The OK button has no listener, so pressing it only
	 * dismisses the dialog.
	 */
	public static Dialog makeSimpleDialog(Activity activity, String text) 
	{
		return (new AlertDialog.Builder(activity)).setMessage(text).setNeutralButton(android.R.string.ok, null).create();
	}
    
	/**
	 * Maps the four listed GamesActivityResultCodes to their string resources and any other value
	 * to the unknown message. It receives both ConnectionResult error codes and activity result
	 * codes, and needs a non-null Activity.
	 */
	public static void showConnectionError(Activity activity, int errorCode)
	{
    	String errorMessage = null;

    	switch (errorCode)
    	{
    		case GamesActivityResultCodes.RESULT_SIGN_IN_FAILED:
		    	errorMessage = activity.getString(R.string.gameServiceErrorMessage_signInFailed);
	    		break;
    		case GamesActivityResultCodes.RESULT_LICENSE_FAILED:
		    	errorMessage = activity.getString(R.string.gameServiceErrorMessage_licenceFailed);
	    		break;
    		case GamesActivityResultCodes.RESULT_APP_MISCONFIGURED:
		    	errorMessage = activity.getString(R.string.gameServiceErrorMessage_appMisconfigured);
	    		break;
    		case GamesActivityResultCodes.RESULT_NETWORK_FAILURE:
		    	errorMessage = activity.getString(R.string.gameServiceErrorMessage_networkFailure);
	    		break;
    		default:
		    	errorMessage = activity.getString(R.string.gameServiceErrorMessage_unknown);
	    		break;
    	}
    	
    	Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show();
	}
	
	/**
	 * Maps the two ConnectionCallbacks suspension causes to messages; any other cause gets the
	 * unknown message.
	 */
	public static void showSuspendedError(Activity activity, int errorCode)
	{
    	String errorMessage = null;
    	
    	if (errorCode == GoogleApiClient.ConnectionCallbacks.CAUSE_NETWORK_LOST )
    		errorMessage = activity.getString(R.string.gameServiceErrorMessage_networkLost);
    	else if (errorCode == GoogleApiClient.ConnectionCallbacks.CAUSE_SERVICE_DISCONNECTED)
    		errorMessage = activity.getString(R.string.gameServiceErrorMessage_serviceDisconnected);
    	else
    		errorMessage = activity.getString(R.string.gameServiceErrorMessage_unknown);
    	
    	Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show();		
	}

    // These functions below are to be called directly from the activity or fragment
    // used by the main Activity whenever the user wants to show score/achievements.

    public synchronized void openAchievementsActivity()
    {
    	if (isSignedIn())
    	{
    		Intent intent = Games.Achievements.getAchievementsIntent(mGoogleApiClient);
    		// Because of RC_DONTCARE, onActivityResult returns false for this screen's result.
    		mActivity.startActivityForResult(intent, RC_DONTCARE);
    	}
    }

    /**
     * Does nothing when not signed in, and the caller gets no sign that no screen opened.
     */
    public synchronized void openLeaderboardsActivity(String leaderboardId)
    {
    	if (isSignedIn())
    	{
	    	Intent intent = Games.Leaderboards.getLeaderboardIntent(mGoogleApiClient, leaderboardId);
	    	mActivity.startActivityForResult(intent, RC_DONTCARE);
    	}
    }

    //------------------------------------------------------------------------
    // Submits a score to a leaderboard
    //
    
    public void submitLeaderboardScore(String leaderboardId, int score)
    {
    	// Not synchronized. When not connected, the score is dropped rather than queued.
    	if (isSignedIn())
    		Games.Leaderboards.submitScore(mGoogleApiClient, leaderboardId, score);
    }
    
    //------------------------------------------------------------------------
    // Call the following when an achievement has been unlocked
    //
    
    public void unlockAchievement(String achievementId)
    {
    	// Unlocks are dropped when not connected, the same as scores.
    	if (isSignedIn())
    		Games.Achievements.unlock(mGoogleApiClient, achievementId);
    }
    
    public void incrementAchievementProgress(String achievementId, int numSteps)
    {
    	// numSteps goes straight to the Games API; nothing here checks its range.
    	if (isSignedIn())
    		Games.Achievements.increment(mGoogleApiClient, achievementId, numSteps);
    }
}
