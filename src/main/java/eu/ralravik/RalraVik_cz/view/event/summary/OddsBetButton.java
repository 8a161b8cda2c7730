/*
 * Contract shared by the live and static odds buttons, so EventSummaryViewFiller can fill either
 * kind the same way. The filler compares getBetType with the row's winner code to set the selected
 * state.
 */
package eu.ralravik.RalraVik_cz.view.event.summary;

import android.view.View;

import eu.ralravik.RalraVik_cz.data.event.summary.BookmakerRow;

public interface OddsBetButton {
    void setOnClickListener(View.OnClickListener onClickListener);
    void setBetType(int primary);
    int getBetType();
    void setOddsValue(String odd1);
    void setBetTypeText(String betTypeText);
    void setBetTypeText(String trans, int dimensionPx);
    void setOddChange(int oddChange);
    void setSelected(boolean selected);
    void setOutcomeForUrl(String outcomeForUrl);
    void setBookmakerRow(BookmakerRow bookmakerRow);
    void setOddIsAvailable(boolean available);
}
