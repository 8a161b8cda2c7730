/*
 * Carries incident display settings: whether sub-incidents wrap, plus two icon resource ints.
 * EMPTY and every fresh builder start from false and zero. The builder writes straight into one
 * instance and build returns that same instance, so setters called after build still change it.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency.event.detail.summary;

public class IncidentResourceSet {

    public static final IncidentResourceSet EMPTY = new IncidentResourceSet();

    private boolean isWrapSubIncidents;
    private int iconResourceDefault;
    private int iconResourceOwnGoal;

    private IncidentResourceSet() {

    }

    public boolean isWrapSubIncidents() {
        return isWrapSubIncidents;
    }

    public int getIconResourceDefault() {
        return iconResourceDefault;
    }

    public int getIconResourceOwnGoal() {
        return iconResourceOwnGoal;
    }

    public static class Builder {

        IncidentResourceSet incidentResolver = new IncidentResourceSet();

        public Builder setWrapSubIncidents(boolean wrapSubIncidents) {
            incidentResolver.isWrapSubIncidents = wrapSubIncidents;
            return this;
        }

        public Builder setIconResourceDefault(int iconResourceDefault) {
            incidentResolver.iconResourceDefault = iconResourceDefault;
            // The own-goal icon falls back to the default icon only while it is unset:
            // setIconResourceDefault(5) then setIconResourceOwnGoal(7) gives 7, but
            // setIconResourceDefault(5) then setIconResourceDefault(9) leaves the own-goal icon at
            // 5.
            if (incidentResolver.iconResourceOwnGoal == 0) {
                setIconResourceOwnGoal(iconResourceDefault);
            }
            return this;
        }

        public Builder setIconResourceOwnGoal(int iconResourceOwnGoal) {
            incidentResolver.iconResourceOwnGoal = iconResourceOwnGoal;
            return this;
        }

        public IncidentResourceSet build() {
            return incidentResolver;
        }
    }
}
