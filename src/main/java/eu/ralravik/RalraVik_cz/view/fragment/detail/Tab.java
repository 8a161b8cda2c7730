/*
 * Describes one detail tab by a string ident, a sport-dependent title and its analytics type and
 * tab id; implementations must be Serializable.
 */
package eu.ralravik.RalraVik_cz.view.fragment.detail;

import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.sharedlib.analytics.AnalyticsEvent;

import java.io.Serializable;

public interface Tab extends Serializable {
    String getIdent();
    String getTitle(Sport sport);

    void setAnalyticsEventType(AnalyticsEvent.Type type);

    AnalyticsEvent.Type getAnalyticsEventType();
    AnalyticsEvent.DetailTabId getAnalyticsTabId();

}
