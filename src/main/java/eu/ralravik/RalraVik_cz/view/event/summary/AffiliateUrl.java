/*
 * Builds optional affiliate query parameters from configuration. A project id of 0, or a null or
 * empty geo IP, yields an empty string, so callers concatenate them unconditionally; e.g. "cz"
 * becomes "&geoip=CZ".
 */
package eu.ralravik.RalraVik_cz.view.event.summary;

import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;

public class AffiliateUrl {

    public static String getParamProjectId() {
        return getParamProjectId(Config.getInt(Keys.PROJECT_ID));
    }

    public static String getParamProjectId(int projectId) {
        return projectId != 0 ? "&projectId=" + projectId : "";
    }

    public static String getParamGeoIP() {
        return getParamGeoIP(Config.get(Keys.GEO_IP));
    }

    public static String getParamGeoIP(String geoip) {
        return null != geoip && !geoip.isEmpty() ? "&geoip=" + geoip.toUpperCase() : "";
    }
}
