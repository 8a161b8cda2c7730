package eu.ralravik.RalraVik_cz.data.event.summary;

import eu.ralravik.RalraVik_cz.view.event.icon.Jersey;

/**
 * A race jersey and the name of the rider who wears it.
 */
public interface JerseyModel {

    Jersey getJersey();

    /**
     * Name of the rider wearing the jersey.
     */
    String getName();
}
