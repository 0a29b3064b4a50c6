package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.common.ConnectionResult;

/**
 * Stand-in for Play services' API client (plain stand-in, no network, no account). connect()
 * connects on the main thread shortly after and reports onConnected; disconnect() drops the
 * connection. A test may ask for the next connect() to fail with a given result
 * (failNextConnect); the failure is then reported to the failed listeners.
 */
public class GoogleApiClient
{
	public interface ConnectionCallbacks
	{
		int CAUSE_SERVICE_DISCONNECTED = 1;
		int CAUSE_NETWORK_LOST = 2;

		void onConnected(Bundle connectionHint);

		void onConnectionSuspended(int cause);
	}

	public interface OnConnectionFailedListener
	{
		void onConnectionFailed(ConnectionResult result);
	}

	public static class Builder
	{
		private final GoogleApiClient mClient;

		public Builder(Context context)
		{
			mClient = new GoogleApiClient(context);
		}

		public Builder addConnectionCallbacks(ConnectionCallbacks callbacks)
		{
			mClient.mCallbacks.add(callbacks);
			return this;
		}

		public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener)
		{
			mClient.mFailedListeners.add(listener);
			return this;
		}

		/**
		 * A plain string that isConnectedTo matches, where the library takes an Api object.
		 */
		public Builder addApi(String api)
		{
			mClient.mApis.add(api);
			return this;
		}

		public Builder addScope(String scope)
		{
			mClient.mScopes.add(scope);
			return this;
		}

		public GoogleApiClient build()
		{
			return mClient;
		}
	}

	private static ConnectionResult sNextFailure = null;

	private final Context mContext;
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final List<ConnectionCallbacks> mCallbacks = new ArrayList<ConnectionCallbacks>();
	private final List<OnConnectionFailedListener> mFailedListeners = new ArrayList<OnConnectionFailedListener>();
	private final List<String> mApis = new ArrayList<String>();
	private final List<String> mScopes = new ArrayList<String>();
	private boolean mConnected = false;
	private boolean mConnecting = false;

	private GoogleApiClient(Context context)
	{
		mContext = context;
	}

	public Context getContext()
	{
		return mContext;
	}

	/** Makes the next connect() of any client fail with the given result (for tests). */
	public static synchronized void failNextConnect(ConnectionResult result)
	{
		sNextFailure = result;
	}

	private static synchronized ConnectionResult takeNextFailure()
	{
		ConnectionResult failure = sNextFailure;
		sNextFailure = null;
		return failure;
	}

	/** Tells whether the client is connected with the given API and scope added. */
	public boolean isConnectedTo(String api, String scope)
	{
		return mConnected && mApis.contains(api) && mScopes.contains(scope);
	}

	public boolean isConnected()
	{
		return mConnected;
	}

	/**
	 * Succeeds with no account or sign-in unless failNextConnect set a failure, where the library
	 * needs a signed-in player for Games.
	 */
	public void connect()
	{
		if (mConnected || mConnecting)
			return;
		mConnecting = true;
		final ConnectionResult failure = takeNextFailure();
		mHandler.post(new Runnable()
		{
			@Override
			public void run()
			{
				// A disconnect() in between cancels the attempt.
				if (!mConnecting)
					return;
				mConnecting = false;
				if (failure == null)
				{
					mConnected = true;
					for (ConnectionCallbacks callbacks : new ArrayList<ConnectionCallbacks>(mCallbacks))
						callbacks.onConnected(null);
				}
				else
				{
					for (OnConnectionFailedListener listener : new ArrayList<OnConnectionFailedListener>(mFailedListeners))
						listener.onConnectionFailed(failure);
				}
			}
		});
	}

	public void disconnect()
	{
		mConnecting = false;
		mConnected = false;
	}
}
