package se.braravo.android.version;

import android.content.Context;
import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Internal class used to parse a XML change log file
 */
public class ChangeLogLoader extends DefaultHandler {

    // Needed to keep track of some tempoary loader states during the parsing
    private ChangeLog        mChangeLog         = null;
    private ChangeLogRelease mCurrentRelease    = null;
    /**
     * Non-null only between the start and end of a <change> inside an accepted release.
     * characters() appends each text chunk because the parser may split one text node across
     * several calls.
     */
    private String           mCurrentReleaseItem= null;
    private boolean          mFailed            = false;

    /**
     * Static interface used to parse the xml into change log data
     * @param context  Context (not used by the parser)
     * @param in_stream The xml input stream to parse
     * @return The parsed change log, or null
     */
    public static ChangeLog loadChangeLogXMLStream(Context context, InputStream in_stream) {
        // A null stream returns null at once; nothing is parsed and nothing is closed.
        if(in_stream == null)
            return null;
        // Create new change log loader object and parse xml
        ChangeLogLoader loader = new ChangeLogLoader();
        try {
            // Any parse exception is swallowed here. Releases built before the error stay in the
            // change log that is returned.
            Xml.parse(in_stream, Xml.Encoding.UTF_8, loader);
        } catch (Exception e) {
        } finally {
            // The stream is always closed, even after a parse error, so callers must not reuse it.
            try {
                in_stream.close();
            } catch (IOException e) {}
        }
        // Return result or null if failed
        return loader.failed() ? null : loader.getChangeLog();
    }

    /** Return true if the loading of xml failed */
    public boolean failed() { return mFailed; }

    /** Return the parsed change log */
    public ChangeLog getChangeLog() { return mChangeLog; }

    // XML Starts element
    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        // Everything below needs mChangeLog, so elements before <changelog> are ignored. A second
        // <changelog> starts a fresh log.
        if(localName.equals("changelog")) {
            // New change log element
            mChangeLog = new ChangeLog();
        } else if(localName.equals("release")) {
            // New change in change log element
            if(mChangeLog != null) {
                try {
                    String version_name = attributes.getValue("versionName");
                    // A missing or non-numeric versionCode throws, which leaves mCurrentRelease
                    // null. That release and all its changes are then skipped.
                    int    version_code = Integer.parseInt(attributes.getValue("versionCode"));
                    String release_date = attributes.getValue("releaseDate");
                    boolean auto_show   = true;
                    try {
                        // autoShow defaults to true when absent. If present, any value other than
                        // "true" (in any case) gives false.
                        if(attributes.getIndex("autoShow")>=0)
                            auto_show = Boolean.parseBoolean(attributes.getValue("autoShow"));
                    }catch (Exception e) {}
                    mCurrentRelease = new ChangeLogRelease(version_name, version_code, release_date, auto_show);
                } catch (Exception e) {
                    mCurrentRelease = null;
                }
            }
        } else if(localName.equals("change")) {
            // Start of change in a release element
            if( mChangeLog != null &&
                mCurrentRelease != null)
                mCurrentReleaseItem = "";
        }
    }
    // XML ends a element
    @Override
    public void endElement(String uri, String localName, String qName) {
        if(localName.equals("changelog")) {
            // Do nothing
        } else if(localName.equals("release")) {
            // Store release item in change log
            if(mChangeLog != null && mCurrentRelease != null) {
                // Releases are kept in document order.
                mChangeLog.items.add(mCurrentRelease);
                mCurrentRelease = null;
            }
        } else if(localName.equals("change")) {
            // Store current change log item in current change log (if valid)
            if( mChangeLog != null &&
                mCurrentRelease != null &&
                mCurrentReleaseItem != null &&
                mCurrentReleaseItem.length()>0)
                mCurrentRelease.changes.add(mCurrentReleaseItem);
            // Empty changes were dropped above. Resetting here stops later text from being
            // appended outside a <change>.
            mCurrentReleaseItem = null;
        }
    }
    // XML gives characters
    @Override
    public void characters(char ch[], int start, int length) {
        // Add extracted characters to tempoary change log item string
        if( ch != null &&
            length > 0 &&
            mChangeLog != null &&
            mCurrentRelease != null &&
            mCurrentReleaseItem != null)
            mCurrentReleaseItem = mCurrentReleaseItem + new String(ch, start, length);
    }
}
