/*
 * Fills one player-match row from a PlayerMatchModel: the start time, team images and names, the
 * player's stats for that match, the score with an optional full-time score, a result badge and a
 * click handler. fillHolder is the single entry point and calls private helpers in turn, each
 * writing into a few views of the PlayerMatchHolder. The helpers set style, text or visibility in
 * each of their branches, so a holder already filled for another match is overwritten. The only
 * state is the time formatter and the TypefaceProvider given at construction, both shared by every
 * row this filler fills.
 */
package eu.ralravik.RalraVik_cz.view.playerpage;

import android.content.Context;
import android.graphics.drawable.LayerDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.EventListActivity;
import eu.ralravik.RalraVik_cz.LsFragmentActivity;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.analytics.Analytics;
import eu.ralravik.RalraVik_cz.data.event.h2h.DataModel;
import eu.ralravik.RalraVik_cz.view.TypefaceProvider;
import eu.ralravik.RalraVik_cz.view.fragment.detail.FragmentFactory;
import eu.ralravik.RalraVik_cz.view.participantPage.TimeFormatterImpl;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.RalraVik_cz.view.util.span.IconSpanFactoryWithTranslateX;
import eu.ralravik.RalraVik_cz.view.util.span.TextViewWithIconImpl;
import eu.ralravik.sharedlib.analytics.AnalyticsEvent;
import eu.ralravik.sharedlib.data.participant.ParticipantType;
import eu.ralravik.sharedlib.data.player.page.matches.PlayerMatchModel;
import eu.ralravik.sharedlib.data.player.page.matches.PlayerMatchTeam;
import eu.ralravik.sharedlib.data.player.page.stats.PlayerStatsData;
import eu.ralravik.sharedlib.utils.NumberUtils;

public class PlayerMatchFiller implements ViewHolderFiller<PlayerMatchHolder, PlayerMatchModel> {

    private TimeFormatterImpl timeFormatter = new TimeFormatterImpl();

    private TypefaceProvider typefaceProvider;

    /**
     * Package-private; the provider in this package creates the filler and passes the
     * TypefaceProvider used for the stats fonts.
     */
    PlayerMatchFiller(TypefaceProvider typefaceProvider) {
        this.typefaceProvider = typefaceProvider;
    }

    @Override
    public void fillHolder(final Context context, PlayerMatchHolder holder, final PlayerMatchModel model) {
        holder.start_time.setText(timeFormatter.getForDateCol(((int) model.getEventStartTime())));

        PlayerMatchTeam home = model.getHome();
        PlayerMatchTeam away = model.getAway();

        holder.image_home.setImageName(home.getImageId());
        holder.image_away.setImageName(away.getImageId());

        setTeamNames(context, holder.name_home, holder.name_away, home.getName(), away.getName(), model.getWinner());

        setStats(context, holder.stats, model.getStats());

        holder.score.setText(getScoreText(home.getScore(), away.getScore()));

        setScoreFT(holder.scoreFT, home.getScore(), away.getScore(), home.getScoreFT(), away.getScoreFT());

        setWinnerIcon(holder.layout_winnerIcon, holder.image_winnerIcon, holder.image_winnerIconLabel,
                model.getWinnerIconSuffix());

        // The listener captures this fill's model. setOnClickListener replaces any earlier
        // listener, so on a reused row a click always refers to the match bound last.
        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click does not open the match directly; it queues a task that receives an
                // LsFragmentActivity. The task acts only when that activity is an
                // EventListActivity and the model has an event id; otherwise the click has no
                // effect.
                LsFragmentActivity.ActivityTaskQueue.addTask(new LsFragmentActivity.ActivityTaskQueue.Task() {
                    @Override
                    public void run(LsFragmentActivity activity) {
                        if (activity instanceof EventListActivity && model.getEventId() != null) {
                            // Records the screen opening first, then asks the activity to show the
                            // event detail fragment for this event id, with its class, tag and
                            // arguments built by FragmentFactory.
                            Analytics.getInstance().trackOpenScreenEvent(0, model.getEventId(), AnalyticsEvent.ValueFrom.APP);
                            ((EventListActivity) activity).onItemSelected(FragmentFactory.getFragmentClass(),
                                    FragmentFactory.makeEventTag(model.getEventId(), null),
                                    FragmentFactory.makeEventArguments(model.getEventId(), null, 0, 0), true);
                        }
                    }
                });
            }
        });
    }

    /**
     * winnerIcon decides which name gets the winner style. Any value other than HOME or AWAY, null
     * included, gives both names the normal style. Both views are restyled in every branch so a
     * reused row never keeps the winner style from an earlier match.
     */
    private void setTeamNames(Context context, TextView home, TextView away, String nameHome, String nameAway, ParticipantType winnerIcon){
        home.setText(nameHome);
        away.setText(nameAway);
        if (winnerIcon == ParticipantType.HOME) {
            home.setTextAppearance(context, R.style.event_list_eventParticipantTextWinner);
            away.setTextAppearance(context, R.style.event_list_eventParticipantText);
        } else if (winnerIcon == ParticipantType.AWAY) {
            home.setTextAppearance(context, R.style.event_list_eventParticipantText);
            away.setTextAppearance(context, R.style.event_list_eventParticipantTextWinner);
        } else {
            home.setTextAppearance(context, R.style.event_list_eventParticipantText);
            away.setTextAppearance(context, R.style.event_list_eventParticipantText);
        }
    }

    /**
     * A non-empty absence text replaces the whole stats line and is shown at 15dip in the medium
     * typeface. Otherwise the line is built from icons in a fixed order (red cards, yellow-red
     * cards, yellow cards, goals, then minutes) and shown at 23dip in bold.
     */
    private void setStats(Context context,  TextView stats, PlayerStatsData statsData) {
        String absenceText = statsData.getData(PlayerStatsData.Type.ABSENCE_TEXT);
        if (absenceText != null && !absenceText.isEmpty()) {
            stats.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            stats.setTypeface(typefaceProvider.getMedium());
            stats.setText(absenceText);
        } else {
            TextViewWithIconImpl statsBuilder = new TextViewWithIconImpl();
            statsBuilder.setIconSeparator("");
            statsBuilder.setIconSpanFactory(new IconSpanFactoryWithTranslateX());
            addStatsIncident(context, statsBuilder, R.drawable.fcl_incident_icon_soccer_red_card,
                    NumberUtils.parseIntSafe(statsData.getData(PlayerStatsData.Type.CARDS_RED)));
            addStatsIncident(context, statsBuilder, R.drawable.fcl_incident_icon_soccer_yellow_red_card,
                    NumberUtils.parseIntSafe(statsData.getData(PlayerStatsData.Type.CARDS_YELLOW_RED)));
            addStatsIncident(context, statsBuilder, R.drawable.fcl_incident_icon_soccer_yellow_card,
                    NumberUtils.parseIntSafe(statsData.getData(PlayerStatsData.Type.CARDS_YELLOW)));
            addStatsIncident(context, statsBuilder, R.drawable.fcl_incident_icon_soccer_ball,
                    NumberUtils.parseIntSafe(statsData.getData(PlayerStatsData.Type.GOALS)));
            addStatsMinutes(context, statsBuilder, statsData.getData(PlayerStatsData.Type.MINUTES));

            // Size and typeface are set in both branches, so a reused view switching between an
            // absence row and a stats row keeps no font from the previous fill.
            stats.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 23);
            stats.setTypeface(typefaceProvider.getBold());
            statsBuilder.create(stats);
        }
    }

    /**
     * Adds nothing when value is zero or negative. A count of one shows the icon alone; larger
     * counts add the number as text, so value 2 for goals gives the ball icon with "2". The icon
     * is the incident background layer drawable with its incident_icon layer set to iconId.
     */
    private void addStatsIncident(Context context, TextViewWithIconImpl statsBuilder, int iconId,
                                  int value){
        if (value > 0) {
            LayerDrawable icon = (LayerDrawable) context.getResources()
                    .getDrawable(R.drawable.lineup_field_incident_icon_background);
            icon.setDrawableByLayerId(R.id.incident_icon, context.getResources().getDrawable(iconId));
            if (value > 1) {
                statsBuilder.addIcon(icon, Integer.toString(value));
            } else {
                statsBuilder.addIcon(icon);
            }
        }
    }

    /**
     * Minutes are shown as text on the incident icon through a centred-text span factory; a null
     * or empty value leaves the line without a minutes entry.
     */
    private void addStatsMinutes(Context context, TextViewWithIconImpl statsBuilder, String value) {
        if (value != null && !value.isEmpty()) {
            statsBuilder.addIcon(
                    context.getResources().getDrawable(R.drawable.lineup_field_incident_icon),
                    value, new IconSpanFactoryWithTranslateX(IconSpanFactoryWithTranslateX.TextType.TEXT_CENTERED));
        }
    }

    // The full-time score is shown only when it differs from the main score.
    private void setScoreFT(TextView scoreFTView, String homeScore, String awayScore, String homeFTScore, String awayFTScore) {
        // A missing full-time value on either side also hides the view. Example: score "2":"1"
        // with full-time "1":"1" shows "(1:1)", while full-time "2":"1" hides it because both
        // sides match.
        if ((homeFTScore == null) || (awayFTScore == null) ||
                (homeFTScore.equals(homeScore) && awayFTScore.equals(awayScore))) {
            scoreFTView.setVisibility(View.GONE);
        } else {
            scoreFTView.setText(getScoreFTText(homeFTScore, awayFTScore));
            scoreFTView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Plain concatenation: "3" and "1" give "3:1".
     */
    private String getScoreText(String homeScore, String awayScore) {
        return homeScore + ":" + awayScore;
    }

    private String getScoreFTText(String homeFTScore, String awayFTScore) {
        return "(" + getScoreText(homeFTScore, awayFTScore) + ")";
    }

    private void setWinnerIcon(ViewGroup layout, ImageView image, TextView label, String winnerIconSuffix) {

        // -1 means no badge. h2hMatchState is assigned together with the drawable in every case,
        // so it is non-null whenever the id is not -1.
        int winnerIconDrawableId = -1;
        DataModel.H2HMatchStates h2hMatchState = null;

        if (winnerIconSuffix != null) {
            // Suffix codes map to a badge and a result state: w win, l loss, d draw, dl overtime
            // loss, dw overtime win. Any other string, like null, leaves no badge.
            switch (winnerIconSuffix) {
                case "w":
                    winnerIconDrawableId = R.drawable.fcl_h2h_w;
                    h2hMatchState = DataModel.H2HMatchStates.WIN;
                    break;
                case "l":
                    winnerIconDrawableId = R.drawable.fcl_h2h_l;
                    h2hMatchState = DataModel.H2HMatchStates.LOST;
                    break;
                case "d":
                    winnerIconDrawableId = R.drawable.fcl_h2h_d;
                    h2hMatchState = DataModel.H2HMatchStates.DRAW;
                    break;
                case "dl":
                    winnerIconDrawableId = R.drawable.fcl_h2h_lo;
                    h2hMatchState = DataModel.H2HMatchStates.LOST_OVERTIME;
                    break;
                case "dw":
                    winnerIconDrawableId = R.drawable.fcl_h2h_wo;
                    h2hMatchState = DataModel.H2HMatchStates.WIN_OVERTIME;
                    break;
            }
        }

        if (winnerIconDrawableId != -1) {
            layout.setVisibility(View.VISIBLE);
            image.setImageResource(winnerIconDrawableId);
            label.setText(h2hMatchState.getTranslateKey());
        } else {
            // INVISIBLE rather than GONE keeps the badge's space in the layout, so the rest of the
            // row does not shift when no badge is shown.
            layout.setVisibility(View.INVISIBLE);
        }
    }
}
