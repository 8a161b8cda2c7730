/*
 * Combines filters into one that allows an item only if every filter allows it, checking them in
 * the given order and stopping at the first refusal; with no filters, every item is allowed.
 */
package eu.ralravik.javalib.parser.search;

import eu.ralravik.javalib.dependency.json.JSONException;
import eu.ralravik.javalib.dependency.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChainResultItemFilter implements ResultItemFilter {
    private final List<ResultItemFilter> resultItemFilters;

    public ChainResultItemFilter(ResultItemFilter... resultItemFilters){
        this.resultItemFilters = new ArrayList<ResultItemFilter>(Arrays.asList(resultItemFilters));

    }

    @Override
    public boolean isAllowed(JSONObject item) throws JSONException {
        for(ResultItemFilter filter: resultItemFilters){
            if(!filter.isAllowed(item)){
                return false;
            }
        }
        return true;
    }
}
