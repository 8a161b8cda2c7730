/*
 * Sink for analytics: takes string user properties and finished AnalyticsEvent objects.
 */
package eu.ralravik.sharedlib.analytics;

public interface AnalyticsTracker {

    void setProperty(String propertyName, String propertyValue);

    void track(AnalyticsEvent event);
}
