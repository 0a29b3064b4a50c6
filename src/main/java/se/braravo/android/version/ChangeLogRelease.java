/*
 * A value object whose four constructor fields are fixed once set; VersionManager filters releases
 * on versionCode and autoShow.
 */
package se.braravo.android.version;

import java.util.ArrayList;
import java.util.List;

/**
 * One release of a change log: its version, date and the changes it brought.
 */
public class ChangeLogRelease {

    public final String       versionName;
    public final int          versionCode;
    public final String       releaseDate;
    /** False for a release that is not to be shown when the app is updated. */
    public final boolean      autoShow;
    /**
     * Starts empty because the constructor takes no changes; they are added afterwards, and
     * describe prints each one trimmed.
     */
    public final List<String> changes = new ArrayList<String>();

    public ChangeLogRelease(String versionName, int versionCode, String releaseDate, boolean autoShow) {
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.releaseDate = releaseDate;
        this.autoShow    = autoShow;
    }
}
