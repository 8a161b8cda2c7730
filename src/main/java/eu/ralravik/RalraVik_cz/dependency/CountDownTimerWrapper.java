/*
 * Runs a one-shot delay on Android's CountDownTimer and calls the listener's onFinish once delay
 * milliseconds have passed. Starting again cancels the timer already held.
 */
package eu.ralravik.RalraVik_cz.dependency;

import eu.ralravik.javalib.dependency.CountDownTimer;

public class CountDownTimerWrapper implements CountDownTimer {

    private android.os.CountDownTimer countDownTimer;

    @Override
    public void start(final OnFinishListener listener, int delay) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The interval equals the total delay, so ticks are ignored and only onFinish matters.
        countDownTimer = new android.os.CountDownTimer(delay, delay) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                listener.onFinish();
            }
        };
        countDownTimer.start();
    }

    @Override
    public void cancel() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

}
