/*
 * Fills one career table row. It writes the stat cells from the row's stats in the order of the
 * chosen column set, then the season, name and flag, then the expand arrow. Sub-rows show the
 * league name with no season and no flag. Top rows show either the league with its country flag or
 * the team with its image, as showLeague says.
 */
package eu.ralravik.RalraVik_cz.view.playerpage;

import android.content.Context;
import android.view.View;

import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.sharedlib.data.player.page.career.PlayerCareerRowModel;
import eu.ralravik.sharedlib.data.player.page.stats.PlayerStatsData;

import java.util.List;

public class PlayerCareerFiller implements ViewHolderFiller<PlayerCareerHolder, PlayerCareerRowModel> {

    /**
     * Degrees for the show-more arrow: 270 while sub-rows are open, 90 while closed.
     */
    private static final int ROTATION_UP = 270;
    private static final int ROTATION_DOWN = 90;
    private final boolean showLeague;

    private List<PlayerCareerColumnsType.Columns> columnsList;

    public PlayerCareerFiller(boolean showLeague, PlayerCareerColumnsType columnsType) {
        this.showLeague = showLeague;
        this.columnsList = columnsType.getColumnsList();
    }

    @Override
    public void fillHolder(Context context, PlayerCareerHolder holder, PlayerCareerRowModel model) {
        PlayerStatsData values = model.getStats();
        // Fills only min(list size, cell count) cells: a four-entry set with four cells fills all
        // four, and a five-entry set would fill just four. Cells past the list keep whatever text
        // they had.
        int columns = Math.min(columnsList.size(), holder.textColumns.length);
        for (int column = 0; column < columns; column++) {
            holder.textColumns[column].setText(values.getData(columnsList.get(column).getDataType()));
        }
        if (model.isSubRow()) {
            // Text and image are cleared rather than left alone, so a reused holder shows nothing
            // from its previous row.
            holder.textSeason.setText("");
            holder.textName.setText(model.getLeagueName());
            holder.imageFlag.setImageDrawable(null);
        } else {
            holder.textSeason.setText(model.getSeason());
            if (showLeague) {
                holder.textName.setText(model.getLeagueName());
                // Builds the image name from the country id, e.g. id 39 gives "flag-39".
                holder.imageFlag.setImageName("flag-" + model.getLeagueCountryId());
            } else {
                holder.textName.setText(model.getTeamName());
                holder.imageFlag.setImageName(model.getTeamImageId());
            }
        }
        if (model.hasSubRows()) {
            holder.imageShowMore.setRotation(model.hasSubRowsOpened() ? ROTATION_UP : ROTATION_DOWN);
            holder.imageShowMore.setVisibility(View.VISIBLE);
        } else {
            // GONE, so the arrow also takes up no space in rows without sub-rows.
            holder.imageShowMore.setVisibility(View.GONE);
        }
    }
}
