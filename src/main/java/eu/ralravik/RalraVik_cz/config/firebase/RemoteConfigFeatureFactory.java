/*
 * Builds the remote config startup feature according to Google Play services availability, which
 * is queried once per factory. For the listed unavailable codes it returns a feature that reports
 * ready at once without touching Firebase. For any other code, including success, it returns the
 * Firebase fetch feature wrapped in a CountDownFeature inside a FeatureContextWrapper.
 */
package eu.ralravik.RalraVik_cz.config.firebase;

import com.google.android.gms.common.GoogleApiAvailability;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.dependency.CountDownTimerWrapper;
import eu.ralravik.RalraVik_cz.entryPoint.FeatureContextWrapper;
import eu.ralravik.RalraVik_cz.entryPoint.FeatureFactory;
import eu.ralravik.javalib.entryPoint.CountDownFeature;
import eu.ralravik.javalib.entryPoint.CountDownFeatureListenerFactoryImpl;
import eu.ralravik.javalib.entryPoint.Feature;
import eu.ralravik.javalib.entryPoint.Listener;

public class RemoteConfigFeatureFactory implements FeatureFactory {
    /**
     * -1 marks that availability has not been asked yet, and the first make stores the real code
     * here.
     */
    private int serviceStatus = -1;

    @Override
    public Feature make() {
        int gpsAvailable = getServiceStatus();
        // Play services missing (1), needing an update (2), disabled (3) or invalid (9)
        if (gpsAvailable == 2
                || gpsAvailable == 9
                || gpsAvailable == 3
                || gpsAvailable == 1) {
            return makeWithoutFirebaseSupport();
        }

        return makeWithFirebaseSupport();
    }

    private Feature makeWithFirebaseSupport() {
        return new FeatureContextWrapper(new FeatureFactory() {
            @Override
            public Feature make() {
                // Each call of this inner make builds a fresh RemoteConfigFeature, paired with a
                // countdown of 30000 and its own timer and listener factory.
                return new CountDownFeature(
                        new RemoteConfigFeature(),
                        30000,
                        new CountDownTimerWrapper(),
                        new CountDownFeatureListenerFactoryImpl()
                );
            }
        });
    }

    private Feature makeWithoutFirebaseSupport() {
        return new Feature() {
            @Override
            public void load(Listener listener) {
                // Reports ready synchronously inside load and uses priority 1, the same as
                // RemoteConfigFeature.
                listener.onReady();
            }

            @Override
            public void onStop() {

            }

            @Override
            public int getPriority() {
                return 1;
            }
        };
    }

    /**
     * Returns the Google Play services availability status code, queried once and cached.
     *
     * @return the status code
     */
    private int getServiceStatus() {
        if (serviceStatus == -1) {
            serviceStatus = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(App.getContext());
        }

        return serviceStatus;
    }
}
