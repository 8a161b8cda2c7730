/*
 * Gathers a tab's id, label, type and rows in order, then hands them to the tab model factory.
 * PlayerCareerParser creates one builder per TAB_ID and uses isEmpty to find the first row of the
 * tab.
 */
package eu.ralravik.sharedlib.data.player.page.career;

import java.util.ArrayList;
import java.util.List;

public class PlayerCareerTabModelBuilder {

    private String tabId;
    private String tabLabel;
    private List<PlayerCareerRowModel> rows;
    private PlayerCareerTabTypes tabType;
    private final PlayerCareerTabModelFactory careerTabModelFactory;

    public PlayerCareerTabModelBuilder(PlayerCareerTabModelFactory careerTabModelFactory) {
        this.careerTabModelFactory = careerTabModelFactory;
        rows = new ArrayList<>();
        // A tab with no TAB_TYPE pair stays PLAYER.
        tabType = PlayerCareerTabTypes.PLAYER;
    }

    public PlayerCareerTabModelBuilder setTabId(String tabId) {
        this.tabId = tabId;
        return this;
    }

    public PlayerCareerTabModelBuilder setTabLabel(String tabLabel) {
        this.tabLabel = tabLabel;
        return this;
    }

    public PlayerCareerTabModelBuilder setTabType(PlayerCareerTabTypes tabType) {
        this.tabType = tabType;
        return this;
    }

    public PlayerCareerTabModelBuilder addRow(PlayerCareerRowModel model) {
        this.rows.add(model);
        return this;
    }

    /**
     * Passes this builder's own row list to the factory.
     */
    public PlayerCareerTabModel build() {
        return careerTabModelFactory.make(tabId, tabLabel, tabType, rows);
    }

    /**
     * True until the first addRow, which is how the parser opens only the first main row of a tab.
     */
    public boolean isEmpty() {
        return rows.isEmpty();
    }
}
