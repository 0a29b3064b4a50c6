package com.google.android.gms.games;

import android.content.Intent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Stand-in for Play Games (plain stand-in, no server). Submitted scores, achievement steps and
 * unlocks are kept in memory for the running process, so a run can read them back; the
 * achievements and leaderboard intents open GamesListActivity, which lists what was recorded.
 * Every call needs a client connected with the Games API and scope, as the real service does.
 */
public final class Games
{
	public static final String API = "games";
	public static final String SCOPE_GAMES = "https://www.googleapis.com/auth/games";

	private static final Map<String, List<Long>> sScores = new HashMap<String, List<Long>>();
	private static final Map<String, Integer> sSteps = new HashMap<String, Integer>();
	private static final Set<String> sUnlocked = new HashSet<String>();

	private Games()
	{
	}

	private static void checkConnected(GoogleApiClient client)
	{
		if (client == null || !client.isConnectedTo(API, SCOPE_GAMES))
			throw new IllegalStateException("GoogleApiClient is not connected to the Games API");
	}

	/**
	 * Only checks the connection and signs nothing out, where the library ends the player's
	 * sign-in.
	 */
	public static void signOut(GoogleApiClient client)
	{
		checkConnected(client);
	}

	public static final class Leaderboards
	{
		private Leaderboards()
		{
		}

		/**
		 * Kept only in this process's memory, where the library sends the score to the server.
		 */
		public static void submitScore(GoogleApiClient client, String leaderboardId, long score)
		{
			checkConnected(client);
			synchronized (sScores)
			{
				if (!sScores.containsKey(leaderboardId))
					sScores.put(leaderboardId, new ArrayList<Long>());
				sScores.get(leaderboardId).add(score);
			}
		}

		/** The scores submitted to a leaderboard in this process, oldest first. */
		public static List<Long> getSubmittedScores(String leaderboardId)
		{
			synchronized (sScores)
			{
				List<Long> scores = sScores.get(leaderboardId);
				return scores == null ? new ArrayList<Long>() : new ArrayList<Long>(scores);
			}
		}

		public static Intent getLeaderboardIntent(GoogleApiClient client, String leaderboardId)
		{
			checkConnected(client);
			return new Intent(client.getContext(), GamesListActivity.class).putExtra(GamesListActivity.EXTRA_LEADERBOARD, leaderboardId);
		}
	}

	public static final class Achievements
	{
		private Achievements()
		{
		}

		/**
		 * Steps add up with no cap and never unlock, where the service unlocks the achievement at
		 * its total steps.
		 */
		public static void increment(GoogleApiClient client, String achievementId, int numSteps)
		{
			checkConnected(client);
			synchronized (sSteps)
			{
				sSteps.put(achievementId, getSteps(achievementId) + numSteps);
			}
		}

		public static void unlock(GoogleApiClient client, String achievementId)
		{
			checkConnected(client);
			synchronized (sSteps)
			{
				sUnlocked.add(achievementId);
			}
		}

		/** The steps recorded for an achievement in this process. */
		public static int getSteps(String achievementId)
		{
			synchronized (sSteps)
			{
				Integer steps = sSteps.get(achievementId);
				return steps == null ? 0 : steps;
			}
		}

		public static boolean isUnlocked(String achievementId)
		{
			synchronized (sSteps)
			{
				return sUnlocked.contains(achievementId);
			}
		}

		/** Every achievement with recorded steps or an unlock, sorted by id. */
		static List<String> getRecordedIds()
		{
			synchronized (sSteps)
			{
				Set<String> ids = new HashSet<String>(sSteps.keySet());
				ids.addAll(sUnlocked);
				List<String> sorted = new ArrayList<String>(ids);
				java.util.Collections.sort(sorted);
				return sorted;
			}
		}

		public static Intent getAchievementsIntent(GoogleApiClient client)
		{
			checkConnected(client);
			return new Intent(client.getContext(), GamesListActivity.class);
		}
	}
}
