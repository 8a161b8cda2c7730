/*
 * Puts a time limit on a wrapped feature. load starts the timer with ttl and loads the wrapped
 * feature with a factory-made listener built around a guard; when the timer finishes, that
 * listener's onTimeExpired is called. The guard passes only the first ready or error on to the
 * caller and cancels the timer at that point. onStop cancels the timer before stopping the wrapped
 * feature, and priority comes from the wrapped feature.
 */
package eu.ralravik.javalib.entryPoint;

import eu.ralravik.javalib.dependency.CountDownTimer;

public final class CountDownFeature implements Feature {

    private final Feature wrappedFeature;
    private final CountDownTimer countDownTimer;
    private final int ttl;
    private final CountDownFeatureListenerFactory countDownFeatureListenerFactory;
    private CountDownListener countDownListener;

    public CountDownFeature(Feature wrappedFeature, int ttl, CountDownTimer countDownTimer, CountDownFeatureListenerFactory countDownFeatureListenerFactory) {
        this.wrappedFeature = wrappedFeature;
        this.countDownTimer = countDownTimer;
        this.countDownFeatureListenerFactory = countDownFeatureListenerFactory;
        this.ttl = ttl;
    }

    @Override
    public void load(final Listener listener) {
        Listener localListener = new Listener() {

            // Set on the first outcome, so later reports, including any the factory listener makes
            // on timer expiry, are dropped.
            private boolean handled;

            @Override
            public void onReady() {
                if (!handled) {
                    handled = true;
                    countDownTimer.cancel();
                    listener.onReady();
                }
            }

            @Override
            public void onError(boolean wasInForeground) {
                if (!handled) {
                    handled = true;
                    countDownTimer.cancel();
                    listener.onError(wasInForeground);
                }
            }
        };
        // Assigned before the timer starts, so the finish callback finds it set.
        countDownListener = countDownFeatureListenerFactory.make(localListener);
        countDownTimer.start(new CountDownTimer.OnFinishListener() {
            @Override
            public void onFinish() {
                countDownListener.onTimeExpired();
            }
        }, ttl);
        wrappedFeature.load(countDownListener);
    }

    @Override
    public void onStop() {
        countDownTimer.cancel();
        wrappedFeature.onStop();
    }

    @Override
    public int getPriority() {
        return wrappedFeature.getPriority();
    }
}
