/*
 * Timer abstraction: start arms it with a ttl and a finish listener, and cancel disarms it.
 */
package eu.ralravik.javalib.dependency;

public interface CountDownTimer {

    void start(OnFinishListener onFinishListener, int ttl);

    void cancel();

    interface OnFinishListener {
        void onFinish();
    }
}
