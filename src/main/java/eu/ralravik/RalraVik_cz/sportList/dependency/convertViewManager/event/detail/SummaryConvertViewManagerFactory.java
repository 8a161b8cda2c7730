package eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.detail;

import eu.ralravik.RalraVik_cz.data.event.summary.Vertical;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;

/**
 * Makes the view manager of a sport's horizontal summary row.
 */
public interface SummaryConvertViewManagerFactory {

    /**
     * The horizontal implementation returns the same manager on every call.
     */
    ConvertViewManager<Vertical> make();
}
