package eu.ralravik.sharedlib.summaryInfo;

/**
 * The info lines under a match summary's score.
 */
public interface SummaryInfoModel {
    String getInfoText();

    /**
     * The info split over two lines, each read on its own.
     */
    String getInfoTextLine1();

    String getInfoTextLine2();
}
