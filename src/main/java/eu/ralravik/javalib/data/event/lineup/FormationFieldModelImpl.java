/*
 * Immutable value holding a formation, its id and a last-update timestamp. All three are fixed at
 * construction and returned unchanged by the accessors.
 */
package eu.ralravik.javalib.data.event.lineup;

public class FormationFieldModelImpl implements FormationFieldModel {

    private final int formationId;
    private final Formation formation;
    /**
     * The caller supplies this timestamp, whereas LineupImpl stamps its own creation time.
     */
    private final long lastUpdate;

    public FormationFieldModelImpl(int formationId, Formation formation, long lastUpdate) {
        this.formationId = formationId;
        this.formation = formation;
        this.lastUpdate = lastUpdate;
    }

    @Override
    public Formation formation() {
        return formation;
    }

    @Override
    public long lastUpdate() {
        return lastUpdate;
    }

    @Override
    public int formationId() {
        return formationId;
    }
}
