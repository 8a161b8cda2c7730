/*
 * Rewrites every "://t." in a URL to "://t.dcp.", inserting dcp. after the leading t. of such
 * hosts.
 */
package eu.ralravik.javalib.utils.debug.mode;

import eu.ralravik.javalib.net.UrlOverride;

public class DcpUrlOverride implements UrlOverride {
    public String override(String url) {
        return url.replace("://t.", "://t.dcp.");
    }

    public void addOverride(String find, String replace) {

    }

    public void removeOverride(String find) {

    }
}
