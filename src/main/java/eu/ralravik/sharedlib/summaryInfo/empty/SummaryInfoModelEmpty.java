package eu.ralravik.sharedlib.summaryInfo.empty;

import eu.ralravik.sharedlib.summaryInfo.SummaryInfoModel;

/**
 * The info of a sport that shows none: every line is empty.
 */
public class SummaryInfoModelEmpty implements SummaryInfoModel {
    @Override
    public String getInfoText() {
        // Empty strings, never null, so callers can use them without checks.
        return "";
    }

    @Override
    public String getInfoTextLine1() {
        return "";
    }

    @Override
    public String getInfoTextLine2() {
        return "";
    }
}
