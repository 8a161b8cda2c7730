/*
 * Mutable carrier of what a lineup pitch needs: the field image and background resource ids, the
 * Formation and its identity. These are read through LineupFieldModel and written through setters.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.lineup.field;

import eu.ralravik.javalib.data.event.lineup.Formation;
import eu.ralravik.javalib.data.event.lineup.FormationIndent;

public class LineupFieldModelImpl implements LineupFieldModel {

    private int fieldImage;
    private int fieldBackground;
    private Formation formation;
    /**
     * Returned by getFormationIdent; LineupFieldFiller compares it with the holder's tag to decide
     * whether to redraw.
     */
    private FormationIndent formationIndent;

    @Override
    public int getFieldImage() {
        return fieldImage;
    }

    @Override
    public int getFieldBackground() {
        return fieldBackground;
    }

    @Override
    public Formation getFormation() {
        return formation;
    }

    @Override
    public FormationIndent getFormationIdent() {
        return formationIndent;
    }

    public void setFieldImage(int fieldImage) {
        this.fieldImage = fieldImage;
    }

    public void setFieldBackground(int fieldBackground) {
        this.fieldBackground = fieldBackground;
    }

    public void setFormation(Formation formation) {
        this.formation = formation;
    }

    public void setFormationIndent(FormationIndent formationIndent) {
        this.formationIndent = formationIndent;
    }

    /**
     * Resets ids to zero and objects to null, so a reused instance carries nothing over from the
     * last formation.
     */
    public void recycle() {
        fieldImage = 0;
        fieldBackground = 0;
        formation = null;
        formationIndent = null;
    }

}
