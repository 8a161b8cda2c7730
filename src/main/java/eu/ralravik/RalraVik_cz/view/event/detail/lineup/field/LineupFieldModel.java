package eu.ralravik.RalraVik_cz.view.event.detail.lineup.field;

import eu.ralravik.javalib.data.event.lineup.Formation;
import eu.ralravik.javalib.data.event.lineup.FormationIndent;

/**
 * The field drawing of a line-up: field image and background, formation and its identity.
 */
public interface LineupFieldModel {
    /**
     * Resource id of the field image; the background has its own id.
     */
    int getFieldImage();

    int getFieldBackground();

    Formation getFormation();

    FormationIndent getFormationIdent();
}
