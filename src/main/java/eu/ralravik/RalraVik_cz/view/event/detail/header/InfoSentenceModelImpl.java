/*
 * Holds a sentence text and a final-result-only flag, builds the shown text from them, and always
 * uses the same color and background.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.header;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.Translate;

public class InfoSentenceModelImpl implements InfoSentenceModel {

    private String text;
    private boolean hasOnlyFinalResult;

    public void recycle() {
        this.text = null;
        this.hasOnlyFinalResult = false;
    }
    public void setText(String text) {
        this.text = text;
    }

    public void setHasOnlyFinalResult(boolean hasOnlyFinalResult) {
        this.hasOnlyFinalResult = hasOnlyFinalResult;
    }

    @Override
    public String getText() {
        String result = text;

        // With the flag set, the result is the two translated notices joined by " - ", and a
        // non-empty text is put before it on its own line. Without the flag the stored text,
        // possibly null, is returned as is.
        if (hasOnlyFinalResult) {
            result = Translate.get("TRANS_FINAL_RESULT_ONLY_SHORT") + " - " +  Translate.get("TRANS_FINAL_RESULT_ONLY");
            if (text != null && !text.equals(""))
                result = text + "\n"+ result;
        }

        return result;
    }

    @Override
    public int getTextColor() {
        return R.color.event_info_text;
    }

    @Override
    public int getBackgroundResource() {
        return R.drawable.event_detail_event_info;
    }
}
