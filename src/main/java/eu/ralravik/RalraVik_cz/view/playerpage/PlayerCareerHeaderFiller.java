/*
 * Writes the header texts of the chosen column set into the header holder's cells, in list order,
 * and takes no model. The count is capped at the smaller of list size and cell count, the same
 * rule PlayerCareerFiller uses, so headers line up over their stat cells.
 */
package eu.ralravik.RalraVik_cz.view.playerpage;

import android.content.Context;

import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

import java.util.List;

public class PlayerCareerHeaderFiller implements ViewHolderFiller<PlayerCareerHeaderHolder, Void> {

    private List<PlayerCareerColumnsType.Columns> columnsList;

    public PlayerCareerHeaderFiller(PlayerCareerColumnsType columnsType) {
        this.columnsList = columnsType.getColumnsList();
    }

    @Override
    public void fillHolder(Context context, PlayerCareerHeaderHolder holder, Void v) {
        int columnsCount = Math.min(columnsList.size(), holder.textColumns.length);
        for (int column = 0; column < columnsCount; column++) {
            holder.textColumns[column].setText(columnsList.get(column).getHeaderText());
        }
    }
}
