package eu.ralravik.RalraVik_cz.view.periodicView;

/**
 * A model that is shown again and again; its tag tells which holder still shows it.
 */
public interface PeriodicViewModel {
    /**
     * Any object will do; this interface only reads the tag and never sets it.
     */
    Object getTag();
}
