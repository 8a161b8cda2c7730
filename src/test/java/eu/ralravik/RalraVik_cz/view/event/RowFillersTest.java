package eu.ralravik.RalraVik_cz.view.event;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.view.DoubleProgressBarView;
import eu.ralravik.RalraVik_cz.view.event.detail.header.duel.TeamInfoFiller;
import eu.ralravik.RalraVik_cz.view.event.detail.header.duel.TeamInfoHolder;
import eu.ralravik.RalraVik_cz.view.event.detail.header.duel.TeamInfoModelImpl;
import eu.ralravik.RalraVik_cz.view.event.detail.header.noduel.ParticipantGolfViewModelImpl;
import eu.ralravik.RalraVik_cz.view.event.detail.header.noduel.ParticipantViewModelImpl;
import eu.ralravik.RalraVik_cz.view.event.detail.summary.horizontal.filler.BestOfFramesFiller;
import eu.ralravik.RalraVik_cz.view.event.detail.summary.horizontal.filler.FinalScoreFiller;
import eu.ralravik.RalraVik_cz.view.event.detail.summary.horizontal.filler.SummaryFiller;
import eu.ralravik.RalraVik_cz.view.event.detail.summary.horizontal.filler.WinnerNameFiller;
import eu.ralravik.RalraVik_cz.view.event.list.item.NoDuelEventOddsFiller;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.javalib.data.event.Odds.OddsModelImpl;
import eu.ralravik.javalib.data.event.Odds.Outcome;
import eu.ralravik.javalib.data.event.Odds.Types;
import eu.ralravik.sharedlib.data.participant.ParticipantType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * Fillers of the event list and detail rows: what each shows, and when it hides its view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RowFillersTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private TextView textView(LinearLayout parent, int id) {
        TextView view = new TextView(context);
        view.setId(id);
        parent.addView(view);
        return view;
    }

    @Test
    public void summaryRowShowsFinalScoreFramesAndWinnerOfTheEvent() {
        LinearLayout row = new LinearLayout(context);
        TextView finalScore = textView(row, R.id.fragment_event_detail_tab_summary_horizontal_final_score);
        TextView bestOf = textView(row, R.id.fragment_event_detail_tab_summary_horizontal_best_of_frames);
        TextView winner = textView(row, R.id.fragment_event_detail_tab_summary_horizontal_results_winner_name);
        EventModel event = new EventModel("ev1", null, null);
        event.homeName = "Home";
        event.awayName = "Away";
        event.finalScore = "KO - Round 2";
        event.bestOfFrames = "19";
        event.winner = ParticipantType.AWAY;
        SummaryFiller summaryFiller = new SummaryFiller(Arrays.<ViewHolderFiller<View, EventModel>>asList(
                new FinalScoreFiller(), new BestOfFramesFiller(), new WinnerNameFiller()));

        summaryFiller.fillHolder(context, row, event);

        assertEquals("KO - Round 2", finalScore.getText().toString());
        assertEquals("(19)", bestOf.getText().toString());
        assertEquals("Away", winner.getText().toString());
        assertEquals(View.VISIBLE, bestOf.getVisibility());

        event.finalScore = null;
        event.bestOfFrames = "";
        event.winner = null;
        summaryFiller.fillHolder(context, row, event);

        assertEquals(View.GONE, finalScore.getVisibility());
        assertEquals(View.GONE, bestOf.getVisibility());
        assertEquals(View.GONE, winner.getVisibility());
    }

    @Test
    public void emptySummaryFillerLeavesTheRowAsItIs() {
        LinearLayout row = new LinearLayout(context);
        TextView finalScore = textView(row, R.id.fragment_event_detail_tab_summary_horizontal_final_score);
        finalScore.setText("kept");

        new SummaryFiller(Collections.<ViewHolderFiller<View, EventModel>>emptyList()).fillHolder(context, row, new EventModel("ev1", null, null));

        assertEquals("kept", finalScore.getText().toString());
    }

    @Test
    public void teamInfoRowIsShownOnlyWhenEitherSideHasInfo() {
        LinearLayout header = new LinearLayout(context);
        LinearLayout rankings = new LinearLayout(context);
        rankings.setId(R.id.fragment_event_detail_RelativeLayout_Rankings);
        header.addView(rankings);
        TextView home = textView(rankings, R.id.fragment_event_detail_textView_homeRanking);
        TextView away = textView(rankings, R.id.fragment_event_detail_textView_awayRanking);
        TeamInfoHolder holder = new TeamInfoHolder(header);
        TeamInfoModelImpl model = new TeamInfoModelImpl();
        TeamInfoFiller filler = new TeamInfoFiller();

        filler.fillHolder(context, holder, model);
        assertEquals(View.GONE, rankings.getVisibility());

        model.setAwayInfo("RR 5.2");
        filler.fillHolder(context, holder, model);
        assertEquals(View.VISIBLE, rankings.getVisibility());
        assertEquals("", home.getText().toString());
        assertEquals("RR 5.2", away.getText().toString());
    }

    @Test
    public void noDuelOddsCellHidesWithoutOddsAndShowsNoValueSignForMissingOdd() {
        TextView odd = new TextView(context);
        OddsModelImpl odds = new OddsModelImpl();
        NoDuelEventOddsFiller filler = new NoDuelEventOddsFiller(Outcome.WINNER);

        filler.fillHolder(context, odd, odds);
        assertEquals(View.GONE, odd.getVisibility());

        odds.setType(Types.BT_TW);
        odds.setValues(new double[]{1.0});
        filler.fillHolder(context, odd, odds);
        assertEquals(View.VISIBLE, odd.getVisibility());
        assertEquals(context.getString(R.string.event_odd_no_value), odd.getText().toString());
    }

    @Test
    public void statisticsBarsEachColourTheirOwnLeadingSide() {
        App.setContextGetter(RuntimeEnvironment::getApplication);
        try {
            DoubleProgressBarView homeAhead = bar(3, 1);
            bar(1, 3);

            GradientDrawable home = (GradientDrawable) ((LayerDrawable) homeAhead.getBackground())
                    .findDrawableByLayerId(R.id.event_statistics_percent_bar_home);
            assertEquals(context.getColor(R.color.event_detail_statisitics_bar_win), home.getColor().getDefaultColor());
        } finally {
            App.setContextGetter(() -> null);
        }
    }

    @Test
    public void golfHeaderSecondPlayerWithoutAnIdOfItsOwnHasNoMyTeamsEntry() {
        EventModel event = new EventModel("ev1", null, null);
        event.homeName = "Ann Lee/Bo Kim";
        event.homeParticipantIds = new String[]{"p1"};
        ParticipantGolfViewModelImpl second = new ParticipantGolfViewModelImpl();
        second.setEventModel(event);
        second.setParticipantPositionId(1);

        assertEquals("Bo Kim", second.participantName());
        assertNull(second.getMyTeamsParticipant());
    }

    @Test
    public void noDuelHeaderTakesAnEmptyCountryIdListAsNoCountry() {
        EventModel event = new EventModel("ev1", null, null);
        event.eventParticipantCountryId = new int[0];
        ParticipantViewModelImpl participant = new ParticipantViewModelImpl();
        participant.setEventModel(event);

        assertEquals(0, participant.participantCountryId());
    }

    private DoubleProgressBarView bar(int left, int right) {
        DoubleProgressBarView bar = new DoubleProgressBarView(context, null);
        bar.setLeftValue(left);
        bar.setRightValue(right);
        bar.drawProgress();
        return bar;
    }
}
