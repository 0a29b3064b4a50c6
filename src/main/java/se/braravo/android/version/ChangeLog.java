/*
 * Its only field is a final but mutable list, which VersionManager iterates in file order.
 */
package se.braravo.android.version;

import java.util.ArrayList;
import java.util.List;

/**
 * A parsed change log file (see ChangeLogLoader): its releases in the order of the file.
 */
public class ChangeLog {

    public final List<ChangeLogRelease> items = new ArrayList<ChangeLogRelease>();
}
