package eu.ralravik.RalraVik_cz.view;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.StandingTableModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * Every layout the view code inflates exists and inflates with the app theme; a fresh standings
 * row holds the group header that StandingTableFiller fills.
 * settings_odds_part and settings_push_notification_layout are left out: their switch rows read
 * Settings.INSTANCE and inject from App, which only the running app sets up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutsInflateTest {

    private static final int[] LAYOUTS = {
            R.layout.actionbar_layout,
            R.layout.actionbar_loading_view,
            R.layout.activity_settings_layout_sport_part,
            R.layout.activity_settings_layout_user_part,
            R.layout.bookmaker_logo_button_layout,
            R.layout.debug_view,
            R.layout.dialog_checkbox_row,
            R.layout.dialog_delimiter,
            R.layout.dialog_draw_events,
            R.layout.draw_event_picker_row,
            R.layout.event_news_item_row,
            R.layout.fcl_event_list_columns,
            R.layout.fcl_event_list_cricket,
            R.layout.fcl_event_list_default,
            R.layout.fcl_event_list_double_default,
            R.layout.fcl_event_list_legs,
            R.layout.fcl_event_list_no_duel_golf,
            R.layout.fcl_event_list_noduel_golf_my_teams,
            R.layout.fcl_event_list_one_result,
            R.layout.fcl_event_list_racing,
            R.layout.fcl_event_list_racing_extra_row,
            R.layout.fcl_event_list_racing_my_teams,
            R.layout.fcl_event_list_sets,
            R.layout.fcl_fragment_event_list_empty_layout,
            R.layout.fcl_help_screen_content_layout,
            R.layout.fcl_help_screen_content_with_myteams_layout,
            R.layout.fcl_help_screen_detail_content_layout,
            R.layout.fcl_help_screen_detail_two_pain_container,
            R.layout.fcl_help_screen_menu_content_layout,
            R.layout.fcl_league_layout_with_bottom_delimiter,
            R.layout.fcl_menu,
            R.layout.fcl_menu_tab,
            R.layout.fcl_standing_country_header_layout,
            R.layout.fragment_event_detail,
            R.layout.fragment_event_detail_gambling_footer_row,
            R.layout.fragment_event_detail_tab,
            R.layout.fragment_event_detail_tab_dummy_row_layout,
            R.layout.fragment_event_detail_tab_h2h_apology_layout,
            R.layout.fragment_event_detail_tab_h2h_header_layout,
            R.layout.fragment_event_detail_tab_h2h_row_layout,
            R.layout.fragment_event_detail_tab_h2h_show_more_layout,
            R.layout.fragment_event_detail_tab_list_fake_row,
            R.layout.fragment_event_detail_tab_live_comments_cricket_ball,
            R.layout.fragment_event_detail_tab_live_comments_row_layout,
            R.layout.fragment_event_detail_tab_match_comments_link_row_layout,
            R.layout.fragment_event_detail_tab_match_comments_row_comment,
            R.layout.fragment_event_detail_tab_match_history_header_layout,
            R.layout.fragment_event_detail_tab_match_history_row_current,
            R.layout.fragment_event_detail_tab_match_history_row_layout,
            R.layout.fragment_event_detail_tab_match_history_row_layout_current,
            R.layout.fragment_event_detail_tab_match_history_row_points,
            R.layout.fragment_event_detail_tab_match_history_row_score,
            R.layout.fragment_event_detail_tab_no_data_row_layout,
            R.layout.fragment_event_detail_tab_odds_header_layout,
            R.layout.fragment_event_detail_tab_odds_row_layout,
            R.layout.fragment_event_detail_tab_player_statistics_header_layout,
            R.layout.fragment_event_detail_tab_player_statistics_row_layout,
            R.layout.fragment_event_detail_tab_statistics_header_layout,
            R.layout.fragment_event_detail_tab_statistics_row_layout,
            R.layout.fragment_event_detail_tab_stats_header_layout,
            R.layout.fragment_event_detail_tab_stats_row_layout,
            R.layout.fragment_event_detail_tab_summary_bookmaker_info_layout,
            R.layout.fragment_event_detail_tab_summary_header_layout,
            R.layout.fragment_event_detail_tab_summary_horizontal_sport_darts_layout,
            R.layout.fragment_event_detail_tab_summary_horizontal_sport_darts_sets_layout,
            R.layout.fragment_event_detail_tab_summary_row_points,
            R.layout.fragment_event_detail_tab_summary_stages_header,
            R.layout.fragment_event_list_empty_layout,
            R.layout.fragment_event_list_event_layout_columns_cols,
            R.layout.fragment_event_list_header_container,
            R.layout.fragment_event_list_participant_page_duel_one_result,
            R.layout.fragment_event_list_participant_page_racing,
            R.layout.fragment_event_list_participant_page_section,
            R.layout.fragment_league_row,
            R.layout.fragment_participant_page_header,
            R.layout.fragment_participant_page_header_layout,
            R.layout.fragment_participant_page_meeting_row,
            R.layout.fragment_participant_page_team_transfer_row,
            R.layout.fragment_player_career_header_layout,
            R.layout.fragment_player_career_layout,
            R.layout.fragment_player_match_layout,
            R.layout.fragment_player_page_header,
            R.layout.fragment_player_transfer_header_layout,
            R.layout.fragment_player_transfer_layout,
            R.layout.fragment_sport_list_sport_layout,
            R.layout.fragment_standing_country_row,
            R.layout.fragment_standing_draw_round_item_pair,
            R.layout.fragment_standing_ranking_row,
            R.layout.fragment_standing_table_divider_row,
            R.layout.fragment_standing_table_header_container,
            R.layout.fragment_standing_table_points_info_row,
            R.layout.fragment_standing_table_qual_row,
            R.layout.fragment_standing_table_row,
            R.layout.help_screen_new_feature_layout,
            R.layout.list_delimiter,
            R.layout.loading_view,
            R.layout.main_tab_view_layout,
            R.layout.network_error_view,
            R.layout.odds_button_bet_bet_custom_layout,
            R.layout.odds_button_custom_layout,
            R.layout.odds_live_button_custom_layout,
            R.layout.ranking_list_header,
            R.layout.ranking_list_item,
            R.layout.ranking_list_item_two_participants,
            R.layout.settings_arrow_row,
            R.layout.settings_select_item,
            R.layout.settings_simple_row,
            R.layout.settings_spinner,
            R.layout.settings_sport_list_header,
            R.layout.settings_sport_notification_by_sport_list_item,
            R.layout.settings_sport_notification_list_item,
            R.layout.settings_switch_row,
            R.layout.sport_menu_list,
            R.layout.sport_menu_list_with_login,
            R.layout.topscorers_header_row_layout,
            R.layout.topscorers_player_row_layout,
            R.layout.view_container
    };

    @Test
    public void everyLayoutOfTheViewCodeInflates() {
        // Custom views read the app config through App.getContext().
        App.setContextGetter(RuntimeEnvironment::getApplication);
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        for (int layout : LAYOUTS) {
            try {
                inflater.inflate(layout, new FrameLayout(context), false);
            } catch (RuntimeException | LinkageError e) {
                failures.add(context.getResources().getResourceEntryName(layout) + ": " + e);
            }
        }
        assertEquals(new ArrayList<String>(), failures);
    }

    @Test
    public void freshStandingRowShowsItsGroupName() {
        App.setContextGetter(RuntimeEnvironment::getApplication);
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        StandingTableModel.TeamStanding team = new StandingTableModel().new TeamStanding("Group A");
        team.ranking = 1;
        team.teamName = "Riverton FC";

        View row = StandingTableFiller.fillTeamView(LayoutInflater.from(context), null, new FrameLayout(context), team);

        assertEquals("Group A", ((TextView) row.findViewById(R.id.tvHeader)).getText().toString());
    }
}
