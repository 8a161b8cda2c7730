/*
 * Defines the fixed column sets for career tables as ordered lists of columns. Each column pairs a
 * stats data type with translated header text. The fillers use the list position as the display
 * column index, so the order here is the order on screen. Header texts come from Translate.get
 * once, when the Columns enum is initialized.
 */
package eu.ralravik.RalraVik_cz.view.playerpage;

import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.sharedlib.data.player.page.stats.PlayerStatsData;

import java.util.Arrays;
import java.util.List;

public enum PlayerCareerColumnsType {
    /**
     * Each set has four entries, matching the four column views in both career holders. The
     * fillers would cut a longer list down to the holder's column count.
     */
    M_G_CY_CR(Arrays.asList(Columns.MATCHES, Columns.GOALS, Columns.CARDS_YELLOW, Columns.CARDS_RED)),
    M_G_A_P(Arrays.asList(Columns.MATCHES, Columns.GOALS, Columns.ASSISTS, Columns.POINTS)),
    M_SV_GAA_SO(Arrays.asList(Columns.MATCHES, Columns.SAVES_PERCENTAGE, Columns.GOALS_AGAINST_AVERAGE, Columns.SHUTOUTS));

    /**
     * Fixed-size list from Arrays.asList, shared by every user of the constant.
     */
    private List<Columns> listColumns;


    PlayerCareerColumnsType(List<Columns> listColumns) {
        this.listColumns = listColumns;
    }

    public List<Columns> getColumnsList() {
        return listColumns;
    }

    /**
     * One column: getDataType picks the value from PlayerStatsData, getHeaderText gives the header
     * label.
     */
    enum Columns {
        MATCHES(PlayerStatsData.Type.MATCHES, Translate.get("TRANS_PLAYER_CAREER_SHORT_MATCHES_PLAYED")),
        GOALS(PlayerStatsData.Type.GOALS, Translate.get("TRANS_SOCCER_PLAYER_STATISTICS_SHORT_GOALS")),
        CARDS_YELLOW(PlayerStatsData.Type.CARDS_YELLOW, Translate.get("TRANS_SOCCER_PLAYER_STATISTICS_SHORT_YELLOW_CARDS")),
        CARDS_RED(PlayerStatsData.Type.CARDS_RED, Translate.get("TRANS_SOCCER_PLAYER_STATISTICS_SHORT_RED_CARDS")),
        ASSISTS(PlayerStatsData.Type.ASSISTS, Translate.get("TRANS_HOCKEY_PLAYER_STATISTICS_SHORT_ASSISTS")),
        POINTS(PlayerStatsData.Type.POINTS, Translate.get("TRANS_HOCKEY_PLAYER_STATISTICS_SHORT_POINTS")),
        SAVES_PERCENTAGE(PlayerStatsData.Type.SAVES_PERCENTAGE, Translate.get("TRANS_HOCKEY_PLAYER_STATISTICS_SHORT_GOALKEEPER_SAVES_PERCENTAGE")),
        GOALS_AGAINST_AVERAGE(PlayerStatsData.Type.GOALS_AGAINST_AVERAGE, Translate.get("TRANS_HOCKEY_PLAYER_STATISTICS_SHORT_GOALS_AGAINST_AVERAGE")),
        SHUTOUTS(PlayerStatsData.Type.SHUTOUTS, Translate.get("TRANS_HOCKEY_PLAYER_STATISTICS_SHORT_SHUTOUTS"));


        private PlayerStatsData.Type dataType;
        /**
         * Stored once in the constructor; getHeaderText returns this value and does not call
         * Translate again.
         */
        private String headerText;

        Columns(PlayerStatsData.Type dataType, String headerText) {
            this.dataType = dataType;
            this.headerText = headerText;
        }

        public PlayerStatsData.Type getDataType() {
            return dataType;
        }

        public String getHeaderText() {
            return headerText;
        }
    }
}
