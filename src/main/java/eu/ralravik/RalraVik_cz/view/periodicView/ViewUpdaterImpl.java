/*
 * Runnable that refills one holder and reposts itself on a Handler every interval. Holder and
 * context are held weakly. The loop stops once the holder is collected or its tag no longer equals
 * the model's tag. run uses the handler, filler, model and holder without null checks, so all of
 * them must be set first; only the context may be missing.
 */
package eu.ralravik.RalraVik_cz.view.periodicView;

import android.content.Context;
import android.os.Handler;

import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

import java.lang.ref.WeakReference;

public class ViewUpdaterImpl<H extends PeriodicViewHolder, M extends PeriodicViewModel>
        implements ViewUpdater<H, M> {

    /**
     * Weak, so a posted callback does not keep the holder from being collected; get returns null
     * after that.
     */
    private WeakReference<H> weakHolder;
    private M model;
    private ViewHolderFiller<H, M> viewHolderFiller;
    private Handler handler;
    private long interval;
    private WeakReference<Context> weakContext;

    @Override
    public void setContext(Context context) {
        this.weakContext = new WeakReference<>(context);
    }

    @Override
    public void setHolder(H holder) {
        this.weakHolder = new WeakReference<>(holder);
    }

    @Override
    public void setModel(M model) {
        this.model = model;
    }

    @Override
    public void run() {
        // Removes this runnable's pending post first, so a repeated run call leaves a single
        // scheduled repeat, not two.
        handler.removeCallbacks(this);
        PeriodicViewHolder holder = weakHolder.get();
        // On a tag mismatch nothing is filled or reposted, which ends the loop for a holder now
        // showing another model.
        if (holder != null && holder.getTag().equals(model.getTag())) {
            viewHolderFiller.fillHolder(weakContext != null ? weakContext.get() : null, (H) holder, model);
            handler.postDelayed(this, interval);
        }
    }

    @Override
    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void setViewHolderFiller(ViewHolderFiller<H, M> filler) {
        this.viewHolderFiller = filler;
    }

    @Override
    public void setInterval(long interval) {
        this.interval = interval;
    }
}
