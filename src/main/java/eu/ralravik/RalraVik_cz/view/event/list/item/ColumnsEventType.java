/*
 * Column kinds a columns row can show, each carrying its width in dp.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import eu.ralravik.RalraVik_cz.Common;

public enum ColumnsEventType {
    LENGTH_SKI_JUMP_1(50),
    LENGTH_SKI_JUMP_2(50),
    COUNT_SKI_JUMP(50),
    POINTS(50),
    TIME_GAP(75),
    TIME_GAP_TIME(75),
    SHOOTING_BIATHLON(50),
    RIDES(50),
    POINTS_BY_RIDES(50);

    private int widthDp;

    ColumnsEventType(int widthDp) {
        this.widthDp = widthDp;
    }

    /**
     * Converts widthDp to pixels through Common.dimensionToPx on every call.
     */
    public int getWidth() {
        return Common.dimensionToPx(widthDp);
    }
}
