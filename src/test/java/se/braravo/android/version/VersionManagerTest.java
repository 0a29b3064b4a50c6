/*
 * Runs VersionManager.checkVersion against a recording activity whose stored version, in the
 * VersionManager preferences, is set before each call. Each test reads which VersionInterface
 * calls came, what version was stored and whether a change-log dialog showed. The last argument
 * decides whether a newer app first shows the log: with true the calls and the store wait for OK,
 * and with false they come at once. A last test starts the free app's activity to see that its
 * main screen waits for the same OK.
 */
package se.braravo.android.version;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import se.braravo.solitaire15.free.Solitaire15ActivityFree;

/**
 * The version check's branches, against the app's versionCode 12 and its change log.
 */
@RunWith(RobolectricTestRunner.class)
public class VersionManagerTest {

    /** Records the calls that VersionManager makes. */
    public static class CheckedActivity extends Activity implements VersionInterface {
        /**
         * Holds the calls in the order VersionManager makes them; the class is public and static
         * so that Robolectric can build the activity.
         */
        final List<String> calls = new ArrayList<String>();

        @Override public void versionOK() { calls.add("versionOK"); }

        @Override public void applyUpdates(int oldVersion, int newVersion) { calls.add("applyUpdates " + oldVersion + " " + newVersion); }
    }

    private CheckedActivity activity;
    private SharedPreferences preferences;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(CheckedActivity.class).setup().get();
        preferences = activity.getSharedPreferences(VersionManager.PREFERENCES, Context.MODE_PRIVATE);
    }

    private int stored() {
        // Gives -1 when no version has been stored.
        return preferences.getInt(VersionManager.KEY_VERSION, -1);
    }

    @Test
    public void firstRunStoresTheVersionAndGoesOn() {
        // With nothing stored, the run counts as a first install: no log and no applyUpdates, only
        // versionOK and the version 12 stored.
        VersionManager.checkVersion(activity, activity, true);
        assertEquals(Arrays.asList("versionOK"), activity.calls);
        assertEquals(12, stored());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void sameVersionGoesOnWithoutUpdates() {
        preferences.edit().putInt(VersionManager.KEY_VERSION, 12).commit();
        VersionManager.checkVersion(activity, activity, true);
        assertEquals(Arrays.asList("versionOK"), activity.calls);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void updateShowsTheNewerReleasesAndOkGoesOn() {
        preferences.edit().putInt(VersionManager.KEY_VERSION, 10).commit();
        VersionManager.checkVersion(activity, activity, true);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Nothing goes on before OK.
        assertTrue(activity.calls.isEmpty());
        // The stored version stays at 10 until OK is pressed.
        assertEquals(10, stored());
        // Releases 12 and 11 are newer than 10; 10 and 9 are not.
        ViewGroup panel = (ViewGroup) dialog.findViewById(R.id.changeLog_Panel);
        assertEquals(2, panel.getChildCount());
        assertTrue(text(panel, 0).startsWith("Version 1.12"));
        assertTrue(text(panel, 1).startsWith("Version 1.11"));
        assertEquals("Version 1.12", ((TextView) dialog.findViewById(R.id.changeLog_Version)).getText().toString());

        dialog.findViewById(R.id.changeLog_OkButton).performClick();
        // The OK handling reaches the activity only once the main looper has run; then
        // applyUpdates gets the old and new versions before versionOK, and the dialog is gone.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("applyUpdates 10 12", "versionOK"), activity.calls);
        assertEquals(12, stored());
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void updateWithoutChangesGoesOnAtOnce() {
        preferences.edit().putInt(VersionManager.KEY_VERSION, 11).commit();
        // This is the same update from 11, but with false as the last argument: no dialog, and the
        // calls come straight away.
        VersionManager.checkVersion(activity, activity, false);
        assertEquals(Arrays.asList("applyUpdates 11 12", "versionOK"), activity.calls);
        assertEquals(12, stored());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void appStartAfterAnUpdateShowsTheChangesFirst() {
        preferences.edit().putInt(VersionManager.KEY_VERSION, 11).commit();
        Activity app = Robolectric.buildActivity(Solitaire15ActivityFree.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // From 11 only release 12 is newer, so the log holds one entry.
        assertEquals(1, ((ViewGroup) dialog.findViewById(R.id.changeLog_Panel)).getChildCount());
        // The main screen comes only with OK.
        assertNull(app.findViewById(se.braravo.solitaire15.R.id.gameView));
        dialog.findViewById(R.id.changeLog_OkButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After OK the activity shows its logo view.
        assertTrue(app.findViewById(se.braravo.solitaire15.R.id.logoView).isShown());
    }

    private static String text(ViewGroup panel, int index) {
        // Each child of the change-log panel is one release, with its text in the
        // changeLog_releaseItem view.
        return ((TextView) panel.getChildAt(index).findViewById(R.id.changeLog_releaseItem)).getText().toString();
    }
}
