/*
 * Fills the shared event view holder with participant names, the current result and the winner
 * highlight. The result is written by a sport-specific filler from the Dependency configuration. A
 * DuelViewHolder gets the detail variant of that filler, and every other holder gets the list
 * variant.
 */
package eu.ralravik.RalraVik_cz.view;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.sportList.Dependency;
import eu.ralravik.RalraVik_cz.sportList.DependencyConfig;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.sportList.dependency.event.formatter.EventResultFillerResolver;
import eu.ralravik.RalraVik_cz.view.event.detail.header.duel.DuelViewHolder;
import eu.ralravik.RalraVik_cz.view.eventStage.PeriodicEventStageHolder;

public class EventViewFiller {
    /**
     * Filled lazily from App.getContext() on the first fillEventViewHolder call and reused
     * afterwards.
     */
    protected static Context context;
    private static EventWinnerHighlightFiller highlightFiller = new EventWinnerHighlightFiller();


    protected static void initContext() {
        context = App.getContext();
    }

    public static class EventViewHolder {
        public static final String timeMark = "[time]";
        public TextView homeName, awayName, homeResultCurrent, awayResultCurrent, resultBox, startTime, scoreSeparator;
        public ImageView homeService, awayService;

        public PeriodicEventStageHolder periodicEventStageHolder;

    }

    /**
     * The order is names, then result, then highlight. The highlight changes only the text
     * appearance of the two name views.
     */
    public static void fillEventViewHolder(EventViewHolder holder, EventModel event) {
        if (context == null) {
            initContext();
        }
        holder.homeName.setText(event.homeName);
        holder.awayName.setText(event.awayName);


        fillCurrentResult(holder, event, Sports.getById(event.sportId));


        highlightFiller.fillHolder(context, new EventWinnerHighlightFiller.ParticipantsViewHolder(holder.homeName, holder.awayName), event.winner);

    }

    private static void fillCurrentResult(EventViewHolder holder, EventModel event, Sport sport) {
        EventResultFillerResolver erfr = Dependency.getForConfig(DependencyConfig.forSport(sport)).getEventResultFillerResolver();
        // isInstance is true for DuelViewHolder and its subclasses, which are the only holders
        // that get the detail filler.
        if (DuelViewHolder.class.isInstance(holder)) {
            erfr.getForDetail().fillHolder(holder.homeResultCurrent.getContext(), holder, event);
        } else {
            erfr.getForList().fillHolder(holder.homeResultCurrent.getContext(), holder, event);
        }
    }
}
