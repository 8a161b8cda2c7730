/*
 * Describes a search result that gives its sport, renders itself as a row, and serializes to JSON.
 */
package eu.ralravik.RalraVik_cz.data.search;

import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.view.list.DataAdapter;

import org.json.JSONObject;

public interface SearchResultModel {
    Sport getSport();
    DataAdapter.AdapterItem getSearchAdapterItem(boolean useSportNames);
    JSONObject getAsJson();
}
