/*
 * Screen that shows the game's rules from its layout and has two buttons. Back finishes the
 * activity. Info calls openInfoDialog, which subclasses can override; by default it shows the
 * application name and the manifest's versionName in an alert.
 */
package se.braravo.android.cards;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

/**
 * Shows the rules of the game as text, with a Back button that closes the screen and an Info
 * button that opens the information about the application.
 */
public class InstructionsActivity extends Activity {

	/**
	 * Listeners are field initialisers, so they exist before onCreate attaches them to the
	 * buttons.
	 */
	View.OnClickListener	onBackClicked	= new View.OnClickListener() {
												@Override
												public void onClick(View v) {
													finish();
												}
											};

	View.OnClickListener	onInfoClicked	= new View.OnClickListener() {
												@Override
												public void onClick(View v) {
													openInfoDialog();
												}
											};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.instructions_layout);

		findViewById(R.id.instructionsBackButton).setOnClickListener(onBackClicked);
		findViewById(R.id.instructionsInfoButton).setOnClickListener(onInfoClicked);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	/**
	 * Shows the application's name and version in a dialog. Subclasses may open a screen instead.
	 */
	protected void openInfoDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(getString(R.string.app_name));
		// The version is appended after the localised label with a space; when it can't be read
		// the message ends with the label and that space.
		builder.setMessage(getString(R.string.info_versionText) + " " + getVersionName(this));
		// A null listener makes the OK button only dismiss the dialog.
		builder.setPositiveButton(getString(R.string.info_okButton), null);
		builder.show();
	}

	/**
	 * The versionName of the application's manifest, or an empty string when it can't be read.
	 */
	public static String getVersionName(Activity activity) {
		try {
			// Flags 0 ask for the basic package info, which includes versionName; a
			// NameNotFoundException lands in the catch below.
			return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
		} catch (Exception e) {
			return "";
		}
	}
}
