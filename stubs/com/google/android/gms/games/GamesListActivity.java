package com.google.android.gms.games;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Stand-in for Play Games' achievements and leaderboard screens (plain stand-in): a plain text
 * list of what Games recorded in this process. With EXTRA_LEADERBOARD it lists the scores
 * submitted to that leaderboard, else the achievements. Back closes it.
 */
public class GamesListActivity extends Activity
{
	public static final String EXTRA_LEADERBOARD = "leaderboardId";

	/**
	 * Reads the records once, at creation, where the Play Games screens show the server's data.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		StringBuilder text = new StringBuilder();
		String leaderboardId = getIntent().getStringExtra(EXTRA_LEADERBOARD);
		if (leaderboardId != null)
		{
			text.append("Leaderboard ").append(leaderboardId).append('\n');
			for (Long score : Games.Leaderboards.getSubmittedScores(leaderboardId))
				text.append('\n').append(score);
		}
		else
		{
			text.append("Achievements\n");
			for (String id : Games.Achievements.getRecordedIds())
			{
				text.append('\n').append(id).append(": ").append(Games.Achievements.getSteps(id)).append(" steps");
				if (Games.Achievements.isUnlocked(id))
					text.append(", unlocked");
			}
		}

		TextView list = new TextView(this);
		list.setPadding(24, 24, 24, 24);
		list.setText(text);
		ScrollView scroll = new ScrollView(this);
		scroll.addView(list);
		setContentView(scroll);
	}
}
