/*
 * Turns the loaded league standings and rankings into one list for display. makeDataProvider adds
 * the rankings first, then the top leagues, then one row per country grouped under first-letter
 * headers. Each row is followed by a delimiter, and each row is tagged with one of the type
 * constants below. The lists are copied in through the setters, so later changes to the caller's
 * lists do not reach the entity.
 */
package eu.ralravik.RalraVik_cz.data.standings;

import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.mvp.view.list.DataProvider;
import eu.ralravik.RalraVik_cz.mvp.view.list.DataProviderBuilder;
import eu.ralravik.RalraVik_cz.mvp.view.list.DataProviderBuilderFactory;
import eu.ralravik.RalraVik_cz.view.standings.RowFactory;
import eu.ralravik.javalib.data.standingsList.StandingCountryModel;
import eu.ralravik.javalib.data.standingsList.StandingModel;
import eu.ralravik.javalib.data.standingsList.rankingsList.RankingModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Entita z Model vrstvy, jejim cilem je poskladat informace ze StandingModel tak,
 * aby se mohly zobrazit v listView.
 * Schova do vnitr data providera (DataProvider) vsechny veci jako Tiche nadpisy, oddelovace,...
 * => ze vnejsi tridy se to vstahuje jako list views co muze/nemuze byt selectable
 */
public class StandingListEntity {

    /**
     * View type tags, passed as the last argument of each addItem call so rows of each kind can be
     * told apart.
     */
    static final int DELIMITER = 1;
    static final int TOP_LEAGUE_ROW = 2;
    static final int TOP_LEAGUE_HEADER = 3;
    static final int HEADER = 4;
    static final int RANKING_ROW = 5;
    static final int EMPTY_MSG = 6;
    static final int ROW = 7;

    private final List<StandingModel> leagues = new ArrayList<>();
    private final List<RankingModel> rankingModels = new ArrayList<>();
    private final RowFactory rowFactory;
    private final int sportId;
    private final DataProviderBuilderFactory dataProviderBuilderFactory;

    public StandingListEntity(RowFactory rowFactory, DataProviderBuilderFactory dataProviderBuilderFactory, int sportId) {
        this.rowFactory = rowFactory;
        this.dataProviderBuilderFactory = dataProviderBuilderFactory;
        this.sportId = sportId;
    }

    public void setLeagues(List<StandingModel> leagues) {
        this.leagues.clear();
        this.leagues.addAll(leagues);
    }

    public void setRankingModels(List<RankingModel> rankingModels) {
        this.rankingModels.clear();
        this.rankingModels.addAll(rankingModels);
    }

    /**
     * Linear scan over all leagues that keeps every league whose country id matches. The result is
     * empty when none match.
     */
    public ArrayList<StandingModel> getStandingModelsByCountryId(int countryId) {
        ArrayList<StandingModel> countryStandingModels = new ArrayList<>();

        for (StandingModel model : leagues) {
            if (countryId == model.getCountry().getCountryId()) {
                countryStandingModels.add(model);
            }
        }
        return countryStandingModels;
    }

    /**
     * Returns the first league whose id equals leagueId, or null. leagueId must not be null,
     * because equals is called on it.
     */
    public StandingModel getStandingModelsByLeagueId(String leagueId) {
        StandingModel countryStandingModel = null;

        for (StandingModel model : leagues) {
            if (leagueId.equals(model.getLeague().getId())) {
                countryStandingModel = model;
                break;
            }
        }
        return countryStandingModel;
    }


    public DataProvider makeDataProvider() {
        DataProviderBuilder builder = dataProviderBuilderFactory.make();
        ArrayList<StandingModel> topLeagues = new ArrayList<>();
        ArrayList<StandingModel> leaguesShortened = new ArrayList<>();
        Map<Integer, StandingCountryModel> leaguesEnumerated = new HashMap<>();
        // One pass fills both sections. A top league is always listed among the top leagues, even
        // when its country name is null.
        for (StandingModel model : leagues) {
            if (model.getLeague().isTopLeague())
                topLeagues.add(model);
            // Leagues with no country name are left out of the country section entirely, which
            // also protects charAt(0) in prepareItemsToLetterMap from a null name.
            if (model.getCountry().getCountryName() != null) {
                final int countryId = model.getCountry().getCountryId();
                StandingCountryModel countryModel = leaguesEnumerated.get(countryId);
                // Only the first league seen for each country id stands for that country. With
                // leagues X and Y both in country 7, only X is added, and Y is reachable later
                // through getStandingModelsByCountryId.
                if (countryModel == null) {
                    leaguesEnumerated.put(countryId, model.getCountry());
                    leaguesShortened.add(model);
                }
            }
        }

        // This call order fixes the order of the sections on screen.
        addRankings(builder);
        addTopLeagueItems(builder, topLeagues);
        addItems(builder, leaguesShortened);
        return builder.build();
    }

    private void addRankings(DataProviderBuilder builder) {
        if (!rankingModels.isEmpty()) {
            // Header rows are added with true as the third argument and content rows with false.
            builder.addItem(Translate.get("TRANS_RANKINGS"), rowFactory.getHeaderListConvertView(), true, HEADER);
            int rSize = rankingModels.size();
            for (int rCounter = 0; rCounter < rSize; rCounter++) {
                builder.addItem(rankingModels.get(rCounter), rowFactory.getListRankingRowConvertView(), false, RANKING_ROW);
                builder.addItem(null, rowFactory.getDelimiter(), false, DELIMITER);
            }
        }
    }

    private void addItems(DataProviderBuilder builder, ArrayList<StandingModel> items) {
        Map<String, List<StandingModel>> countriesByLetterMap = prepareItemsToLetterMap(items, items.size());
        // The map is a LinkedHashMap, so letter headers appear in the order their first country
        // appears in the leagues list, not alphabetically.
        for (String letterKey : countriesByLetterMap.keySet()) {
            int countriesSize = countriesByLetterMap.get(letterKey).size();
            builder.addItem(letterKey, rowFactory.getHeaderListConvertView(), true, HEADER);
            for (int i = 0; i < countriesSize; i++) {
                builder.addItem(countriesByLetterMap.get(letterKey).get(i).getCountry(), rowFactory.getCountryRowConvertView(), false, ROW);
                builder.addItem(null, rowFactory.getDelimiter(), false, DELIMITER);
            }
        }
    }

    /**
     * A letter that recurs after another letter has appeared is still appended to the list it
     * started with, which is looked up again by its key. An empty country name
     * would throw in charAt(0).
     */
    private Map<String, List<StandingModel>> prepareItemsToLetterMap(ArrayList<StandingModel> items, int size) {
        Map<String, List<StandingModel>> listItemsOfCountriesByLetterMap = new LinkedHashMap<>();
        List<StandingModel> list = new ArrayList<>();

        for (int i = 0; i < size; i++) {
            StandingModel object = items.get(i);
            // The key is the raw first character and is case-sensitive. Austria, Belgium and
            // Argentina give A: Austria, Argentina and B: Belgium.
            String countryFirstLetter = Character.toString(object.getCountry().getCountryName().charAt(0));
            if (!listItemsOfCountriesByLetterMap.containsKey(countryFirstLetter)) {
                list = new ArrayList<>();
                listItemsOfCountriesByLetterMap.put(countryFirstLetter, list);
            } else {
                list = listItemsOfCountriesByLetterMap.get(countryFirstLetter);
            }
            list.add(object);
        }

        return listItemsOfCountriesByLetterMap;
    }

    /**
     * Adds nothing, not even the header, when there are no top leagues.
     */
    private void addTopLeagueItems(DataProviderBuilder builder, ArrayList<StandingModel> items) {
        if (!items.isEmpty()) {
            builder.addItem(Translate.get("TRANS_PORTABLE_FAVOURITE_COMPETITIONS"), rowFactory.getTopHeaderListConvertView(), true, TOP_LEAGUE_HEADER);
            int tlSize = items.size();
            for (int tlCounter = 0; tlCounter < tlSize; tlCounter++) {
                builder.addItem(items.get(tlCounter), rowFactory.getListRowTopLeaguesConvertView(), false, TOP_LEAGUE_ROW);
                builder.addItem(null, rowFactory.getDelimiter(), false, DELIMITER);
            }
        }
    }
}
