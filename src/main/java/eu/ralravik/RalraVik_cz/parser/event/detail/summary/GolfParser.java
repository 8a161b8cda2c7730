/*
 * Builds a tabbed golf summary with one tab for each round; each tab is mapped to a GolfRound that
 * holds the par of each hole and the home and away scores and result types. During the feed,
 * everything is written into the summary model's parsed* fields, and only endFeed copies them to
 * menu and tabIndexedDataList, so the data shown is replaced only once a feed finishes. Keys this
 * parser does not know go to parserTeamMembers. The keys must come in order: a round first, then a
 * hole's data line, then the participant lines for that hole.
 */
package eu.ralravik.RalraVik_cz.parser.event.detail.summary;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.event.summary.GolfResultTypes;
import eu.ralravik.RalraVik_cz.data.event.summary.GolfRound;
import eu.ralravik.javalib.parser.Parser;
import eu.ralravik.javalib.tabMenu.MenuFactory;
import eu.ralravik.javalib.tabMenu.Tab;
import eu.ralravik.javalib.tabMenu.TabFactory;
import eu.ralravik.sharedlib.analytics.AnalyticsEvent;
import eu.ralravik.sharedlib.utils.NumberUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class GolfParser implements Parser<EventModel> {
    private Parser<EventModel> parserTeamMembers;

    public GolfParser(Parser<EventModel> parserTeamMembers) {
        this.parserTeamMembers = parserTeamMembers;
    }

    @Override
    public void startFeed(EventModel object) {
        // Each feed starts with a new menu and a new map from tabs to rounds.
        object.getSummaryModel().parsedMenu = MenuFactory.make();
        object.getSummaryModel().parsedTabIndexedDataList = new HashMap<>();
        parserTeamMembers.startFeed(object);
    }

    @Override
    public void endFeed(EventModel object) {
        // On the first parse only, the last tab, which is the round added last, becomes the
        // default tab; the flag is then cleared so later feeds do not set it again.
        if (object.getSummaryModel().setDefaultTabAfterFirstParse && object.getSummaryModel().parsedMenu != null) {
            ArrayList<Tab> menuTabs = object.getSummaryModel().parsedMenu.getMenuTabs();
            if (!menuTabs.isEmpty()) {
                object.getSummaryModel().parsedMenu.setDefaultTab(menuTabs.get(menuTabs.size() - 1));
            }
            object.getSummaryModel().setDefaultTabAfterFirstParse = false;
        }
        // Puts the menu and data that were just parsed in place of the ones shown.
        object.getSummaryModel().menu = object.getSummaryModel().parsedMenu;
        object.getSummaryModel().tabIndexedDataList = object.getSummaryModel().parsedTabIndexedDataList;
        parserTeamMembers.endFeed(object);
    }

    @Override
    public void startRow(EventModel object) {
        parserTeamMembers.startRow(object);
    }

    @Override
    public void endRow(EventModel object) {
        parserTeamMembers.endRow(object);
    }

    @Override
    public EventModel getParsedModel() {
        return null;
    }

    @Override
    public void parse(EventModel em, String key, String value) {
        final ParsedKeys field = ParsedKeys.getByIdent(key);
        if (field == null) {
            this.parserTeamMembers.parse(em, key, value);
            return;
        }
        switch (field) {
            case GOLF_ROUND:
                String roundLabel = value;
                // The round's value becomes the tab label, and the new GolfRound becomes the
                // target of the hole keys that follow.
                em.getSummaryModel().parsedTab = TabFactory.make(roundLabel);
                em.getSummaryModel().parsedTab.setAnalyticsEventType(AnalyticsEvent.Type.SCN_TAB_DETAIL_SUMMARY_GOLF_ROUND);
                em.getSummaryModel().parsedMenu.addTab(em.getSummaryModel().parsedTab);
                em.getSummaryModel().parsedGolfModel = new GolfRound(em);
                em.getSummaryModel().parsedTabIndexedDataList.put(
                        em.getSummaryModel().parsedTab,
                        em.getSummaryModel().parsedGolfModel);
                break;
            case GOLF_ROUND_HOLE_DATA:
                // The value has the form "holeId|par": "7|4" stores par 4 for hole 7 and makes 7
                // the current hole. A value with fewer than two parts is ignored, and the current
                // hole stays the same.
                String[] holeData = value.split("\\|");
                if (holeData.length > 1) {
                    int holeId = NumberUtils.parseIntSafe(holeData[0]);
                    int parValue = NumberUtils.parseIntSafe(holeData[1]);
                    em.getSummaryModel().parsedGolfModelHoleId = holeId;
                    em.getSummaryModel().parsedGolfModel.parByHole.put(holeId, parValue);
                }
                break;
            case GOLF_ROUND_HOLE_HOME_PARTICIPANT_DATA:
            case GOLF_ROUND_HOLE_AWAY_PARTICIPANT_DATA:
                String[] scoreData = value.split("\\|");

                // The home maps are created when first needed, even when the key is an away key.
                if (em.getSummaryModel().parsedGolfModel.scoreByHoleHome == null){
                    em.getSummaryModel().parsedGolfModel.scoreByHoleHome = new HashMap<>();
                }
                if (em.getSummaryModel().parsedGolfModel.resultTypeByHoleHome == null){
                    em.getSummaryModel().parsedGolfModel.resultTypeByHoleHome = new HashMap<>();
                }
                HashMap<Integer, String> scoreHashMap = em.getSummaryModel().parsedGolfModel.scoreByHoleHome;
                HashMap<Integer, GolfResultTypes> resultTypeHashMap = em.getSummaryModel().parsedGolfModel.resultTypeByHoleHome;

                // An away key moves both targets to the away maps, which are likewise created when
                // first needed.
                if ( field == ParsedKeys.GOLF_ROUND_HOLE_AWAY_PARTICIPANT_DATA) {
                    if (em.getSummaryModel().parsedGolfModel.scoreByHoleAway == null){
                        em.getSummaryModel().parsedGolfModel.scoreByHoleAway = new HashMap<>();
                    }
                    if (em.getSummaryModel().parsedGolfModel.resultTypeByHoleAway == null) {
                        em.getSummaryModel().parsedGolfModel.resultTypeByHoleAway = new HashMap<>();
                    }
                    scoreHashMap = em.getSummaryModel().parsedGolfModel.scoreByHoleAway;
                    resultTypeHashMap = em.getSummaryModel().parsedGolfModel.resultTypeByHoleAway;
                }

                // The value has the form "score|resultTypeId" and is stored under the hole from
                // the latest hole data line. With current hole 7, "3|2" stores score "3" and the
                // result type found for id 2, both under hole 7.
                if (scoreData.length > 0) {
                    String score = scoreData[0];
                    scoreHashMap.put(em.getSummaryModel().parsedGolfModelHoleId, score);
                }

                // A value with no second part records the score but no result type.
                if (scoreData.length > 1) {
                    GolfResultTypes resultType = GolfResultTypes.getById(NumberUtils.parseIntSafe(scoreData[1]));
                    resultTypeHashMap.put(em.getSummaryModel().parsedGolfModelHoleId, resultType);
                }


                break;
        }
    }
}
