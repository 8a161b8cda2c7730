/*
 * Writes a QualificationInfo into a holder: its text goes to the name view, and its color goes to
 * the rounded drawable that the holder already set as the flag view's background.
 */
package eu.ralravik.RalraVik_cz.view.standings.table.info;

import android.content.Context;

import eu.ralravik.RalraVik_cz.data.standings.QualificationInfo;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

public class QualificationInfoFiller implements ViewHolderFiller<QualificationInfoHolder, QualificationInfo> {
    @Override
    public void fillHolder(Context context, QualificationInfoHolder tag, QualificationInfo qualificationInfo) {
        tag.name.setText(qualificationInfo.info);
        tag.flagBg.setColor(qualificationInfo.color);
    }
}
