package eu.ralravik.RalraVik_cz.view.periodicView;

/**
 * Has no state, so one instance can serve any number of holders.
 */
public class ViewUpdaterFactoryImpl<H extends PeriodicViewHolder, M extends PeriodicViewModel> implements ViewUpdaterFactory<H, M> {
    @Override
    public ViewUpdater<H, M> make() {
        // Returns a new updater on every call, so two calls never return the same one.
        return new ViewUpdaterImpl<>();
    }
}
