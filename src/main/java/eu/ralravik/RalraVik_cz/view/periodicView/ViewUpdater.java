/*
 * Runnable that refreshes one holder from one model. PeriodicViewHolderFiller calls every setter
 * before run, and run relies on them being set.
 */
package eu.ralravik.RalraVik_cz.view.periodicView;

import android.content.Context;
import android.os.Handler;

import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

public interface ViewUpdater<H extends PeriodicViewHolder, M extends PeriodicViewModel> extends Runnable {

    void setContext(Context context);

    void setHolder(H holder);

    void setModel(M model);

    void setHandler(Handler handler);

    void setViewHolderFiller(ViewHolderFiller<H, M> filler);

    void setInterval(long interval);
}
