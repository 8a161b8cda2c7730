/*
 * Holds the per-sport resources used by event detail screens: layout ids, icon resources, an
 * action bar color, lineup and incident resource sets, and two resolvers. Callers only get
 * getters, and instances are created solely through the nested Builder. The Builder's setters
 * write straight into a pending instance that build() hands over.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.detail.LineupResourceSet;
import eu.ralravik.RalraVik_cz.sportList.dependency.event.detail.summary.IncidentResourceSet;
import eu.ralravik.RalraVik_cz.view.event.icon.IncidentIconResolver;
import eu.ralravik.RalraVik_cz.view.event.summary.DefaultDetailSummaryResolver;
import eu.ralravik.RalraVik_cz.view.event.summary.DetailSummaryResolver;

public final class ResourceSet {

    private int noDuelEventDetailLayout;
    private DetailSummaryResolver detailSummaryResolver;

    /**
     * No builder setter writes this field, so every instance carries this header layout.
     */
    private int eventDetailLayout = R.layout.fragment_event_detail_header;

    private int serviceIconResource;
    private int batsmanIconResource;
    private int actionBarColor;
    /**
     * The lineup and incident sets start as EMPTY rather than null; the other fields stay 0 or
     * null unless a setter runs.
     */
    private LineupResourceSet lineupResourceSet = LineupResourceSet.EMPTY;
    private IncidentResourceSet incidentResourceSet = IncidentResourceSet.EMPTY;

    private IncidentIconResolver highlightsIncidentIconResolver;

    /**
     * Private, so only Builder can create instances.
     */
    private ResourceSet() {
    }

    public int getEventDetailLayout() {
        return eventDetailLayout;
    }

    public int getNoDuelEventDetailLayout() {
        return noDuelEventDetailLayout;
    }

    public DetailSummaryResolver getDetailSummaryResolver() {
        return detailSummaryResolver;
    }

    public int getServiceIconResource() {
        return serviceIconResource;
    }

    public int getBatsmanIconResource() {
        return batsmanIconResource;
    }

    public int getActionBarColor() {
        return actionBarColor;
    }

    public LineupResourceSet getLineupResourceSet() {
        return lineupResourceSet;
    }

    public IncidentIconResolver getHighlightsIncidentIconResolver() {
        return highlightsIncidentIconResolver;
    }

    public IncidentResourceSet getIncidentResourceSet() {
        return incidentResourceSet;
    }

    public static final class Builder {

        private ResourceSet resourceSet;

        public Builder setNoDuelEventDetailLayout(int eventDetailLayout) {
            resourceSet.noDuelEventDetailLayout = eventDetailLayout;
            return this;
        }

        /**
         * Wraps the layout id in a DefaultDetailSummaryResolver. It writes the same field as
         * setEventDetailSummaryResolver, so whichever of the two is called last wins.
         */
        public Builder setEventDetailSummaryLayout(int eventDetailSummaryLayout) {
            resourceSet.detailSummaryResolver = new DefaultDetailSummaryResolver(eventDetailSummaryLayout);
            return this;
        }

        public Builder setEventDetailSummaryResolver(DetailSummaryResolver detailSummaryResolver) {
            resourceSet.detailSummaryResolver = detailSummaryResolver;
            return this;
        }

        public Builder setServiceIconResource(int serviceIconResource) {
            resourceSet.serviceIconResource = serviceIconResource;
            return this;
        }

        public Builder setBatsmanIconResource(int batsmanIconResource) {
            resourceSet.batsmanIconResource = batsmanIconResource;
            return this;
        }

        public Builder setActionBarColor(int color) {
            resourceSet.actionBarColor = color;
            return this;
        }

        public Builder setLineupResourceSet(LineupResourceSet lineupResourceSet) {
            resourceSet.lineupResourceSet = lineupResourceSet;
            return this;
        }

        public Builder setHighlightsIncidentIconResolver(IncidentIconResolver incidentIconResolver) {
            resourceSet.highlightsIncidentIconResolver = incidentIconResolver;
            return this;
        }

        public Builder setIncidentResourceSet(IncidentResourceSet incidentResourceSet) {
            resourceSet.incidentResourceSet = incidentResourceSet;
            return this;
        }

        /**
         * The first build() returns the still-null field, which is discarded; what matters is the
         * instance it allocates for the setters to fill.
         */
        public Builder() {
            // build() creates the first instance to be filled
            build();
        }

        /**
         * Hands out the filled instance and starts a fresh one with default values. One builder
         * can therefore produce several sets, settings do not carry over between them, and later
         * setter calls never alter a set already built.
         */
        public ResourceSet build() {
            ResourceSet r = resourceSet;
            resourceSet = new ResourceSet();
            return r;
        }
    }
}
