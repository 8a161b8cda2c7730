package eu.ralravik.RalraVik_cz.view.periodicView;

/**
 * A holder that is refilled periodically: it keeps the tag of the model it shows and the updater
 * that refills it.
 */
public interface PeriodicViewHolder {
    Object getTag();

    void setTag(Object tag);

    <H extends PeriodicViewHolder, M extends PeriodicViewModel> ViewUpdater<H, M> getUpdater();

    <H extends PeriodicViewHolder, M extends PeriodicViewModel> void setUpdater(ViewUpdater<H, M> updater);
}
