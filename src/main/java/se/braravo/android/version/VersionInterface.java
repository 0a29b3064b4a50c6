package se.braravo.android.version;

/**
 * Implemented by the activity that VersionManager.checkVersion checks for.
 */
public interface VersionInterface {

    /** Called once the version check is done; the application starts from here. */
    void versionOK();

    /** Called on an update, before versionOK, with the stored and the installed versionCode. */
    void applyUpdates(int oldVersion, int newVersion);
}
