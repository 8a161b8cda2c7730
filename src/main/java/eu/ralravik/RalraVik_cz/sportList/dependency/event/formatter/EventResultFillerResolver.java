package eu.ralravik.RalraVik_cz.sportList.dependency.event.formatter;

import android.widget.TextView;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.view.EventViewFiller;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

/**
 * The fillers that show a sport's event result in the list, the detail header, the detail summary
 * and the participant page.
 */
public interface EventResultFillerResolver {

    /**
     * Detail and list fill a whole event view holder. Detail summary and participant page fill a
     * single TextView.
     */
    ViewHolderFiller<EventViewFiller.EventViewHolder, EventModel> getForDetail();

    ViewHolderFiller<EventViewFiller.EventViewHolder, EventModel> getForList();

    ViewHolderFiller<TextView, EventModel> getForDetailSummary();

    ViewHolderFiller<TextView, EventModel> getForParticipantPage();
}
