/*
 * Writes a golf participant's current score and hole column into a results holder, picking text
 * styles from the live or finished state. The score is always filled first. The hole column is
 * filled only when the model has hole info, and its style and text then depend on whether holes
 * played can be shown and on the numeric info type.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import android.content.Context;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.TypefaceProvider;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.javalib.utils.time.TimeDateFormatter;
import eu.ralravik.javalib.utils.time.TimeZoneProviderImpl;
import eu.ralravik.sharedlib.utils.NumberUtils;

public class GolfResultsFiller implements ViewHolderFiller<GolfResultsHolder, GolfResultsModel> {

    /**
     * Used only for the hole column's typeface.
     */
    private TypefaceProvider typefaceProvider;

    public GolfResultsFiller(TypefaceProvider typefaceProvider) {
        this.typefaceProvider = typefaceProvider;
    }

    @Override
    public void fillHolder(Context context, GolfResultsHolder holder, GolfResultsModel eventModel) {
        // Rank and par are styled together because the rank style depends on the same score state.
        fillScore(eventModel, holder.rank, holder.par);
        // With no hole info the hole view is not touched at all, so whatever it held before stays.
        if (eventModel.getEventParticipantHoleInfo() != null) {
            fillHole(eventModel, holder.hole);
        }
    }

    private void fillScore(GolfResultsModel eventModel, TextView rank, TextView par) {
        String currentScore = eventModel.getCurrentResult();
        // With no current score the par shows "-" and both views get the plain no-duel style.
        if (currentScore == null) {
            currentScore = "-";
            // Styles come from the static context in EventListViewFiller, not from the context
            // passed to fillHolder.
            par.setTextAppearance(EventListViewFiller.context, R.style.event_list_eventScoreNoDuel);
            rank.setTextAppearance(EventListViewFiller.context, R.style.event_list_eventScoreNoDuel);
        } else {
            if (eventModel.isLive()) {
                par.setTextAppearance(EventListViewFiller.context, R.style.event_list_eventScoreLiveNoDuel);
                rank.setTextAppearance(EventListViewFiller.context, R.style.event_list_eventScoreLiveNoDuel);
            } else {
                // For a finished event the par gets the finished style, while the rank keeps the
                // plain style.
                par.setTextAppearance(EventListViewFiller.context, R.style.event_list_eventScoreFinishedNoDuel);
                rank.setTextAppearance(EventListViewFiller.context, R.style.event_list_eventScoreNoDuel);
            }
        }

        // A new provider is built from the par view's context each time, instead of using the
        // injected field.
        rank.setTypeface(new TypefaceProvider(par.getContext()).getRegular());
        par.setText(currentScore);
    }

    private void fillHole(GolfResultsModel eventModel, TextView hole) {
        // When holes played cannot be shown the text is blanked and the style is left as it was.
        if ( ! eventModel.canShowHolesPlayed()) {
            hole.setText("");
        } else {
            String holeScore = eventModel.getEventParticipantHoleInfo();
            switch (eventModel.getEventParticipantHoleInfoType()) {
                case 1:
                    // hole info holds a start time in seconds
                    hole.setTextAppearance(EventListViewFiller.context, R.style.event_list_eventStartTime);
                    // The number of seconds is formatted as a time of day in the time zone from
                    // the provider.
                    holeScore = TimeDateFormatter.TIME.getInTZFromSeconds(TimeZoneProviderImpl.getInstance(), NumberUtils.parseIntSafe(holeScore));
                    break;
                case 2:
                    hole.setTextAppearance(EventListViewFiller.context, R.style.event_list_eventScoreFinishedNoDuel);
                    break;
                // Type 3 uses the live style only while the event is live, and otherwise falls
                // back to the plain style.
                case 3:
                    if (eventModel.isLive()) {
                        hole.setTextAppearance(EventListViewFiller.context, R.style.event_list_eventScoreLiveNoDuel);
                        break;
                    }
                    hole.setTextAppearance(EventListViewFiller.context, R.style.event_list_eventScoreNoDuel);
                    break;
                // Any other type gets the start-time style and shows the raw hole info.
                default:
                    hole.setTextAppearance(EventListViewFiller.context, R.style.event_list_eventStartTime);
                    break;
            }

            hole.setTypeface(typefaceProvider.getRegular());
            hole.setText(holeScore);
        }
    }
}
