/*
 * Column kinds for non-duel rows, each with a width in dp; getWidth passes it to
 * Common.dimensionToPx on every call for use as a layout width.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.header.noduel;

import eu.ralravik.RalraVik_cz.Common;

public enum ColumnsDetailType {

    LENGTH_SKI_JUMP(50), COUNT_SKI_JUMP(50), POINTS(50), TIME(75), GAP(75), SHOOTING_BIATHLON(50);

    private int widthDp;

    ColumnsDetailType(int widthDp) {
        this.widthDp = widthDp;
    }

    public int getWidth() {
        return Common.dimensionToPx(widthDp);
    }
}
