package eu.ralravik.RalraVik_cz.view.delimiter;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.RalraVik_cz.view.util.convertView.ConvertViewManagerFactory;

/**
 * Makes the manager of the thin delimiter row between list items; it has no data.
 */
class DelimiterCvmFactory {
    /**
     * Typed Void because this row takes no model; only its layout is inflated.
     */
    ConvertViewManager<Void> makeCvm() {
        return ConvertViewManagerFactory.makeLayoutInflateConvertViewManager(R.layout.list_delimiter);
    }
}
