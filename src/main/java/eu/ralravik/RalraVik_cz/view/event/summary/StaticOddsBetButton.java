/*
 * A static odds button variant that inflates its own layout with a bet type label and an odds
 * value. It writes odds text straight into the value view and ignores odds change calls. tvBetType
 * is assigned only in initLayoutImpl, so both bet type setters depend on that method having run.
 * Whether the betslip is used follows the bookmaker row currently attached.
 */
package eu.ralravik.RalraVik_cz.view.event.summary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.event.summary.BookmakerRow;

public class StaticOddsBetButton extends AbstractOddsBetButton {

    private TextView tvBetType;

    public StaticOddsBetButton(Context context) {
        super(context);
    }

    public StaticOddsBetButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StaticOddsBetButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        findOddsDelimiterView();
    }

    protected void initLayoutImpl(LayoutInflater inflater) {
        // The layout is attached directly to this button, so the ids below are looked up inside
        // it.
        inflater.inflate(R.layout.odds_button_custom_layout, this, true);
        tvBetType = (TextView) findViewById(R.id.odds_button_custom_layout_textview_bettype);
    }

    protected TextView findOddsValueView() {
        return (TextView) findViewById(R.id.odds_button_custom_layout_textview_oddsValue);
    }

    private View findOddsDelimiterView() {
        return findViewById(R.id.odds_delimiter_view);
    }

    @Override
    public void setBetTypeText(String betType) {
        tvBetType.setText(betType);
        tvBetType.setGravity(Gravity.CENTER);
    }

    @Override
    public void setBetTypeText(String betType, int value) {
        // After the text and centring from the one-argument setter, the label width is set in
        // pixels through its current layout params.
        setBetTypeText(betType);
        tvBetType.getLayoutParams().width = value;
        tvBetType.setGravity(Gravity.CENTER);
    }

    @Override
    protected void setOddsTextImpl(String v) {
        getOddsValueView().setText(v);
    }

    @Override
    public void setOddChange(int change) {
        // nothing
    }


    @Override
    protected String getUrlPartFrom() {
        return "android-betslip-detail";
    }

    @Override
    protected boolean useBetslip() {
        BookmakerRow bookmakerRow = getBookmakerRow();
        // This returns false when no bookmaker row is attached, so a missing row never enables the
        // betslip.
        return bookmakerRow != null && bookmakerRow.useBetslip();
    }

}
