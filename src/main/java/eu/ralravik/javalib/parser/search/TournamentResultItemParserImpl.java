/*
 * Turns one tournament search-result JSON object into a TournamentResultItemModel and passes it to
 * the listener. The logo comes from "image" when present, otherwise from a valid flag id, and
 * otherwise from the fallback logo given at construction. The remaining fields make a generic
 * result item, which the tournament factory wraps with the ids, the favourite key and the stage
 * ids.
 */
package eu.ralravik.javalib.parser.search;

import eu.ralravik.javalib.data.search.ResultItemModelFactory;
import eu.ralravik.javalib.data.search.TournamentResultItemModel;
import eu.ralravik.javalib.dependency.json.JSONException;
import eu.ralravik.javalib.dependency.json.JSONObject;
import eu.ralravik.sharedlib.utils.NumberUtils;

public class TournamentResultItemParserImpl implements ResultItemParser {
    private final OnNewItemListener<TournamentResultItemModel> onNewItemListener;
    private final TournamentResultItemModelFactory tournamentResultItemModelFactory;
    private final ResultItemModelFactory resultItemModelFactory;
    private final String emptyLogo;
    private final FlagIdValidator flagIdValidator;

    public TournamentResultItemParserImpl(
            OnNewItemListener<TournamentResultItemModel> onNewItemListener,
            TournamentResultItemModelFactory tournamentResultItemModelFactory,
            ResultItemModelFactory resultItemModelFactory,
            FlagIdValidator flagIdValidator,
            String emptyLogo
    ) {
        this.onNewItemListener = onNewItemListener;
        this.tournamentResultItemModelFactory = tournamentResultItemModelFactory;
        this.resultItemModelFactory = resultItemModelFactory;
        this.emptyLogo = emptyLogo;
        this.flagIdValidator = flagIdValidator;
    }

    @Override
    public void parse(JSONObject item) throws JSONException {

        // Stays null if "image" cannot be read; the check below treats null and the string "null"
        // the same way.
        String logo = null;
        try {
            logo = item.getString("image");
        }catch (JSONException e){
        }

        if(logo == null || logo.equals("null")){
            try {
                int flagId = NumberUtils.parseIntSafe(item.getString("flag_id"));
                // For example, a flag_id of "42" that the validator accepts gives the logo
                // "flag-42"; a rejected id or an unreadable flag_id gives emptyLogo.
                if(flagIdValidator.isValid(flagId)){
                    logo = "flag-"+flagId;
                }else{
                    logo = emptyLogo;
                }
            } catch (JSONException e) {
                logo = emptyLogo;
            }
        }

        // These reads have no fallback, so a JSONException here stops the item before the listener
        // runs.
        String title = item.getString("title");
        String country = item.getString("country_name");
        String sportId = item.getString("sport_id");

        String id = item.getString("id");
        String favouriteKey = item.getString("favourite_key");
        String[] tournamentStageIdsWithStatsData = item.getStringArray("tournament_stage_ids_with_stats_data");

        String tournamentId = item.getString("tournament_id");
        int countryId = NumberUtils.parseIntSafe(item.getString("country_id"));

        // A missing stage id array is replaced by an empty one, so the factory never receives null
        // for it.
        if(tournamentStageIdsWithStatsData == null){
            tournamentStageIdsWithStatsData = new String[0];
        }

        TournamentResultItemModel p = tournamentResultItemModelFactory.make(
                id,
                favouriteKey,
                tournamentStageIdsWithStatsData,
                tournamentId,
                countryId,
                resultItemModelFactory.make(logo, title, country, NumberUtils.parseIntSafe(sportId)));
        onNewItemListener.onNewItem(p);
    }
}
