/*
 * Holds the resources a lineup field view needs: field image, layout and background ids, a jersey
 * resolver, an incident icon resolver and a limit on grouped incidents. Instances are created only
 * through the nested Builder or as EMPTY. Fields are written only by the Builder's setters. build
 * hands over the instance being filled and starts a new one, so a set already built is not changed
 * by later setter calls on the same Builder.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.detail;

import eu.ralravik.RalraVik_cz.view.event.detail.lineup.field.PlayerJerseyResolver;
import eu.ralravik.RalraVik_cz.view.event.icon.IncidentIconResolver;

public final class LineupResourceSet {

    private int fieldImage;
    private PlayerJerseyResolver playerJerseyResolver;
    private int fieldLayout;
    /**
     * Defaults to IncidentIconResolver.EMPTY, so a set built without setIncidentIconResolver still
     * returns a resolver; int fields that are never set stay 0 and the jersey resolver stays null.
     */
    private IncidentIconResolver incidentIconResolver = IncidentIconResolver.EMPTY;
    /**
     * Kept at 5 unless setGroupIncidentsCountLimit is called; EMPTY also carries this default.
     */
    private int groupIncidentsCountLimit = 5;
    private int fieldBackground;

    public int getFieldImage() {
        return fieldImage;
    }

    public PlayerJerseyResolver getPlayerJerseyResolver() {
        return playerJerseyResolver;
    }

    public int getFieldLayout() {
        return fieldLayout;
    }

    public IncidentIconResolver getIncidentIconResolver() {
        return incidentIconResolver;
    }

    public int getGroupIncidentsCountLimit() {
        return groupIncidentsCountLimit;
    }

    public int getFieldBackground() {
        return fieldBackground;
    }

    private LineupResourceSet() {
    }
    
    public static class Builder {
        private LineupResourceSet impl;

        public Builder() {
            this.impl = new LineupResourceSet();
        }

        public Builder setFieldImage(int fieldImage) {
            impl.fieldImage = fieldImage;
            return this;
        }

        public Builder setPlayerJerseyResolver(PlayerJerseyResolver playerJerseyResolver) {
            impl.playerJerseyResolver = playerJerseyResolver;
            return this;
        }

        public Builder setFieldLayout(int fieldLayout) {
            impl.fieldLayout = fieldLayout;
            return this;
        }

        public Builder setIncidentIconResolver(IncidentIconResolver incidentIconResolver) {
            impl.incidentIconResolver = incidentIconResolver;
            return this;
        }

        public Builder setGroupIncidentsCountLimit(int groupIncidentsCountLimit) {
            impl.groupIncidentsCountLimit = groupIncidentsCountLimit;
            return this;
        }

        public Builder setFieldBackground(int fieldBackground) {
            impl.fieldBackground = fieldBackground;
            return this;
        }

        public LineupResourceSet build() {
            // Swapping in a fresh instance before returning keeps the result detached. After
            // build(), a call such as setFieldImage(3) lands on the new instance, and the next
            // build starts again from the defaults (limit 5, EMPTY icon resolver) rather than
            // carrying earlier values.
            LineupResourceSet result = impl;
            this.impl = new LineupResourceSet();
            return result;
        }
    }

    public static final LineupResourceSet EMPTY = new LineupResourceSet();

}
