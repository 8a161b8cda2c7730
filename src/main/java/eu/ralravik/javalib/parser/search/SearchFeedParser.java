/*
 * Splits a search response string into JSON objects and passes each object that the filter allows
 * to the item parser.
 */
package eu.ralravik.javalib.parser.search;

import eu.ralravik.javalib.dependency.json.JSONException;
import eu.ralravik.javalib.dependency.json.JSONObject;
import eu.ralravik.javalib.dependency.json.JSONWrapper;

public class SearchFeedParser {

    private final JSONWrapper jsonWrapper;
    private final ResultItemFilter resultItemFilter;
    private final ResultItemParser itemParserParser;

    public SearchFeedParser(JSONWrapper jsonWrapper, ResultItemFilter resultItemFilter, ResultItemParser itemParserParser) {
        this.jsonWrapper = jsonWrapper;
        this.resultItemFilter = resultItemFilter;
        this.itemParserParser = itemParserParser;
    }

    public void parse(String data) {
        for(JSONObject item: jsonWrapper.JSONArrayFromString(data)){
            // The try covers one item at a time, so a JSONException from filtering or parsing one
            // item is printed and the loop moves on to the next.
            try {
                if(resultItemFilter.isAllowed(item)){
                    itemParserParser.parse(item);
                }
            }catch (JSONException e){
                e.printStackTrace();
            }
        }
    }

}
