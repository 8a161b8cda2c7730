/*
 * Android Handler that can hold back work: while paused, postPusable and postDelayedPusable store
 * runnables instead of queueing them. resume then posts each stored runnable with its original
 * delay, counted from the resume. Stored runnables are keyed by the Runnable, so storing one twice
 * while paused keeps only the last delay. The order after resume follows HashMap iteration, not
 * posting order.
 */
package eu.ralravik.RalraVik_cz;

import android.os.Handler;

import java.util.HashMap;

public class PausableHandler extends Handler {

    protected HashMap<Runnable,RunnableWrap> runnableStack = new HashMap<>();
    protected boolean paused = false;

    protected static class RunnableWrap {
        public Runnable runnable;
        public long delayMillis;
        private RunnableWrap(Runnable runnable, long delayMillis) {
            this.runnable = runnable;
            this.delayMillis = delayMillis;
        }
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        // Cleared before reposting so each runnable goes straight to the queue instead of back
        // into the map.
        paused = false;
        while(runnableStack.size() != 0) {
            Runnable r = (Runnable) runnableStack.keySet().toArray()[0];
            RunnableWrap wrap = runnableStack.get(r);
            runnableStack.remove(r);
            postDelayedPusable(wrap.runnable, wrap.delayMillis);
        }
    }

    public boolean postPusable(Runnable runnable) {
        return this.postDelayedPusable(runnable, 0);
    }

    public boolean postDelayedPusable(Runnable runnable, long delayMillis) {
        if(paused) {
            runnableStack.put(runnable, new RunnableWrap(runnable, delayMillis));
            // Returns false to signal that the runnable was held rather than queued.
            return false;
        } else {
            if(delayMillis == 0) {
                return this.post(runnable);
            } else {
                return postDelayed(runnable,delayMillis);
            }
        }
    }

    public void removeCallbacksPausable(Runnable runnable) {
        // A held runnable is only dropped from the map; otherwise it is removed from the message
        // queue.
        if(runnableStack.containsKey(runnable)) {
            runnableStack.remove(runnable);
        } else {
            removeCallbacks(runnable);
        }
    }

}
