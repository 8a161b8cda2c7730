package eu.ralravik.RalraVik_cz.sportList.dependency;

import eu.ralravik.RalraVik_cz.view.event.summary.DetailSummaryResolver;

/**
 * Layouts and icons that a sport uses.
 */
public interface ResourceResolver {

    DetailSummaryResolver getDetailSummaryResolver();

    int getServiceIconResource();

    int getBatsmanIconResource();

    /**
     * An Android layout resource id. The icon getters return drawable resource ids.
     */
    int getEventDetailLayoutId();
}
