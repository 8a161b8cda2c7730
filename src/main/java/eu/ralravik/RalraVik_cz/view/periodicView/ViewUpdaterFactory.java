package eu.ralravik.RalraVik_cz.view.periodicView;

/**
 * Makes the updater that refills a holder.
 */
public interface ViewUpdaterFactory<H extends PeriodicViewHolder, M extends PeriodicViewModel> {
    /**
     * Each holder can ask for its own updater; nothing here shares one between holders.
     */
    ViewUpdater<H, M> make();
}
