/*
 * Fills an event-list row for one racer. It first delegates the shared no-duel parts to the
 * wrapped filler, then writes the time column, then the racer name with optional team and jersey
 * icons, and finally the text colours. The time column (the holder's playerHole view) shows
 * distance covered, current lap or total time for the leader, and a lap gap or time gap for
 * others. It is hidden whenever the chosen text is empty. Colours come last, after the time
 * column's text appearance has been set.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.data.EventStageType;
import eu.ralravik.RalraVik_cz.data.event.RaceResults;
import eu.ralravik.RalraVik_cz.view.TextSizeFiller;
import eu.ralravik.RalraVik_cz.view.TypefaceProvider;
import eu.ralravik.RalraVik_cz.view.event.icon.Jersey;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

public class RacingEventFiller implements ViewHolderFiller<NoDuelEventListViewHolder, RaceEventViewModel> {

    final private ViewHolderFiller<NoDuelEventListViewHolder,NoDuelEventModel> noDuelEventFiller;
    private TypefaceProvider typefaceProvider;
    private TextSizeFiller  textSizeFiller;

    RacingEventFiller(ViewHolderFiller<NoDuelEventListViewHolder,NoDuelEventModel> noDuelEventFiller,
                             TypefaceProvider typefaceProvider){
        this.noDuelEventFiller = noDuelEventFiller;
        this.typefaceProvider = typefaceProvider;
        // The text size comes from a racing-specific integer resource and is applied only when an
        // active participant's time is filled.
        textSizeFiller = new TextSizeFiller(R.integer.racing_column_event_text_size_dp);
    }

    @Override
    public void fillHolder(Context context, NoDuelEventListViewHolder holder, RaceEventViewModel model) {
        // The shared no-duel fields are filled first, through the no-duel model nested in the race
        // model.
        noDuelEventFiller.fillHolder(context, holder, model.getNoDuelEventModel());

        final Resources r = context.getResources();

        fillTimeCol(model, holder, context);

        addJerseyAndName(r, holder, model);

        colorUpdatedParts(context, holder, model);
    }

    private void fillTimeCol(RaceEventViewModel model,  NoDuelEventListViewHolder holder, Context context) {
        RaceResults raceResultsTime = model.raceResults();
        TextView tvTime = holder.playerHole;
        EventStageType stageType = model.stageType();
        // Results show only when they exist and the stage is not scheduled; otherwise the column
        // is emptied and hidden.
        if (raceResultsTime != null && stageType != EventStageType.scheduled ) {
            boolean isLive = stageType == EventStageType.live;
            // Ongoing means live or finished; any other stage type falls to the empty branch
            // below.
            boolean isOngoing = isLive || stageType == EventStageType.finished;

            // Only participants with status 0 get a time; a non-zero status gets an empty, hidden
            // column.
            if (model.eventParticipantStatus() == 0 &&  isOngoing) {
                boolean isOnCourse = model.eventParticipantOnCourse() == 1;

                // A racer still on course gets the live style; others get the plain no-duel style.
                if (isOnCourse) {
                    tvTime.setTextAppearance(context, R.style.event_list_eventScoreLiveNoDuelCycling);
                } else {
                    tvTime.setTextAppearance(context, R.style.event_list_eventScoreNoDuel);
                }

                String rank = model.eventParticipantRank();
                // A leader row needs both the first flag and rank "1". It shows progress rather
                // than a gap, preferring distance, then current lap (both only while on course),
                // then total time. For example, an on-course leader with distance "12.5" shows
                // "12.5" followed by the translated km unit.
                if (model.isFirst() && (rank != null) && rank.equals("1")) {
                    // FIRST PLACE
                    String distanceTimeGap = raceResultsTime.getDistance();
                    if (isOnCourse && (distanceTimeGap != null) && ! distanceTimeGap.isEmpty()) {
                        String distance = raceResultsTime.getDistance();
                        String distanceWithUnit = String.format("%s %s", distance, Translate.get("TRANS_CYCLING_KM"));
                        setTextToTimeCol(tvTime, distanceWithUnit);
                    } else {
                        String currentLapTimeGap = raceResultsTime.getCurrentLap();
                        if ((isOnCourse && (currentLapTimeGap != null) && !currentLapTimeGap.isEmpty())) {
                            // The translated lap template uses %d, but the lap is a string, so %d
                            // is turned into %s; formatting a string with %d would throw.
                            String trLap = Translate.get("TRANS_RACE_CURRENT_LAP").replace("%d", "%s");
                            String lap = currentLapTimeGap;
                            String lapWithPrefix = String.format(trLap, lap);
                            setTextToTimeCol(tvTime, lapWithPrefix);
                        } else {
                            // Total time shows even for a leader who is off course; a null total
                            // clears and hides the column.
                            String bestLap = raceResultsTime.getTimeTotal();
                            if(bestLap != null){
                                setTextToTimeCol(tvTime, bestLap);
                            } else {
                                setTextToTimeCol(tvTime, "");
                            }
                        }
                    }
                    // The leader text is bold in every leader case, including the empty one.
                    tvTime.setTypeface(typefaceProvider.getBold());
                } else {
                    // Other rows prefer a lap gap, for example "2" becomes "+2" plus the short lap
                    // word, then a raw time gap. With neither, the column is hidden and the
                    // typeface is left as it was.
                    String lapsCountGap = raceResultsTime.getLapGap();
                    if (lapsCountGap != null && lapsCountGap.length() > 0) {
                        String laps = String.format("+%s %s", lapsCountGap, Translate.get("TRANS_MOTORSPORT_LAP_SHORT"));
                        setTextToTimeCol(tvTime, laps);
                        tvTime.setTypeface(typefaceProvider.getRegular());
                    } else {
                        String timeGap = raceResultsTime.getTimeGap();
                        if (timeGap != null && timeGap.length() > 0) {
                            setTextToTimeCol(tvTime, timeGap);
                            tvTime.setTypeface(typefaceProvider.getRegular());
                        } else {
                            setTextToTimeCol(tvTime, "");
                        }
                    }
                }
                // The size is applied after setTextAppearance, so the racing size is the one that
                // stays; no model is needed, hence null.
                textSizeFiller.fillHolder(context, tvTime, null);

            } else {
                setTextToTimeCol(tvTime, "");
            }
        } else {
            setTextToTimeCol(tvTime, "");
        }
    }

    /**
     * GONE rather than INVISIBLE, so an empty column takes no space; null text counts as empty.
     */
    private void setTextToTimeCol(TextView tv, String text){
        tv.setText(text);
        if(text != null && ! text.isEmpty()) {
            tv.setVisibility(View.VISIBLE);
        } else {
            tv.setVisibility(View.GONE);
        }
    }
    private void addJerseyAndName(Resources r, NoDuelEventListViewHolder holder, RaceEventViewModel model) {
        String playerName;
        // A null or empty short team name shows the racer name alone; otherwise the name-with-team
        // string resource formats both.
        if(model.raceTeamNameShort() == null || model.raceTeamNameShort().equals("")){
            playerName = model.racerName();
        } else {
            playerName = r.getString(R.string.racer_name_with_team_name, model.racerName(), model.raceTeamNameShort());
        }
        holder.playerName.setText(playerName);

        // Layouts without an icon container stop here, after the name has been set.
        if (holder.playerIconsContainer == null) return;
        // Cleared before each fill so new icons are not added on top of those from an earlier fill
        // of the same holder.
        holder.textViewWithIcon.clear();

        // Only a null list hides the container; an empty list still shows it and builds it with no
        // icons.
        if (model.jerseys() == null) {
            holder.playerIconsContainer.setVisibility(View.GONE);
        } else { // there are some jerseys
            holder.playerIconsContainer.setVisibility(View.VISIBLE);

            for (Jersey jersey  : model.jerseys()) {
                Drawable icon = r.getDrawable(jersey.getIconResource());
                holder.textViewWithIcon.addIcon(icon);
            }
            // The label is blank so only the jersey icons are rendered into the container.
            holder.textViewWithIcon.setLabel("");
            holder.textViewWithIcon.create(holder.playerIconsContainer);
        }
    }

    /**
     * A non-zero status grays rank, name and time column. Status 0 resets rank and name to
     * near-black but leaves the time column with the colour from its text appearance.
     */
    private void colorUpdatedParts(Context c, NoDuelEventListViewHolder holder, RaceEventViewModel model) {
        // participants with a non-zero status are shown in gray
        if (model.eventParticipantStatus() != 0) {
            int colorGray = ContextCompat.getColor(c, R.color.gray);
            holder.playerRank.setTextColor(colorGray);
            holder.playerName.setTextColor(colorGray);
            holder.playerHole.setTextColor(colorGray);
        } else {
            int colorBlack = ContextCompat.getColor(c, R.color.fcl_black_like);
            holder.playerName.setTextColor(colorBlack);
            holder.playerRank.setTextColor(colorBlack);
        }
    }
}
