package eu.ralravik.RalraVik_cz.view.event.list.item.header;

/**
 * The header row of a race: the stage info and the column titles with their widths.
 */
public interface RacingHeaderRowModel {
    StageInfoHeaderModel getStageInfoHeaderModel();

    String[] textsColumns();

    /**
     * One width per column title, in the same order as textsColumns.
     */
    int[] textsWidth();
}
