/*
 * Fills a view holder and keeps refreshing it by handing the work to a ViewUpdater stored on the
 * holder. fillHolder tags the holder with the model's tag, gets or creates the holder's updater
 * and gives it the inner filler, context, holder, model, handler and interval. It then runs the
 * updater at once. The updater does the actual fill through the inner filler and reposts itself on
 * the handler.
 */
package eu.ralravik.RalraVik_cz.view.periodicView;

import android.content.Context;
import android.os.Handler;

import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

public class PeriodicViewHolderFiller<H extends PeriodicViewHolder, M extends PeriodicViewModel>
        implements ViewHolderFiller<H, M> {

    private final ViewUpdaterFactory<H, M> viewUpdateFactory;
    private final Handler handler;
    private final long interval;
    private final ViewHolderFiller<H, M> filler;

    public PeriodicViewHolderFiller(ViewUpdaterFactory<H, M> viewUpdateFactory,
                                    Handler handler, long interval,
                                    ViewHolderFiller<H, M> filler) {
        this.viewUpdateFactory = viewUpdateFactory;
        this.handler = handler;
        this.interval = interval;
        this.filler = filler;
    }

    @Override
    public void fillHolder(Context activity, H holder, M model) {
        // The tag must be set before run, since ViewUpdaterImpl fills only while the holder's tag
        // equals the model's tag.
        holder.setTag(model.getTag());
        ViewUpdater<H, M> updater = getOrCreateViewUpdater(holder);

        updater.setViewHolderFiller(filler);
        updater.setContext(activity);
        updater.setHolder(holder);
        updater.setModel(model);
        updater.setHandler(handler);
        updater.setInterval(interval);

        updater.run();
    }

    /**
     * Makes one updater per holder through the factory on first use and keeps it on the holder. A
     * rebound holder therefore reuses it, and run's removeCallbacks replaces its pending repeat
     * instead of adding a second one.
     */
    private ViewUpdater<H, M> getOrCreateViewUpdater(H holder) {
        ViewUpdater updater = holder.getUpdater();
        if (updater == null) {
            updater = viewUpdateFactory.make();
            holder.setUpdater(updater);
        }
        return updater;
    }
}
