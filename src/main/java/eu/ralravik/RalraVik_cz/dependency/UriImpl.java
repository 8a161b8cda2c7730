/*
 * Holds a URI as a plain string, taken directly or from an Android Uri's toString, and returns it
 * unchanged.
 */
package eu.ralravik.RalraVik_cz.dependency;

import eu.ralravik.javalib.dependency.Uri;

public class UriImpl implements Uri {


    private final String uriString;

    public UriImpl(String uriString) {
        this.uriString = uriString;
    }

    public UriImpl(android.net.Uri uri) {
        uriString = uri.toString();
    }

    @Override
    public String getUriString() {
        return uriString;
    }
}
