/*
 * Mutable data for a racing header row: the stage info sub-model plus header column texts and
 * widths. Setters fill it, and the row model interface exposes it read-only.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item.header;

public class RacingHeaderRowModelImpl implements RacingHeaderRowModel {
    private StageInfoHeaderModel stageInfoHeaderModel;
    private String[] textsColumns;
    private int[] textsWidth;

    /**
     * Drops all references so a reused instance keeps nothing from the previous row; every getter
     * then returns null.
     */
    public void recycle() {
        stageInfoHeaderModel = null;
        textsColumns = null;
        textsWidth = null;
    }

    @Override
    public StageInfoHeaderModel getStageInfoHeaderModel() {
        return stageInfoHeaderModel;
    }

    @Override
    public String[] textsColumns() {
        return textsColumns;
    }

    @Override
    public int[] textsWidth() {
        return textsWidth;
    }

    public void setStageInfoHeaderModel(StageInfoHeaderModel stageInfoHeaderModel) {
        this.stageInfoHeaderModel = stageInfoHeaderModel;
    }

    public void setTextsColumns(String[] textsColumns) {
        this.textsColumns = textsColumns;
    }

    public void setTextsWidth(int[] textsWidth) {
        this.textsWidth = textsWidth;
    }
}
