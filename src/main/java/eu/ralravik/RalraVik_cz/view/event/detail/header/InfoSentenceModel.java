package eu.ralravik.RalraVik_cz.view.event.detail.header;

/**
 * Text plus color and background resource ids for one info-sentence view.
 */
public interface InfoSentenceModel {
    String getText();

    int getTextColor();

    int getBackgroundResource();
}
