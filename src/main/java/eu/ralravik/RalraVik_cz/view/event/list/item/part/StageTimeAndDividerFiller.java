/*
 * Decides what a duel row's start-time view shows. When the event's stage type is 1 and neither
 * side has a current result, it builds a TimeModelImpl from the start and end times, tab, layout
 * and final-result flag, and passes it to the injected time filler. Otherwise it passes a model
 * built from View.GONE. Rows without a start-time view are left untouched.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item.part;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.EventResultType;
import eu.ralravik.RalraVik_cz.view.event.list.item.EventListDuelViewHolder;
import eu.ralravik.RalraVik_cz.view.event.list.item.EventViewModel;
import eu.ralravik.RalraVik_cz.view.event.list.item.Layout;
import eu.ralravik.RalraVik_cz.view.event.list.item.TimeModel;
import eu.ralravik.RalraVik_cz.view.event.list.item.TimeModelImpl;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

public class StageTimeAndDividerFiller implements ViewHolderFiller<EventListDuelViewHolder, EventViewModel> {

    private ViewHolderFiller<TextView, TimeModel> timeFiller;

    public StageTimeAndDividerFiller(ViewHolderFiller<TextView, TimeModel> timeFiller) {
        this.timeFiller = timeFiller;
    }

    @Override
    public void fillHolder(Context context, EventListDuelViewHolder holder, EventViewModel eventViewModel) {
        EventModel eventModel = eventViewModel.getModel();

        // An event with a current result on either side takes the else branch, even when its stage
        // type is 1.
        if (eventModel.stageType == 1
                && eventModel.getHomeResult(EventResultType.CURRENT) == null
                && eventModel.getAwayResult(EventResultType.CURRENT) == null) {

            if (holder.startTime != null) {

                TimeModelImpl model = new TimeModelImpl(
                        eventModel.startTime,
                        eventModel.endTime,
                        eventViewModel.getTab(),
                        Layout.getLayout(eventModel),
                        eventModel.hasOnlyFinalResult(),
                        0);

                timeFiller.fillHolder(context, holder.startTime, model);
            }
        } else {
            if (holder.startTime != null) {
                timeFiller.fillHolder(context, holder.startTime, new TimeModelImpl(View.GONE));
            }
        }
    }
}
