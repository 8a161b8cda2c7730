/*
 * Builds the UrlOverride for a type and holds the developer host that DeveloperHostUrlOverride
 * uses.
 */
package eu.ralravik.javalib.utils.debug.mode;

import eu.ralravik.javalib.net.UrlOverride;

public interface UrlOverrideFactory {
    UrlOverride make(UrlOverrideType overrideType);

    void setDeveloperHost(String developerHost);

    String getDeveloperHost();
}
