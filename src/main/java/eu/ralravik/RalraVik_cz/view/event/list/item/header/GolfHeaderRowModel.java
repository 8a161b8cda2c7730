/*
 * Data for golf header rows: stage info, and whether the par column shows points.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item.header;

public interface GolfHeaderRowModel {

    StageInfoHeaderModel getStageInfoHeaderModel();

    boolean isGolfStableford();
}
