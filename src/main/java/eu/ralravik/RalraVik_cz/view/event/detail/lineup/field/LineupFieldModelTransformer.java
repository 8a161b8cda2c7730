/*
 * Turns a FormationFieldModel into a LineupFieldModel, adding the image and background ids that
 * were fixed at construction.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.lineup.field;

import eu.ralravik.javalib.data.ModelTransformer;
import eu.ralravik.javalib.data.event.lineup.Formation;
import eu.ralravik.javalib.data.event.lineup.FormationFieldModel;
import eu.ralravik.javalib.data.event.lineup.FormationIndent;

public class LineupFieldModelTransformer implements ModelTransformer<FormationFieldModel, LineupFieldModel> {

    /**
     * One instance is reused: every transform overwrites and returns this same object, so an
     * earlier result changes when transform runs again.
     */
    private final LineupFieldModelImpl model = new LineupFieldModelImpl();

    private final int fieldImage;
    private final int fieldBackground;

    public LineupFieldModelTransformer(int fieldImage, int fieldBackground) {
        this.fieldImage = fieldImage;
        this.fieldBackground = fieldBackground;
    }

    @Override
    public LineupFieldModel transform(FormationFieldModel nodeModel) {
        model.setFieldImage(fieldImage);
        model.setFieldBackground(fieldBackground);

        final Formation formation = nodeModel.formation();
        model.setFormation(formation);
        // The identity is built from formationId and lastUpdate together.
        model.setFormationIndent(new FormationIndent(nodeModel.formationId(), nodeModel.lastUpdate()));

        return model;
    }

    @Override
    public void recycle() {
        // Clears the shared model's image, background, formation and identity.
        model.recycle();
    }
}
