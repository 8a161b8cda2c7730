package eu.ralravik.javalib.data.event.lineup;

/**
 * Identifies a drawn formation: the same formation of the same lineup update needs no redraw.
 */
public final class FormationIndent {

    private final int formationId;
    private final long lastUpdate;

    public FormationIndent(int formationId, long lastUpdate) {
        this.formationId = formationId;
        this.lastUpdate = lastUpdate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FormationIndent)) {
            return false;
        }
        FormationIndent that = (FormationIndent) o;
        // Both the id and the update time must match, so a newer lineup update of the same
        // formation forces a redraw.
        return formationId == that.formationId && lastUpdate == that.lastUpdate;
    }

    @Override
    public int hashCode() {
        // The timestamp is folded as in Long.hashCode and added to 31 times the id, so equal
        // objects always hash equally.
        return 31 * formationId + (int) (lastUpdate ^ (lastUpdate >>> 32));
    }
}
