/*
 * Answers resource lookups for one sport by delegating to the ResourceSet fetched once from the
 * SportType in the constructor. Only the event detail layout also depends on the isDuel flag.
 */
package eu.ralravik.RalraVik_cz.sportList;

import eu.ralravik.RalraVik_cz.sportList.dependency.ResourceResolver;
import eu.ralravik.RalraVik_cz.sportList.dependency.ResourceSet;
import eu.ralravik.RalraVik_cz.view.event.summary.DetailSummaryResolver;

public class ResourceResolverImpl implements ResourceResolver {

    private final boolean isDuel;
    private final ResourceSet resourceSet;

    public ResourceResolverImpl(SportType sport, boolean isDuel) {
        this.isDuel = isDuel;
        resourceSet = sport.getResourceSet();
    }

    @Override
    public DetailSummaryResolver getDetailSummaryResolver() {
        return resourceSet.getDetailSummaryResolver();
    }

    @Override
    public int getServiceIconResource() {
        return resourceSet.getServiceIconResource();
    }

    @Override
    public int getBatsmanIconResource() {
        return resourceSet.getBatsmanIconResource();
    }

    @Override
    public int getEventDetailLayoutId() {
        // When isDuel is true the regular detail layout is used, otherwise the no-duel one.
        return isDuel
                ? resourceSet.getEventDetailLayout()
                : resourceSet.getNoDuelEventDetailLayout();
    }
}
