package eu.ralravik.javalib.data.event.lineup;

/**
 * One formation shown on the field, with what identifies its drawing.
 */
public interface FormationFieldModel {
    Formation formation();

    /**
     * Together with formationId this identifies the drawing, in the same way as FormationIndent.
     */
    long lastUpdate();

    int formationId();
}
