/*
 * Redirects feed requests to a developer host by appending it to the original host name; other
 * URLs, or any URL when the developer host is null or empty, pass through unchanged.
 */
package eu.ralravik.javalib.utils.debug.mode;

import eu.ralravik.javalib.net.UrlOverride;

import java.net.URI;

public class DeveloperHostUrlOverride implements UrlOverride {
    private final String developerHost;

    public DeveloperHostUrlOverride(String developerHost) {
        this.developerHost = developerHost;
    }

    @Override
    public String override(String url) {
        if (developerHost != null && !developerHost.equals("")) {
            URI uri = URI.create(url);
            String path = uri.getPath();
            // Only paths containing /x/feed/ are rewritten: for host h and developer host dev, the
            // host becomes h.dev, with path and query kept, while port and fragment are not
            // carried over.
            if (path.contains("/x/feed/")) {
                // =============== FEED ======================

                String query = uri.getQuery();

                url = uri.getScheme() + "://" + uri.getHost() + "." + developerHost + (path.equals("") ? "" : path) + (query == null || query.equals("") ? "" : "?" + query);
            }
        }
        return url;
    }

    @Override
    public void addOverride(String find, String replace) {

    }

    @Override
    public void removeOverride(String find) {

    }
}
