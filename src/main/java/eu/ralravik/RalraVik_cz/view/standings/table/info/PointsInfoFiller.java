/*
 * Copies the message text of a PointsMessageInfo into the single text view of a PointsInfoHolder;
 * the context argument is not used.
 */
package eu.ralravik.RalraVik_cz.view.standings.table.info;

import android.content.Context;

import eu.ralravik.RalraVik_cz.data.standings.PointsMessageInfo;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

public class PointsInfoFiller implements ViewHolderFiller<PointsInfoHolder, PointsMessageInfo> {
    @Override
    public void fillHolder(Context context, PointsInfoHolder tag, PointsMessageInfo pointsMessageInfo) {
        tag.info.setText(pointsMessageInfo.info);
    }
}
