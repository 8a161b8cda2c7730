/*
 * Holder for one career tab: its id, label, type and row list.
 */
package eu.ralravik.sharedlib.data.player.page.career;

import java.util.List;

public class PlayerCareerTabModelImpl implements PlayerCareerTabModel {
    private final String tabId;
    private final String tabLabel;
    private final List<PlayerCareerRowModel> rowsModel;
    private final PlayerCareerTabTypes tabType;

    public PlayerCareerTabModelImpl(String tabId, String tabLabel, PlayerCareerTabTypes tabType, List<PlayerCareerRowModel> rowsModel) {
        this.tabId = tabId;
        this.tabLabel = tabLabel;
        // The list is kept as passed, with no copy, so later changes to it show through
        // getRowsModel.
        this.rowsModel = rowsModel;
        this.tabType = tabType;
    }

    @Override
    public String getTabId() {
        return tabId;
    }

    @Override
    public String getTabLabel() {
        return tabLabel;
    }

    @Override
    public PlayerCareerTabTypes getTabType() {
        return tabType;
    }

    @Override
    public List<PlayerCareerRowModel> getRowsModel() {
        return rowsModel;
    }

}
