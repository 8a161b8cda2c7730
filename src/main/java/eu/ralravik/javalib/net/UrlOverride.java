package eu.ralravik.javalib.net;

/**
 * Rewrites request URLs before they are called.
 */
public interface UrlOverride {

    String override(String url);

    /**
     * Maps URL from to URL to; removeOverride drops it again by from.
     */
    void addOverride(String from, String to);

    void removeOverride(String from);
}
