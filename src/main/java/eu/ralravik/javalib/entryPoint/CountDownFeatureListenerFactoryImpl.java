/*
 * Forwards ready and error unchanged and reports timer expiry as onReady, so a feature that runs
 * out of time is treated as ready, not failed.
 */
package eu.ralravik.javalib.entryPoint;

public class CountDownFeatureListenerFactoryImpl implements CountDownFeatureListenerFactory {
    @Override
    public CountDownListener make(final Listener listener) {
        return new CountDownListener() {
            @Override
            public void onTimeExpired() {
                listener.onReady();
            }

            @Override
            public void onReady() {
                listener.onReady();
            }

            @Override
            public void onError(boolean wasInForeground) {
                listener.onError(wasInForeground);
            }
        };
    }

}
