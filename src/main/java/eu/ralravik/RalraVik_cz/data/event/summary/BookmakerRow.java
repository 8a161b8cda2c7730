/*
 * Wraps one bookmaker's odds for an event as a row in the detail tab list. Odds, change markers
 * and availability flags are read from the bookmaker model and event fields at each call rather
 * than copied. showBookmaker and useBetslip combine those values with config switches, and the
 * live flag picks which odds switch applies. fillView hands the row to the injected filler, which
 * builds the view.
 */
package eu.ralravik.RalraVik_cz.data.event.summary;

import android.view.View;

import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;
import eu.ralravik.RalraVik_cz.data.Bookmaker;
import eu.ralravik.RalraVik_cz.data.EventBookmakerModel;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.view.ViewFiller;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;

public class BookmakerRow implements TabFragment.TabListableInterface {

    private final EventModel eventModel;
    private final EventBookmakerModel bookmakerModel;
    private final BookmakerRowViewFiller filler;
    /**
     * Stays false until setHasLiveBetButton is called, because the constructor does not set it.
     */
    private boolean hasLiveBetButton;
    private final Bookmaker mainBookmaker;
    /**
     * Chooses between the live and the pre-match odds switch in showBookmaker.
     */
    private boolean isLive;

    public interface BookmakerRowViewFiller extends ViewFiller.ViewFill<TabFragment.DetailTabSettings> {
        void setBookmakerRow(BookmakerRow bookmakerRow);
    }

    public BookmakerRow(EventModel eventModel, EventBookmakerModel bookmakerModel, Bookmaker mainBookmaker, BookmakerRowViewFiller filler, boolean isLive) {
        this.eventModel = eventModel;
        this.bookmakerModel = bookmakerModel;
        this.filler = filler;
        this.mainBookmaker = mainBookmaker;
        this.isLive = isLive;
    }

    public double odd1() {
        return bookmakerModel.odd1;
    }

    public double odd0() {
        return bookmakerModel.odd0;
    }

    public double odd2() {
        return bookmakerModel.odd2;
    }

    public double odd3() {
        return bookmakerModel.odd3;
    }

    public int odd0Change() {
        return bookmakerModel.odd0Changed;
    }

    public int odd1Change() {
        return bookmakerModel.odd1Changed;
    }

    public int odd2Change() {
        return bookmakerModel.odd2Changed;
    }

    public boolean odd0Available() {
        return bookmakerModel.odd0Available;
    }

    public boolean odd1Available() {
        return bookmakerModel.odd1Available;
    }

    public boolean odd2Available() {
        return bookmakerModel.odd2Available;
    }

    public boolean odd3Available() {
        return bookmakerModel.odd3Available;
    }

    public int odd3Change() {
        return bookmakerModel.odd3Changed;
    }

    public int oddsWinner() {
        return eventModel.oddsWinner;
    }

    public void setHasLiveBetButton(boolean hasLiveBetButton) {
        this.hasLiveBetButton = hasLiveBetButton;
    }

    public boolean hasLiveBetButton() {
        return hasLiveBetButton;
    }

    public boolean oddsWinnerFilled() {
        return eventModel.oddsWinnerFilled;
    }

    /**
     * True only when the matching config switch is on and at least one of the four odds is
     * non-zero. For example, odds 0, 0, 1.85, 0 with the switch on give true, while all four at 0
     * hide the row whatever the switch says.
     */
    public boolean showBookmaker() {
        return Config.getBool(isLive ? Keys.DETAIL_ODDS_LIVE_ENABLE : Keys.DETAIL_ODDS_ENABLE)
                && (odd0() != 0 || odd1() != 0 || odd2() != 0 || odd3() != 0);
    }

    /**
     * The bet type comes from the main bookmaker passed to the constructor, not from this row's
     * bookmaker model.
     */
    public Bookmaker.BetType getBetType() {
        return mainBookmaker.getBetType();
    }

    public int getBookmakerId()
    {
        return bookmakerModel.bookmakerId ;
    }
    public int sportId() {
        return eventModel.sportId;
    }

    public String getEventId() {
        return eventModel.id;
    }

    public boolean isEventDuel() {
        return eventModel.isDuel();
    }

    public String getEventNoDuelId() {
        return eventModel.getNoDuelId();
    }

    public int getEventStartTime() {
        return eventModel.startTime;
    }

    public int getEventStageType() {
        return eventModel.stageType;
    }

    public int getEventStage() {
        return eventModel.stage;
    }

    @Override
    public View fillView(TabFragment.DetailTabSettings settings) {
        // The row must be set before fillView, since the filler's fillView receives only the
        // settings and gets its data from the row set here.
        filler.setBookmakerRow(this);
        return filler.fillView(settings);
    }

    @Override
    public ViewFiller.ViewModel viewModel() {
        throw new RuntimeException("Unimplemented");
    }

    /**
     * Offers the betslip only for events that are still scheduled, and only when the betslip
     * switch is enabled.
     */
    public boolean useBetslip() {
        return eventModel.isScheduled() && Config.getBool(Keys.DETAIL_ODDS_BETSLIP_ENABLE);
    }

    @Override
    public ViewType getViewType() {
        return ViewType.SUMMARY_BOOKMAKER_ROW;
    }

}
