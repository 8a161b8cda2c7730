/*
 * Extends the bookmaker button with odds state: a bet type, an optional outcome, a cached odds
 * text view and availability flags. setOddsValue turns clicking off for the placeholder "-". A
 * touch listener on the first child swallows touches while clicking is off or the affiliate config
 * flag is off. getUrl falls back to the plain affiliate link, or builds a betslip link with match,
 * outcome, start time and stage type when the subclass's useBetslip returns true.
 */
package eu.ralravik.RalraVik_cz.view.event.summary;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.analytics.Analytics;
import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;
import eu.ralravik.RalraVik_cz.data.event.summary.BookmakerRow;

abstract class AbstractOddsBetButton extends AbstractBetButton implements OddsBetButton {

    private int betType;
    /**
     * Read once when the button is constructed, so a later config change does not affect an
     * existing button.
     */
    private boolean affiliateEnabled = Config.getBool(Keys.DETAIL_ODDS_AFFILIATE_ENABLE);
    private boolean onClickEnabled = true;
    private String outcome = null;
    private TextView oddsValueView;

    protected boolean oddIsAvailable = false;
    /**
     * Set only on a real change of availability and never reset within this class.
     */
    protected boolean oddStateWasChanged = false;

    public AbstractOddsBetButton(Context context) {
        super(context);
    }

    public AbstractOddsBetButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbstractOddsBetButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * stores odd availability and marks the state as changed when it differs
     */
    @Override
    public void setOddIsAvailable(boolean value) {
        if (value != oddIsAvailable) {
            oddIsAvailable = value;
            oddStateWasChanged = true;
        }
    }

    /**
     * lazy getter
     */
    final protected TextView getOddsValueView() {
        // Looks the view up again while the field is still null, for example if findOddsValueView
        // returned null during layout setup.
        if (null == oddsValueView) {
            oddsValueView = findOddsValueView();
        }
        return oddsValueView;
    }

    @Override
    public final void setSelected(boolean value) {
        if (value) {
            // The background drawable is swapped before delegating so the look and the selected
            // state change together.
            setBackground(ContextCompat.getDrawable(getContext(), R.drawable.odds_background_button_selected_color));
        } else {
            setBackground(ContextCompat.getDrawable(getContext(), R.drawable.odds_background_button_color));
        }
        super.setSelected(value);
    }

    @Override
    protected final void initLayout(LayoutInflater inflater) {
        // Called from the AbstractBetButton constructor; the subclass inflates first so
        // findOddsValueView can find its view.
        initLayoutImpl(inflater);
        oddsValueView = findOddsValueView();

        final View children = getChildAt(0);
        if (children != null) {
            // touch events are consumed when clicking is disabled, so nothing happens
            children.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    // Returning true consumes the touch, so a listener set through
                    // setOnClickListener never fires for "-" odds or while the affiliate flag is
                    // off.
                    return !onClickEnabled || !affiliateEnabled;
                }
            });
        }
    }

    protected abstract void initLayoutImpl(LayoutInflater inflater);

    @Override public final void setBetType(int val) {
        betType = val;
    }

    @Override public final int getBetType() {
        return betType;
    }

    @Override
    public void setOutcomeForUrl(String outcome) {
        this.outcome = outcome;
    }

    protected abstract TextView findOddsValueView();

    @Override
    public final void setOddsValue(String oddsValue) {
        // E.g. "-" disables clicking and "1.85" enables it.
        onClickEnabled = !oddsValue.equals("-");
        setOddsTextImpl(oddsValue);
    }

    protected abstract void setOddsTextImpl(String oddsValue);

    @Override
    public final String getUrl() {
        String url;
        BookmakerRow bookmakerRow = getBookmakerRow();
        // When useBetslip is false, the parent link is used unchanged, including its fixed
        // "android-detail" source.
        if (!useBetslip()) {
            url = super.getUrl();
        } else {
            String matchDescription;
            // Duel events pass just the event id as match; otherwise the no-duel id "A" and event
            // id "B" give "A&participant=B".
            if (bookmakerRow.isEventDuel()) {
                matchDescription = bookmakerRow.getEventId();
            } else {
                matchDescription = String.format("%s&participant=%s", bookmakerRow.getEventNoDuelId(), bookmakerRow.getEventId());
            }
            String from = getUrlPartFrom();
            Analytics.getInstance().trackClickOdd(
                    bookmakerRow.sportId(),
                    from,
                    bookmakerRow.getBookmakerId(),
                    Config.getInt(Keys.PROJECT_ID),
                    Config.get(Keys.GEO_IP)
            );
            // A set outcome overrides the numeric bet type; e.g. with outcome null and bet type 2
            // the link ends in outcome=2 followed by start time and stage type.
            url = String.format(
                    "%s%d/?from=" + from
                            + AffiliateUrl.getParamProjectId() + AffiliateUrl.getParamGeoIP()
                            + "&sport=%d&match=%s&outcome=%s&starttime=%d&eventstagetype=%d",
                    Config.get(Keys.LINK_AFFILIATE), bookmakerRow.getBookmakerId(), bookmakerRow.sportId(), matchDescription,
                    outcome != null ? outcome : getBetType(), bookmakerRow.getEventStartTime(), bookmakerRow.getEventStageType());
        }
        return url;
    }

    /**
     * if true then betslip will be used in uri instead of standard link
     */
    abstract protected boolean useBetslip();

    abstract protected String getUrlPartFrom();
}
