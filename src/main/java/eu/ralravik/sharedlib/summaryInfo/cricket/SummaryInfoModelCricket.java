/*
 * Builds cricket summary text from translated labels given at construction and values set later
 * through setters. Line one joins the batsman and bowler entries with " | ", and line two holds
 * the recent overs entry. getInfoText stacks the non-empty lines with a newline between them. Each
 * entry appears only when both its label and its value are non-null and non-empty, so the setters
 * may be called in any order, or not at all, before reading.
 */
package eu.ralravik.sharedlib.summaryInfo.cricket;

import eu.ralravik.sharedlib.summaryInfo.SummaryInfoModel;

public class SummaryInfoModelCricket implements SummaryInfoModel {

    /**
     * Translated labels fixed at construction; a null or empty label hides its entry even when the
     * matching value is set.
     */
    private String batsmanTranslate;
    private String bowlerTranslate;
    private String recentOversTranslate;

    /**
     * Values filled by setters; each stays null until set, which also hides its entry.
     */
    private String batsmanName;
    private String bowlerName;
    private String recentOversText;

    public SummaryInfoModelCricket(String batsmanTranslate, String bowlerTranslate, String recentOversTranslate) {
        this.batsmanTranslate = batsmanTranslate;
        this.bowlerTranslate = bowlerTranslate;
        this.recentOversTranslate = recentOversTranslate;
    }

    @Override
    public String getInfoText() {
        String infoText = getInfoTextLine1();
        String infoTextLine2 = getInfoTextLine2();
        // When line one is empty the result is line two alone, which may itself be empty.
        // Otherwise line one comes first, followed by a newline and line two only if line two has
        // text.
        if(!infoText.isEmpty()) {
            if(infoTextLine2.isEmpty()) {
                infoTextLine2 = infoText;
            }
            else {
                // For example, "Batsman: X | Bowler: Y" and "Recent overs: 4 1 0" become those two
                // lines joined by "\n".
                infoTextLine2 = infoText + "\n" + getInfoTextLine2();
            }
        }
        return infoTextLine2;
    }

    @Override
    public String getInfoTextLine1() {
        StringBuilder infoLine1 = new StringBuilder();
        // The batsman entry renders as label, colon, space and name, so label "Batsman" with name
        // "X" gives "Batsman: X".
        if(batsmanName != null && !batsmanName.isEmpty() && batsmanTranslate != null && !batsmanTranslate.isEmpty()) {
            infoLine1.append(batsmanTranslate);
            infoLine1.append(": ");
            infoLine1.append(batsmanName);
        }
        if(bowlerName != null && !bowlerName.isEmpty() && bowlerTranslate != null && !bowlerTranslate.isEmpty()) {
            // The separator is added only after a batsman entry, so a lone bowler entry has no
            // leading " | ".
            if(infoLine1.length() > 0) {
                infoLine1.append(" | ");
            }
            infoLine1.append(bowlerTranslate);
            infoLine1.append(": ");
            infoLine1.append(bowlerName);
        }
        return infoLine1.toString();
    }

    @Override
    public String getInfoTextLine2() {
        StringBuilder infoLine2 = new StringBuilder();
        // Recent overs show as "label: text" only when both parts have content; otherwise this
        // line is an empty string.
        if(recentOversText != null && !recentOversText.isEmpty()
                && recentOversTranslate != null && !recentOversTranslate.isEmpty()) {
            infoLine2.append(recentOversTranslate);
            infoLine2.append(": ");
            infoLine2.append(recentOversText);
        }
        return infoLine2.toString();
    }

    public void setBatsmanName(String batsmanName) {
        this.batsmanName = batsmanName;
    }

    public void setBowlerName(String bowlerName) {
        this.bowlerName = bowlerName;
    }

    public void setRecentOversText(String recentOversText) {
        this.recentOversText = recentOversText;
    }
}
