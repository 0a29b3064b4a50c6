/*
 * Decides at startup whether the app was updated, by comparing the versionCode saved in private
 * SharedPreferences with the installed one, and only then shows the newer change-log releases. The
 * listener is called either directly or from the OK button of a dialog that cannot be cancelled.
 * On every path that reads the installed version, the stored code becomes the installed one before
 * versionOK runs. No fields are kept, so the value under KEY_VERSION is the only state carried
 * between starts.
 */
package se.braravo.android.version;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Compares the version that was stored at the last start with the installed one. After an update
 * the changes of the newer releases are shown, read from the change log file res/raw/changelog.xml.
 */
public class VersionManager {

    // Where the version of the last start is stored
    static final String PREFERENCES = "se.braravo.android.version";
    /**
     * Package-private, so other classes of this package can share it. A changed key reads back as
     * -1, which makes every install look like a first run.
     */
    static final String KEY_VERSION = "versionCode";

    // Name of the change log file in res/raw
    private static final String CHANGE_LOG = "changelog";

    /**
     * Checks the installed version against the stored one. On the first run, or with the same
     * version, the version is stored and listener.versionOK() is called at once. On an update,
     * and if showChanges is set, a dialog lists the changes of the releases newer than the stored
     * version; its OK button stores the version and calls listener.applyUpdates(old, new), then
     * listener.versionOK(). Without a dialog to show this happens at once.
     */
    public static void checkVersion(final Activity activity, final VersionInterface listener, boolean showChanges) {
        final SharedPreferences preferences = activity.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        // -1 when nothing is stored: the first run
        final int oldVersion = preferences.getInt(KEY_VERSION, -1);

        PackageInfo info;
        try {
            info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed; without it there is nothing to compare.
            listener.versionOK();
            // Nothing is stored on this path, so the next start compares against the old value
            // again.
            return;
        }
        final int newVersion = info.versionCode;

        // Example: stored 5 and installed 7 go on to the update path. A stored 9 with installed 7
        // also ends here, and 7 is stored without calling applyUpdates.
        if (oldVersion < 0 || oldVersion >= newVersion) {
            // First run or no update
            storeVersion(preferences, newVersion);
            listener.versionOK();
            return;
        }

        // Stays empty when showChanges is false, so the test below skips the dialog without
        // reading the change log.
        List<ChangeLogRelease> releases = new ArrayList<ChangeLogRelease>();
        if (showChanges)
            releases = getNewerReleases(activity, oldVersion);
        if (releases.isEmpty()) {
            updated(preferences, listener, oldVersion, newVersion);
            return;
        }

        // Show the changes; OK goes on with the update.
        final Dialog dialog = new Dialog(activity, R.style.ChangesDialogTheme);
        dialog.setContentView(R.layout.changelog_layout);
        // Back cannot close the dialog, so OK is the only way on. If the activity goes away first,
        // nothing is stored and the update path runs again at the next start.
        dialog.setCancelable(false);
        ((TextView) dialog.findViewById(R.id.changeLog_Title)).setText(R.string.app_name);
        ((TextView) dialog.findViewById(R.id.changeLog_Version)).setText(
                activity.getString(R.string.version_version, info.versionName));

        ViewGroup panel = (ViewGroup) dialog.findViewById(R.id.changeLog_Panel);
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (ChangeLogRelease release : releases) {
            // Attach is false, so the row gets the panel's layout params without being added;
            // addView below adds it exactly once.
            View item = inflater.inflate(R.layout.changelog_release_item_layout, panel, false);
            ((TextView) item.findViewById(R.id.changeLog_releaseItem)).setText(describe(activity, release));
            panel.addView(item);
        }

        dialog.findViewById(R.id.changeLog_OkButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                updated(preferences, listener, oldVersion, newVersion);
            }
        });
        // show returns at once, so checkVersion ends with the listener not yet called; the OK
        // click calls it later.
        dialog.show();
    }

    // Stores the new version, then lets the listener update and start.
    private static void updated(SharedPreferences preferences, VersionInterface listener, int oldVersion, int newVersion) {
        // The version is stored first, so even if applyUpdates throws, the next start no longer
        // treats this version as an update.
        storeVersion(preferences, newVersion);
        listener.applyUpdates(oldVersion, newVersion);
        listener.versionOK();
    }

    private static void storeVersion(SharedPreferences preferences, int version) {
        // apply changes the in-memory value at once and writes it to disk in the background.
        preferences.edit().putInt(KEY_VERSION, version).apply();
    }

    // The releases of the change log that are newer than the given version and are to be shown,
    // in the order of the file. Empty if the change log can't be read.
    private static List<ChangeLogRelease> getNewerReleases(Activity activity, int version) {
        List<ChangeLogRelease> releases = new ArrayList<ChangeLogRelease>();
        // This library's R has no raw class, so the file is found by its name in the app.
        int id = activity.getResources().getIdentifier(CHANGE_LOG, "raw", activity.getPackageName());
        ChangeLog changeLog = ChangeLogLoader.loadChangeLogXMLStream(activity, activity.getResources().openRawResource(id));
        // A null result from the loader gives an empty list, and the update then runs without a
        // dialog.
        if (changeLog == null)
            return releases;
        for (ChangeLogRelease release : changeLog.items) {
            // Example: with stored 5, releases 6 and 7 are kept and 5 is not. A release with
            // autoShow false is dropped whatever its code.
            if (release.versionCode > version && release.autoShow)
                releases.add(release);
        }
        return releases;
    }

    // The text of one release: its version and date, then one line for each change.
    private static String describe(Context context, ChangeLogRelease release) {
        StringBuilder text = new StringBuilder(context.getString(R.string.version_version, release.versionName));
        if (release.releaseDate != null)
            text.append(" (").append(release.releaseDate).append(')');
        // Example: changes " Faster deal " and "Fix" add the lines "• Faster deal" and "• Fix",
        // each after a newline; with no changes only the header remains.
        for (String change : release.changes)
            text.append("\n\u2022 ").append(change.trim());
        return text.toString();
    }
}
