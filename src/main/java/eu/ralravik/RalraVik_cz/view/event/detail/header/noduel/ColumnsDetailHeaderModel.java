/*
 * Pairs header texts with column types; both arrays are kept and returned as the same references
 * that were passed in, so a caller's later changes show through.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.header.noduel;

public class ColumnsDetailHeaderModel {

    private final String[] textsHeader;
    private final ColumnsDetailType[] columnsDetailTypes;

    public ColumnsDetailHeaderModel(String[] textsHeader, ColumnsDetailType[] columnsDetailTypes) {
        this.textsHeader = textsHeader;
        this.columnsDetailTypes = columnsDetailTypes;
    }

    public String[] getTextsHeader() {
        return textsHeader;
    }

    public ColumnsDetailType[] getColumnsDetailTypes() {
        return columnsDetailTypes;
    }
}
