package eu.ralravik.RalraVik_cz.view.event.summary;

import eu.ralravik.RalraVik_cz.view.event.icon.Jersey;

/**
 * One leader's jersey row of a race summary; first and last rows are drawn with the list's edges.
 */
public interface JerseyViewModel {
    boolean isFirst();

    boolean isLast();

    Jersey getJersey();

    String getName();
}
