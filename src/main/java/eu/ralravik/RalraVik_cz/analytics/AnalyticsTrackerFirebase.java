package eu.ralravik.RalraVik_cz.analytics;

import android.os.Bundle;

import eu.ralravik.sharedlib.analytics.AnalyticsEvent;
import eu.ralravik.sharedlib.analytics.AnalyticsTracker;

import java.io.Serializable;
import java.util.Map;

/**
 * Sends events to Firebase under the event type's name, with each info as a parameter.
 */
public class AnalyticsTrackerFirebase implements AnalyticsTracker {

    private final AnalyticsFirebaseWrapper firebase;

    public AnalyticsTrackerFirebase(AnalyticsFirebaseWrapper firebase) {
        this.firebase = firebase;
    }

    @Override
    public void setProperty(String propertyName, String propertyValue) {
        firebase.setUserProperty(propertyName, propertyValue);
    }

    @Override
    public void track(AnalyticsEvent event) {
        Bundle params = new Bundle();
        for (Map.Entry<String, Serializable> info : event.getEventInfos().entrySet()) {
            Serializable value = info.getValue();
            // Integer, Long and Double keep their numeric type in the Bundle. Any other value goes
            // in as text, a Boolean included.
            if (value instanceof Integer) {
                params.putInt(info.getKey(), (Integer) value);
            } else if (value instanceof Long) {
                params.putLong(info.getKey(), (Long) value);
            } else if (value instanceof Double) {
                params.putDouble(info.getKey(), (Double) value);
            } else {
                // A null value becomes the text "null" through String.valueOf.
                params.putString(info.getKey(), String.valueOf(value));
            }
        }
        // The Firebase event name is the event type's enum constant name.
        firebase.logEvent(event.getEventType().name(), params);
    }
}
