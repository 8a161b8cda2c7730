/*
 * Adapts the list item's service filler to the detail summary. It binds one reused
 * ServiceModelImpl to the event, wraps the summary view in a new ServiceHolder with the two
 * summary service ids, fills it, and then recycles the model.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.summary.horizontal.filler;

import android.content.Context;
import android.view.View;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.view.event.list.item.ServiceHolder;
import eu.ralravik.RalraVik_cz.view.event.list.item.ServiceModelImpl;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

public class ServiceFiller implements ViewHolderFiller<View, EventModel> {

    /**
     * The fully qualified name is needed because that class has the same simple name as this one.
     */
    private final eu.ralravik.RalraVik_cz.view.event.list.item.ServiceFiller fillerService;
    private final ServiceModelImpl serviceModel;

    public ServiceFiller(){
        this.fillerService = new eu.ralravik.RalraVik_cz.view.event.list.item.ServiceFiller();
        this.serviceModel = new ServiceModelImpl();
    }

    @Override
    public void fillHolder(Context context, View holder, EventModel model) {
        serviceModel.setEventModel(model);
        fillerService.fillHolder(context, new ServiceHolder(
                holder,
                R.id.fragment_event_detail_tab_summary_horizontal_service_home,
                R.id.fragment_event_detail_tab_summary_horizontal_service_away
        ), serviceModel);
        // Recycled right after filling, because the same model instance serves every call.
        serviceModel.recycle();
    }
}
