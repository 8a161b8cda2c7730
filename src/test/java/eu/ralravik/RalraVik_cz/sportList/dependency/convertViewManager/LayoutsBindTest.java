package eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.mvp.league.page.view.LeagueHeaderView;
import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenHolder;
import eu.ralravik.RalraVik_cz.view.participantPage.SquadPlayerViewHolder;
import eu.ralravik.RalraVik_cz.view.util.ClassViewHolderFactory;
import eu.ralravik.RalraVik_cz.view.util.InflaterViewFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * Each layout that the data, sportList and mvp code inflates makes, as those files make it, the
 * holder they bind to it (every bound id is there with the bound view type); the fragments' layouts
 * hold the list and the empty screen they look up.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsBindTest {

    /** layout, container id to fill (0 = none), layout put into it, holder class */
    private static final Object[][] BOUND = {
            {R.layout.fcl_event_list_racing_header, 0, 0, eu.ralravik.RalraVik_cz.view.event.list.item.header.RacingHeaderRowHolder.class},
            {R.layout.fcl_event_list_horse_racing_header, 0, 0, eu.ralravik.RalraVik_cz.view.event.list.item.header.RacingHeaderRowHolder.class},
            {R.layout.fcl_event_list_header_columns, R.id.flColumns, R.layout.fragment_event_list_header_columns_cols, eu.ralravik.RalraVik_cz.view.event.list.item.header.ColumnsEventHeaderHolder.class},
            {R.layout.fcl_event_list_golf_no_duel_header, 0, 0, eu.ralravik.RalraVik_cz.view.event.list.item.header.GolfHeaderRowHolder.class},
            {R.layout.fcl_myteams_golf_no_duel_header, 0, 0, eu.ralravik.RalraVik_cz.view.event.list.item.header.GolfMyteamsHeaderRowHolder.class},
            {R.layout.fcl_event_list_team_layout, 0, 0, eu.ralravik.RalraVik_cz.view.event.list.item.MyTeamsHeaderViewHolder.class},
            {R.layout.fragment_stage_row, 0, 0, eu.ralravik.RalraVik_cz.view.event.list.item.RaceStageHolder.class},
            {R.layout.layout_standing_country, 0, 0, eu.ralravik.RalraVik_cz.view.country.list.CountryViewHolder.class},
            {R.layout.fcl_row_single_text, 0, 0, eu.ralravik.RalraVik_cz.view.league.list.AllMatchesLinkViewHolder.class},
            {R.layout.fragment_event_detail_header, 0, 0, eu.ralravik.RalraVik_cz.view.event.detail.header.duel.DuelViewHolder.class},
            {R.layout.fragment_event_detail_header_cycling, 0, 0, eu.ralravik.RalraVik_cz.view.event.detail.header.noduel.CyclingViewHolder.class},
            {R.layout.fragment_event_detail_header_golf, 0, 0, eu.ralravik.RalraVik_cz.view.event.detail.header.noduel.GolfViewHolder.class},
            {R.layout.fragment_event_detail_header_columns, R.id.flColumns, R.layout.fragment_event_detail_tab_summary_stages_columns_cols, eu.ralravik.RalraVik_cz.view.event.detail.header.noduel.RaceViewHolder.class},
            {R.layout.fragment_event_detail_tab_summary_jersey, 0, 0, eu.ralravik.RalraVik_cz.view.event.summary.JerseyViewHolder.class},
            {R.layout.fragment_event_detail_tab_summary_race_stage_cycling, 0, 0, eu.ralravik.RalraVik_cz.view.event.detail.header.noduel.CyclingScoreCardViewHolderImpl.class},
            {R.layout.fragment_event_detail_tab_summary_stages_header_columns, R.id.flColumns, R.layout.fragment_event_detail_tab_summary_stages_header_columns_cols, eu.ralravik.RalraVik_cz.view.event.detail.header.noduel.ColumnsDetailHeaderHolder.class},
            {R.layout.fragment_event_detail_tab_summary_stages_columns, R.id.flColumns, R.layout.fragment_event_detail_tab_summary_stages_columns_cols, eu.ralravik.RalraVik_cz.view.event.detail.header.noduel.ColumnsDetailHolder.class},
            {R.layout.lineup_field_view, 0, 0, eu.ralravik.RalraVik_cz.view.event.detail.lineup.field.LineupFieldHolder.class},
            {R.layout.lineup_field_view_soccer, 0, 0, eu.ralravik.RalraVik_cz.view.event.detail.lineup.field.LineupFieldHolder.class},
            {R.layout.player_view_layout, 0, 0, eu.ralravik.RalraVik_cz.view.event.detail.lineup.field.PlayerHolder.class},
            {R.layout.fragment_event_detail_tab_lineup_player_row, 0, 0, eu.ralravik.RalraVik_cz.view.event.detail.lineup.list.PlayersRowViewHolder.class},
            {R.layout.fragment_event_detail_scratch_player_row, 0, 0, eu.ralravik.RalraVik_cz.view.event.detail.scratch.list.PlayersRowViewHolder.class},
            {R.layout.fragment_event_detail_lineup_header_container, 0, 0, eu.ralravik.RalraVik_cz.view.event.detail.lineup.list.SectionHeaderViewHolder.class},
            {R.layout.fragment_event_detail_tab_highlight_row_layout, 0, 0, eu.ralravik.RalraVik_cz.view.event.detail.highlight.list.HighlightRowViewHolder.class},
            {R.layout.fragment_event_detail_tab_summary_incident_layout, 0, 0, eu.ralravik.RalraVik_cz.view.event.detail.summary.incident.IncidentHolder.class},
            {R.layout.fragment_event_detail_tab_summary_stage_layout, 0, 0, eu.ralravik.RalraVik_cz.view.event.detail.summary.stage.StageHolder.class},
            {R.layout.fragment_event_detail_tab_tv_header_layout, 0, 0, eu.ralravik.RalraVik_cz.view.event.list.stage.BroadcastingHeaderViewHolder.class},
            {R.layout.fragment_event_detail_tab_tv_row_layout, 0, 0, eu.ralravik.RalraVik_cz.view.event.list.stage.BroadcastingFieldViewHolder.class},
            {R.layout.fragment_event_detail_tab_ball_by_ball_row, 0, 0, eu.ralravik.RalraVik_cz.view.event.detail.ballByBall.BallByBallRowViewHolder.class},
            {R.layout.fragment_event_detail_tab_fow_wicket_row, 0, 0, eu.ralravik.RalraVik_cz.view.event.detail.fow.WicketViewHolder.class},
            {R.layout.fragment_event_participant_squad_header, 0, 0, eu.ralravik.RalraVik_cz.view.participantPage.CategoryNameViewHolder.class},
            {R.layout.fragment_event_participant_page_squad_row, 0, 0, eu.ralravik.RalraVik_cz.view.participantPage.SquadPlayerViewHolder.class},
            {R.layout.fragment_event_list_table_foooter_layout, 0, 0, eu.ralravik.RalraVik_cz.view.event.list.league.LinkRowHolder.class},
            {R.layout.fragment_event_list_topleague_layout, 0, 0, eu.ralravik.RalraVik_cz.view.event.list.league.LinkRowHolder.class},
            {R.layout.fragment_event_list_sport_layout, 0, 0, eu.ralravik.RalraVik_cz.view.event.list.item.section.SportSectionHolder.class},
            {R.layout.fragment_event_list_my_teams_day_section_layout, 0, 0, eu.ralravik.RalraVik_cz.view.event.list.item.section.DaySectionTitleHolder.class},
            {R.layout.fragment_event_list_round_layout, 0, 0, eu.ralravik.RalraVik_cz.view.event.list.RoundRowViewHolder.class},
            {R.layout.search_result_item_layout, 0, 0, eu.ralravik.RalraVik_cz.view.search.ParticipantResultItemHolder.class},
            {R.layout.fcl_header, 0, 0, eu.ralravik.RalraVik_cz.data.event.list.league.SectionHeaderViewHolder.class},
            {R.layout.fragment_standing_row, 0, 0, eu.ralravik.RalraVik_cz.mvp.standing.list.RowHolder.class},
            {R.layout.fragment_event_detail_tab_summary_horizontal_sport_cricket_layout, 0, 0, eu.ralravik.RalraVik_cz.view.event.detail.summary.horizontal.HorizontalSummaryHolder.class},
    };

    /** fragment layouts with the empty screen over their list */
    private static final int[] WITH_EMPTY_SCREEN = {
            R.layout.fragment_event_list, R.layout.fragment_league_layout, R.layout.fragment_league_stages_layout,
            R.layout.fragment_ranking_layout, R.layout.fragment_standing_table_leagues, R.layout.fragment_league_page_layout,
    };

    /** layouts only inflated */
    private static final int[] INFLATED = {
            R.layout.fragment_list_wrapper, R.layout.search_result_msg,
            R.layout.fragment_event_detail_tab_summary_horizontal_sport_golf_layout,
            R.layout.fragment_event_detail_tab_summary_horizontal_sport_tennis_layout,
            R.layout.fragment_event_detail_tab_summary_horizontal_sport_baseball_layout,
            R.layout.layout_summary_golf_legend, R.layout.layout_summary_golf_legend_duel,
    };

    @Test
    public void layoutsHoldWhatTheirHoldersBind() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        FrameLayout parent = new FrameLayout(context);
        List<String> failures = new ArrayList<>();
        for (Object[] row : BOUND) {
            try {
                View view = new InflaterViewFactory((Integer) row[0], (Integer) row[1], (Integer) row[2]).makeView(context, parent);
                new ClassViewHolderFactory<>((Class<?>) row[3]).makeViewHolder(view, parent);
            } catch (RuntimeException | LinkageError e) {
                failures.add(name(context, (Integer) row[0]) + ": " + e + " / " + e.getCause());
            }
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        for (int layout : WITH_EMPTY_SCREEN) {
            try {
                new EmptyScreenHolder(inflater.inflate(layout, parent, false).findViewById(R.id.empty_screen_layout));
            } catch (RuntimeException | LinkageError e) {
                failures.add(name(context, layout) + ": " + e);
            }
        }
        for (int layout : INFLATED) {
            try {
                inflater.inflate(layout, parent, false);
            } catch (RuntimeException | LinkageError e) {
                failures.add(name(context, layout) + ": " + e);
            }
        }
        try {
            new LeagueHeaderView(context);
        } catch (RuntimeException | LinkageError e) {
            failures.add("league_header_layout: " + e);
        }
        assertEquals(new ArrayList<String>(), failures);
    }

    @Test
    public void squadPlayerHolderBindsTheIdsItsFieldsName() {
        Context context = RuntimeEnvironment.getApplication();
        LinearLayout row = new LinearLayout(context);
        View[] views = {new TextView(context), new TextView(context), new ImageView(context)};
        int[] ids = {R.id.squad_player_name, R.id.squad_jersey_number, R.id.squad_player_flag};
        for (int i = 0; i < ids.length; i++) {
            views[i].setId(ids[i]);
            row.addView(views[i]);
        }

        SquadPlayerViewHolder holder = new SquadPlayerViewHolder(row);

        assertEquals(views[0], holder.playerName);
        assertEquals(views[1], holder.jerseyNumber);
        assertEquals(views[2], holder.flag);
    }

    private static String name(Context context, int layout) {
        return context.getResources().getResourceEntryName(layout);
    }
}
