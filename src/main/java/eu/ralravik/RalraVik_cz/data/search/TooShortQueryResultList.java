/*
 * Builds the result list shown when a search query is too short: a single message item,
 * translated, with the configured minimum query length formatted into it.
 */
package eu.ralravik.RalraVik_cz.data.search;

import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;
import eu.ralravik.RalraVik_cz.view.list.DataAdapter;

import java.util.ArrayList;
import java.util.List;

public class TooShortQueryResultList implements SearchResultList {

    @Override
    public List<DataAdapter.AdapterItem> getAdapterItems() {
        List<DataAdapter.AdapterItem> adapterItems = new ArrayList<DataAdapter.AdapterItem>();
        String msg = Translate.get("TRANS_SEARCH_DEFAULT_TEXT_EMPTY_QUERY");
        // The translated text is used as a format pattern, so it needs a placeholder that accepts
        // the integer minimum length.
        msg = String.format(msg,  Config.getInt(Keys.SEARCH_MIN_QUERY_LENGTH));
        adapterItems.add(new SearchMsgAdapterItem(msg));
        return adapterItems;
    }
}
