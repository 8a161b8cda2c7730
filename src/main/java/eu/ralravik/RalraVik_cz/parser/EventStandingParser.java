/*
 * Builds the display models of one StandingEntity from a key/value standings feed. For each feed
 * the framework calls startFeed, then simpleParse for every pair and endRow where rows finish,
 * then endFeed; each call passes a StandingFeeds value that selects the target model. Keys are
 * resolved to ParsedKeys and routed to the table, form (extended) table, top-scorer, draw or
 * tab-sign handlers. Handlers fill working fields on the model during the feed, and the end step
 * publishes them as the model's data list and menu tab and then clears the working state. Start
 * must therefore come before parsing, and parsing before end.
 */
package eu.ralravik.RalraVik_cz.parser;

import android.graphics.Color;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.data.DrawModel;
import eu.ralravik.RalraVik_cz.data.StandingEntity;
import eu.ralravik.RalraVik_cz.data.TopScorersModel;
import eu.ralravik.RalraVik_cz.data.standings.EventStandingExtendedModel;
import eu.ralravik.RalraVik_cz.data.standings.EventStandingModel;
import eu.ralravik.RalraVik_cz.data.standings.PointsMessageInfo;
import eu.ralravik.RalraVik_cz.data.standings.QualificationInfo;
import eu.ralravik.RalraVik_cz.data.standings.Team;
import eu.ralravik.RalraVik_cz.data.standings.TeamGroup;
import eu.ralravik.RalraVik_cz.view.TypefaceProvider;
import eu.ralravik.RalraVik_cz.view.delimiter.DelimiterFactoryImpl;
import eu.ralravik.RalraVik_cz.view.event.detail.TabFragmentListableWrapper;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment.TabListableInterface;
import eu.ralravik.javalib.net.parser.SimpleParsable;
import eu.ralravik.javalib.net.updater.standings.StandingFeeds;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.Tab;
import eu.ralravik.javalib.tabMenu.TabFactory;
import eu.ralravik.javalib.utils.StringUtils;
import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;
import eu.ralravik.sharedlib.utils.NumberUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Every feed callback switches on the StandingFeeds value passed as feed and writes into the
 * matching model held by standingEntity.
 */
public class EventStandingParser extends EventDetailParser.Parser implements SimpleParsable {


    /**
     * Receives all parsed data: the home, away, plain, live, form, top-scorer and draw models,
     * plus the tab list and tab hashes.
     */
    private final StandingEntity standingEntity;

    public EventStandingParser(StandingEntity standingEntity) {
        this.standingEntity = standingEntity;
    }


    /**
     * Maps feed key strings to constants. simpleParse drops a pair whose key resolves to null
     * here. Some constants are read by more than one handler; for example, TABLE_LABEL is used
     * both by parseTable and by parseTopScorers.
     */
    private enum ParsedKeys implements IdentAble<String> {
        TABLE_LABEL("TZ"),
        TABLE_SUB_LABEL("TZS"),
        GROUP("TE"),
        RANKING("TR"),
        TEAM_ID("TI"),
        TEAM_NAME("TN"),
        MATCH_COUNT("TM"),
        SCORE("TG"),
        POINTS("TP"),
        POINTS_PCT("PC"),
        DIVISION("TC"),
        DIVISION_TYPE("TT"),
        TEAM_QUALIFICATION("TU"),
        QUALIFICATION_INFO("TV"),
        DECISIONS("TQ"),
        SELECTED_TEAM("TS"),
        COLUMN_LABELS("TO"),

        TOP_SCORERS_SIGN("SS"),
        TS_RANK("UA"),
        TS_ACTIVE_PLAYER("UB"),
        TS_PLAYER_ID("UP"),
        TS_PLAYER_COUNTRY_ID("UC"),
        TS_PLAYER_NAME("UF"),
        TS_PLAYER_POINTS("UI"),
        TS_PLAYER_GOALS("UJ"),
        TS_PLAYER_TYPE("UH"),
        TS_PLAYER_ASISTS("UK"),
        TS_PLAYER_ASISTS_SECOND("UL"),
        TS_LEGEND("UM"),

        TABS("TB"),
        TABLE_SIGN("ST"), HOME_TABLE_SIGN("STH"), AWAY_TABLE_SIGN("STA"), FORM_TABLE_SIGN("STF"),
        EXTENDED_TYPE_ID("ETI"), EXTENDED_TYPE_NAME("ETN"),
        LIVE_TABLE_SIGN("SL"),
        LIVE_TABLE_SCORE("LS"),
        LIVE_TABLE_MATCHES("LM"),
        LIVE_TABLE_GOALS("LG"),
        LIVE_TABLE_POINTS("LC"),
        LIVE_TABLE_LIVE_EVENT_ID("LE"),
        LIVE_TABLE_POSITION_CHANGE("LK"),

        DRAW_EVENT_PARTICIPANTS("PA"),
        DRAW_SIGN("SD"), DRAW_ROUNDS("RN"),
        DRAW_HOME_EVENT_PARTICIPANT("EH"), DRAW_AWAY_EVENT_PARTICIPANT("EA"),
        DRAW_ROUND("RI"),
        DRAW_ROUND_PAIR_ITEMS("RK"),
        DRAW_ROUND_PARENT("RP"),
        DRAW_ROUND_HOME_EVENT_PARTICIPANT("HP"), DRAW_ROUND_AWAY_EVENT_PARTICIPANT("AP"),
        DRAW_ROUND_HOME_RESULTS("RE"), DRAW_ROUND_AWAY_RESULTS("RT"),
        DRAW_ROUND_ADVANCING_EVENT_PARTICIPANT("AE"),  //winner (advance further)
        DRAW_EVENT_PARTICIPANT_INFO_HOME("HI"), DRAW_EVENT_PARTICIPANT_INFO_AWAY("AI"),
        DRAW_PARTICIPANTS_IMAGE_URL("DI"),
        DRAW_ROUND_EVENT_IDS("RQ"),

        TEAM_IMAGE_URL("TZI"),
        TEAM_IMAGE_OFFSET("IM");

        private String ident;

        /**
         * Built once from all constants and used by getByIdent for every incoming key.
         */
        private static ParsedKeyByIdent<String, ParsedKeys> keysByIdent = new ParsedKeyByIdent<>(ParsedKeys.values(), null);

        private ParsedKeys(String ident) {
            this.ident = ident;
        }


        @Override
        public String getIdent() {
            return ident;
        }

        /**
         * Looks the string up in keysByIdent. simpleParse skips the pair when the result is null.
         */
        public static ParsedKeys getByIdent(String ident) {
            return keysByIdent.getKey(ident);
        }
    }


    /**
     * Function to be called when starting table.
     * Clear table data.
     */
    protected static void startFeedTable(EventStandingModel model) {
        // DIVISION_TYPE only overwrites this field for non-empty values, so it is cleared here to
        // keep a type from the previous feed out of the new one.
        model.getInfo().parsedDivisionType = null;
        model.init();
    }

    /**
     * Function to be called when ending table.
     * Preparing table data to be shown. (merge groups table to list, add info message between and at the end etc.)
     */
    static void endFeedTable(EventStandingModel standingModel) {
        // Flattens the groups into a single list in which each TeamGroup header is followed by its
        // teams. After the teams come a divider, the qualification legend entries and then the
        // points/decision messages.
        ArrayList<TabListableInterface> outputData = new ArrayList<>();

        for (TeamGroup teamGroup : standingModel.groupTeam) {
            outputData.add(teamGroup);
            for (Team team : teamGroup.teams) {
                // Tags are resolved only at the end of the feed, so the tag map is complete
                // whether QUALIFICATION_INFO entries came before or after the team rows. An
                // unknown tag yields null.
                team.qualification = standingModel.qualificationByTag.get(team.qualificationTag);
                outputData.add(team);
            }
        }

        // The same divider wrapper is added twice in both cases. With no qualifications the order
        // is divider, divider, decisions. Otherwise it is divider, qualifications, decisions,
        // divider.
        TabFragmentListableWrapper dividerTabList = new TabFragmentListableWrapper<>(null, standingModel.convertViewManagerProvider.getForDividerBetweenInfoMessages(), TabListableInterface.ViewType.TABLE_QUALIFICATION_INFO);
        outputData.add(dividerTabList);
        for (QualificationInfo info : standingModel.qualificationList) {
            outputData.add(new TabFragmentListableWrapper<>(info, standingModel.convertViewManagerProvider.getForQualification(), TabListableInterface.ViewType.TABLE_QUALIFICATION_INFO));
        }

        if (standingModel.qualificationList.isEmpty()) {
            outputData.add(dividerTabList);
        }

        for (PointsMessageInfo info : standingModel.decisionList) {
            outputData.add(new TabFragmentListableWrapper<>(info, standingModel.convertViewManagerProvider.getForPointsInfo(), TabListableInterface.ViewType.TABLE_POINTS_INFO));
        }
        if (!standingModel.qualificationList.isEmpty()) {
            outputData.add(dividerTabList);
        }
        if (!outputData.isEmpty()) {
            standingModel.dataList = outputData;
        }

        // Clears the per-feed working state. qualificationList and decisionList are left null
        // here, so they have to be recreated before the next QUALIFICATION_INFO or DECISIONS pair
        // is parsed into this model.
        standingModel.parsedPrevDivisionType = null;
        standingModel.getInfo().parsedDivisionType = null;
        standingModel.groupTeam = new ArrayList<>();
        standingModel.qualificationList = null;
        standingModel.decisionList = null;
    }

    /**
     * Applies one pair to the table being built. Label, division, group and extended keys update
     * the model's Info. RANKING opens a new Team, and the team-level keys that follow write into
     * the actual team of the last group. RANKING must therefore come first in each row.
     */
    protected static void parseTable(ParsedKeys key, String value, EventStandingModel model) {
        if (key != null) {
            EventStandingModel.Info info = model.getInfo();
            switch (key) {
                case TABLE_LABEL:
                    // Only the first label of the model creates its menu tab. Later labels update
                    // info.tabName but not the tab title.
                    if (model.menuTab == null) {
                        model.menuTab = TabFactory.make(value);
                    }
                    info.tabName = value;
                    break;
                case TABLE_SUB_LABEL:
                    info.subTabName = value;
                    break;
                case TEAM_IMAGE_URL:
                    info.imageUrl = value;
                    break;
                case DIVISION_TYPE:
                    // Empty values are ignored, so a division or group name carries over to
                    // following rows that leave it blank.
                    if (!value.isEmpty()) {
                        info.parsedDivisionType = value;
                    }
                    break;
                case DIVISION:
                    if (!value.isEmpty()) {
                        info.parsedDivisionName = value;
                    }
                    break;
                case GROUP:
                    if (!value.isEmpty()) {
                        info.parsedGroupName = value;
                    }
                    break;
                case EXTENDED_TYPE_ID:
                    info.parsedExtendedId = NumberUtils.parseIntSafe(value);
                    break;
                case EXTENDED_TYPE_NAME:
                    info.parsedExtendedName = value;
                    break;
                case RANKING:
                    // A header group is opened whenever the parsed division or group name differs
                    // from the last one seen. For example, group names A, A, B over three rows
                    // give header A with two teams and header B with one. When no group name has
                    // been parsed and there is no group yet, a group with a null name is created
                    // so the team has a place.
                    if (info.parsedDivisionName != null && !info.parsedDivisionName.equals(model.divisionName)) {
                        model.addTeamGroup(new TeamGroup(info.parsedDivisionName));
                        model.divisionName = info.parsedDivisionName;
                    }
                    if (info.parsedGroupName != null && !info.parsedGroupName.equals(model.groupName)) {
                        model.addTeamGroup(new TeamGroup(info.parsedGroupName));
                        model.groupName = info.parsedGroupName;
                    } else if (model.groupTeam == null || model.groupTeam.size() == 0) {
                        model.addTeamGroup(new TeamGroup(null));
                    }
                    // The team is added to the last group, and the ranking value is then written
                    // to that group's actual team.
                    model.getLastTeamGroup().addTeam(new Team(model.getLastTeamGroup()));
                    model.getLastTeamGroup().getActualTeamInGroup().ranking = NumberUtils.parseIntSafe(value);
                    break;
                case SELECTED_TEAM:
                    // Only the value 1 marks the team as selected. Any other value sets selected
                    // to false.
                    model.getLastTeamGroup().getActualTeamInGroup().selected = (NumberUtils.parseIntSafe(value) == 1);
                    break;

                case TEAM_QUALIFICATION:
                    model.getLastTeamGroup().getActualTeamInGroup().qualificationTag = value;
                    break;
                case TEAM_NAME:
                    Team actualTeam = model.getLastTeamGroup().getActualTeamInGroup();
                    actualTeam.teamName = value;
                    // The team takes whatever TEAM_IMAGE_URL was last parsed into info, so that
                    // key only applies to teams named after it.
                    actualTeam.imageUrl = info.imageUrl;
                    break;
                case TEAM_ID:
                    // Team ids are pipe-separated. The pipe is escaped because the pattern is a
                    // regular expression.
                    model.getLastTeamGroup().getActualTeamInGroup().teamIds = StringUtils.splitBy(value, "\\|");
                    break;
                case MATCH_COUNT:
                    model.getLastTeamGroup().getActualTeamInGroup().matchCount = NumberUtils.parseIntSafe(value);
                    break;
                case SCORE:
                    model.getLastTeamGroup().getActualTeamInGroup().score = value;
                    break;
                // Percentage and points share one field, so whichever of the two arrives later in
                // the row is kept.
                case POINTS_PCT:
                case POINTS:
                    model.getLastTeamGroup().getActualTeamInGroup().points = value;
                    break;
                case LIVE_TABLE_LIVE_EVENT_ID:
                    model.getLastTeamGroup().getActualTeamInGroup().liveEventId = value;
                    break;
                case LIVE_TABLE_SCORE: {
                    actualTeam = model.getLastTeamGroup().getActualTeamInGroup();
                    actualTeam.liveMatchScore = value;
                    // Example: "2:1" sets status 1, "1:1" sets 0 and "0:3" sets -1. A value
                    // without a colon keeps the raw score but leaves the status unchanged.
                    String[] split = value.split(":");
                    if (split.length >= 2) {
                        int score1 = NumberUtils.parseIntSafe(split[0]);
                        int score2 = NumberUtils.parseIntSafe(split[1]);
                        if (score1 > score2) {
                            actualTeam.liveMatchScoreStatus = 1;
                        } else {
                            if (score1 < score2) {
                                actualTeam.liveMatchScoreStatus = -1;
                            } else {
                                actualTeam.liveMatchScoreStatus = 0;
                            }
                        }
                    }
                    break;
                }
                case LIVE_TABLE_MATCHES:
                    model.getLastTeamGroup().getActualTeamInGroup().liveMatchCount = NumberUtils.parseIntSafe(value, -1);
                    break;
                case LIVE_TABLE_GOALS:
                    model.getLastTeamGroup().getActualTeamInGroup().liveScore = value;
                    break;
                case LIVE_TABLE_POINTS:
                    model.getLastTeamGroup().getActualTeamInGroup().livePoints = value;
                    break;
                case LIVE_TABLE_POSITION_CHANGE:
                    model.getLastTeamGroup().getActualTeamInGroup().livePositionChange = NumberUtils.parseIntSafe(value);
                    break;
                case TEAM_IMAGE_OFFSET:
                    model.getLastTeamGroup().getActualTeamInGroup().imageOffset = NumberUtils.parseIntSafe(value);
                    break;
                case COLUMN_LABELS:
                    // Labels split on | are assigned to every group built so far. Groups created
                    // after this key do not receive them.
                    if (model.getLastTeamGroup() != null && model.groupTeam != null) {
                        String[] columnLabels = value.split("\\|");
                        for (TeamGroup group : model.groupTeam) {
                            group.columnLabels = columnLabels;
                        }
                    }
                    break;
                case QUALIFICATION_INFO: {
                    // The value is pipe-separated, and fields 0 and 1 go to QualificationInfo. An
                    // optional third field is a hex color given without '#', e.g. "00FF00" is
                    // parsed as "#00FF00". A missing or unparsable color stays 0, and the parse
                    // exception is only logged.
                    String[] split = StringUtils.splitBy(value, "\\|");
                    int color = 0;
                    if (split.length > 2) {
                        try {
                            color = Color.parseColor("#" + split[2]);
                        } catch (IllegalArgumentException e) {
                            ThrowableExtension.printStackTrace(e);
                        }
                    }
                    QualificationInfo qualificationInfo = new QualificationInfo(split[0], split[1], color);
                    // Each entry is indexed by tag for the team lookup in endFeedTable, and it is
                    // also kept in arrival order for the legend.
                    model.qualificationByTag.put(qualificationInfo.tag, qualificationInfo);
                    model.qualificationList.add(qualificationInfo);
                    break;
                }
                case DECISIONS: {
                    // Each DECISIONS pair appends one message. endFeedTable lists these messages
                    // after the qualification entries.
                    PointsMessageInfo pointsMessageInfo = new PointsMessageInfo(value);
                    model.decisionList.add(pointsMessageInfo);
                    break;
                }
            }
        }
    }

    /**
     * Resets every per-type model created in earlier feeds, and also the common model that
     * receives rows whose extended id has no model yet.
     */
    protected static void startFeedTableExtended(EventStandingExtendedModel formTablesModel) {
        ArrayList<EventStandingModel> standingModels = formTablesModel.getStandingModels();
        if (standingModels != null) {
            for (EventStandingModel standingModel : standingModels) {
                startFeedTable(standingModel);
            }
        }
        startFeedTable(formTablesModel.getStandingModelCommon());
    }

    /**
     * Only the per-type models are finalized into display lists; the common model is not passed to
     * endFeedTable here.
     */
    protected static void endFeedTableExtended(EventStandingExtendedModel standingModel) {
        for (EventStandingModel model : standingModel.getStandingModels()) {
            endFeedTable(model);
        }
    }

    /**
     * Runs at the end of each form-table row. When the row's extended id differs from the previous
     * row's, a model is created for an id not seen before; it is built from the common Info and
     * titled with the extended name. Example: ids 1, 1, 2, 1 create models for 1 and 2 only.
     */
    protected static void endRowTableExtended(EventStandingExtendedModel standingModel) {
        EventStandingModel.Info infoCommon = standingModel.getStandingModelCommonInfo();
        if (infoCommon.parsedExtendedId != infoCommon.parsedExtendedIdPrev) {
            if (!standingModel.hasStandingModel(infoCommon.parsedExtendedId)) {
                EventStandingModel model = new EventStandingModel(infoCommon);
                standingModel.addStandingModel(model, infoCommon.parsedExtendedId);
                model.extendedName = infoCommon.parsedExtendedName;
                model.menuTab = TabFactory.make(model.extendedName);
            }
            infoCommon.parsedExtendedIdPrev = infoCommon.parsedExtendedId;
        }
    }

    protected static void parseTableExtended(ParsedKeys key, String value, EventStandingExtendedModel model) {
        if (key != null) {
            // Column labels, qualification legend and decisions describe the whole table, so they
            // are copied to every per-type model that exists at this point.
            if (key == ParsedKeys.COLUMN_LABELS
                    || key == ParsedKeys.QUALIFICATION_INFO
                    || key == ParsedKeys.DECISIONS) {
                for (EventStandingModel standingModel : model.getStandingModels()) {
                    parseTable(key, value, standingModel);
                }
            } else {
                // Other keys go to the model of the current extended id. When that id is -1 or has
                // no model yet, they go to the common model. The model is only created in
                // endRowTableExtended, so the row in which a new id first appears is parsed into
                // the common model.
                int extendedId = model.getStandingModelCommonInfo().parsedExtendedId;
                EventStandingModel standingModel = (extendedId != -1 && model.hasStandingModel(extendedId))
                        ? model.getStandingModel(extendedId)
                        : model.getStandingModelCommon();
                parseTable(key, value, standingModel);
            }
        }
    }

    /**
     * Starts an empty list that collects rows and the legend until endFeedTopScorers publishes it.
     */
    protected static void startFeedTopScorers(TopScorersModel model) {
        model.parsedDataList = new ArrayList<>();
    }

    protected static void parseTopScorers(ParsedKeys key,
                                          String value,
                                          TopScorersModel model) {
        if (key != null) {
            switch (key) {
                // Unlike parseTable, a later label retitles the existing tab instead of being
                // ignored.
                case TABLE_LABEL:
                    if (model.menuTab == null) {
                        model.menuTab = TabFactory.make(value);
                    } else {
                        model.menuTab.setTitle(value);
                    }
                    break;
                case TS_ACTIVE_PLAYER:
                    // Player keys write into parsedRow, which only TS_RANK creates, so each row's
                    // rank key must come before its other keys. Only "1" marks the player active.
                    model.parsedRow.active = "1".equals(value);
                    break;
                case TS_LEGEND: {
                    // The header and delimiter always end up at the top. If rows are already
                    // collected, both are inserted at index 0, delimiter first, so the header
                    // lands in front. The result is header, delimiter, rows in both cases.
                    TopScorersModel.Header header = model.new Header();
                    header.columnLabels = StringUtils.splitBy(value, "\\|");
                    TabListableInterface delimiter = DelimiterFactoryImpl.INSTANCE.makeForDetail();
                    if (!model.parsedDataList.isEmpty()) {
                        model.parsedDataList.add(0, delimiter);
                        model.parsedDataList.add(0, header);
                    } else {
                        model.parsedDataList.add(header);
                        model.parsedDataList.add(delimiter);
                    }
                    break;
                }
                case TS_PLAYER_ASISTS:
                    model.parsedRow.assists = value;
                    break;
                case TS_PLAYER_ASISTS_SECOND:
                    model.parsedRow.assistsSecond = value;
                    break;
                case TS_PLAYER_COUNTRY_ID:
                    model.parsedRow.country = NumberUtils.parseIntSafe(value);
                    break;
                case TS_PLAYER_GOALS:
                    model.parsedRow.goals = value;
                    break;
                case TS_PLAYER_ID:
                    model.parsedRow.id = value;
                    break;
                case TS_PLAYER_NAME:
                    model.parsedRow.name = value;
                    break;
                case TS_PLAYER_POINTS:
                    model.parsedRow.points = value;
                    break;
                case TS_RANK: {
                    // The new row is appended at once, and later keys of the same row fill it in
                    // place.
                    model.parsedRow = model.new PlayerRow();
                    model.parsedRow.rank = NumberUtils.parseIntSafe(value);
                    model.parsedDataList.add(model.parsedRow);
                    break;
                }
                case TS_PLAYER_TYPE:
                    model.parsedRow.type = NumberUtils.parseIntSafe(value);
                    break;
            }
        }
    }

    protected static void startFeedDraw(DrawModel model) {
        // The working maps are recreated for each feed. rounds is kept across feeds so that Round
        // objects, which serve as menu tabs and map keys, keep their identity when DRAW_ROUNDS
        // lists the same ids again.
        model.parsedDataList = new HashMap<>();
        model.eventParticipants = new HashMap<>();
        if (model.rounds == null) {
            model.rounds = new HashMap<>();
        }
        model.parsedMenuTab = TabFactory.make(Translate.get("TRANS_PORTABLE_DETAIL_BOOKMARK_STANDINGS_DRAW"));
        model.parsedEventToDrawItem = new HashMap<>();

    }

    /**
     * Groups round items into RoundItemPairs and groups pairs into sibling holders. A new pair
     * starts when none exists or the current one is full. Full means it has a first item and
     * either the round does not pair items or a second item is also set. Example: with pairItems
     * true, items a, b, c give pairs [a,b] and [c]; with false, each item gets its own pair.
     */
    private static void addRoundItem(DrawModel model, DrawModel.RoundItem parsedRoundItem, TypefaceProvider typefaceProvider) {
        if (model.parsedRoundItemPair == null
                || ((model.parsedRoundItemPair.firstRoundItem != null)
                && (!model.parsedRound.pairItems || model.parsedRoundItemPair.secondRoundItem != null))) {
            model.parsedRoundItemPair = model.new RoundItemPair(typefaceProvider);
            // A holder keeps two consecutive pairs, and a new holder starts when none exists or
            // both slots are filled. The second slot is taken only if the first pair belongs to
            // the same round, parsedRoundForPair.
            if (model.parsedRoundItemPairSiblingsHolder == null
                    || ((model.parsedRoundItemPairSiblingsHolder.firstPair != null)
                    && (model.parsedRoundItemPairSiblingsHolder.secondPair != null))) {
                model.parsedRoundItemPairSiblingsHolder = new DrawModel.RoundItemPairSiblingsHolder();
            }
            DrawModel.RoundItemPairSiblingsHolder holder = model.parsedRoundItemPairSiblingsHolder;
            if (holder.firstPair == null) {
                holder.firstPair = model.parsedRoundItemPair;
            } else if (holder.secondPair == null && holder.firstPair.round == model.parsedRoundForPair) {
                holder.secondPair = model.parsedRoundItemPair;
            }
            model.parsedRoundItemPair.siblingsHolder = model.parsedRoundItemPairSiblingsHolder;
            model.parsedRoundItemPair.round = model.parsedRoundForPair;
            // add to data list
            final ArrayList<TabListableInterface> dataList = model.parsedDataList.get(model.parsedRound);
            model.parsedRoundItemPair.dataListOrder = dataList.size();
            dataList.add(model.parsedRoundItemPair);
        }
        parsedRoundItem.roundItemPair = model.parsedRoundItemPair;

        if (model.parsedRoundItemPair.firstRoundItem == null) {
            model.parsedRoundItemPair.firstRoundItem = parsedRoundItem;
        } else {
            if (model.parsedRoundItemPair.secondRoundItem == null) {
                model.parsedRoundItemPair.secondRoundItem = parsedRoundItem;
            }
        }

    }

    /**
     * Links the pairs of a round (list1) to the pairs of its previous round (list2). Each list1
     * pair consumes pairStep consecutive list2 pairs: the first feeds its firstRoundItem, and when
     * the step is 2 the second feeds its secondRoundItem. Example with pairItems true, list1 [P,
     * Q] and list2 [a, b, c, d, e]: a goes to P.first, b to P.second, c to Q.first and d to
     * Q.second. The loop then stops at e because list1 is used up.
     */
    protected static void matchRoundItemPairsBetweenRounds(
            DrawModel.Round round,
            ArrayList<TabListableInterface> roundItemPairList1,
            ArrayList<TabListableInterface> roundItemPairList2) {
        if (roundItemPairList2 == null || roundItemPairList1 == null || roundItemPairList1.size() == 0) {
            return;
        }

        int pairStep = round.pairItems ? 2 : 1;

        // The casts hold because draw data lists receive entries only through addRoundItem, which
        // adds RoundItemPairs.
        DrawModel.RoundItemPair firstRoundItemPair = (DrawModel.RoundItemPair) roundItemPairList1.get(0);
        int iterator1 = 1;
        int iterator2 = 0;
        for (int i = 0; i < roundItemPairList2.size(); i++) {
            DrawModel.RoundItemPair roundItemPair2 = (DrawModel.RoundItemPair) roundItemPairList2.get(i);
            if (iterator2 == pairStep) {
                if (iterator1 >= roundItemPairList1.size()) {
                    break;
                } else {
                    iterator2 = 0;
                    firstRoundItemPair = (DrawModel.RoundItemPair) roundItemPairList1.get(iterator1);
                    iterator1++;
                }
            }
            if (iterator2 == 0) {
                roundItemPair2.nextRoundItem = firstRoundItemPair.firstRoundItem;
                firstRoundItemPair.prevFirstRoundItemPair = roundItemPair2;
            } else {
                roundItemPair2.nextRoundItem = firstRoundItemPair.secondRoundItem;
                firstRoundItemPair.prevSecondRoundItemPair = roundItemPair2;
            }
            iterator2++;
        }
    }

    /**
     * Links every remaining round to its previous round, publishes the lists and the menu with its
     * first tab as default, and moves the working fields into the public ones. Rounds removed by
     * DRAW_ROUND_PARENT are no longer keys in parsedDataList and are skipped. A previous round
     * without a list makes matchRoundItemPairsBetweenRounds return without linking.
     */
    private void endFeedDraw(DrawModel model) {
        for (final Tab tab : model.parsedDataList.keySet()) {
            final DrawModel.Round round = (DrawModel.Round) tab;
            if (round.prevRound != null) {
                matchRoundItemPairsBetweenRounds(round, model.parsedDataList.get(round), model.parsedDataList.get(round.prevRound));
            }
        }

        model.dataList = model.parsedDataList;
        final ArrayList<Tab> menuTabs = model.parsedMenuTab.getMenu().getMenuTabs();
        if (!menuTabs.isEmpty()) {
            Tab firstTab = menuTabs.get(0);
            model.parsedMenuTab.getMenu().setDefaultTab(firstTab);
        }
        // set menu section
        model.menuTab = model.parsedMenuTab;
        model.parsedMenuTab = null;
        model.parsedDataList = null;
        model.parsedRound = null;
        model.parsedRoundItem = null;
        model.parsedRoundItemPairSiblingsHolder = null;
        model.eventToDrawItem = model.parsedEventToDrawItem;
        model.parsedEventToDrawItem = null;
    }

    /**
     * Builds the draw from keys in feed order. Participants come first, then DRAW_ROUNDS defines
     * rounds and tabs. Then, for each round, DRAW_ROUND gives its id and is followed by round
     * items; each item is opened by DRAW_ROUND_HOME_EVENT_PARTICIPANT and filled by the item keys
     * after it.
     */
    protected static void parseDraw(ParsedKeys key, String value, DrawModel model, TypefaceProvider typefaceProvider) {
        if (key != null) {
            switch (key) {
                case DRAW_EVENT_PARTICIPANTS:
                    // Entries have the form id_name with an optional third country-id field. For
                    // example, "12_x_3" gives participant 12 with country 3, and without the third
                    // field the country is -1. An entry with fewer than two fields stops
                    // processing of the rest. The -1 limit keeps empty fields.
                    String[] ids = value.split("\\|", -1);
                    for (String idString : ids) {
                        final String[] split = idString.split("_", -1);
                        if (split.length < 2) {
                            break;
                        }
                        int id = NumberUtils.parseIntSafe(split[0]);
                        int countryId = -1;
                        if (split.length > 2) {
                            countryId = NumberUtils.parseIntSafe(split[2]);
                        }
                        model.eventParticipants.put(id, model.new EventParticipant(id, split[1], countryId));
                    }
                    break;
                case DRAW_PARTICIPANTS_IMAGE_URL:
                    model.participantsImageUrl = value;
                    break;
                case DRAW_ROUNDS:
                    // Entries have the form id_title. For example, "1_x|2_y" gives rounds 1 and 2,
                    // chained as prev/next in the listed order. An entry without exactly two
                    // fields ends the loop. Known ids reuse their Round and retitle it. A round
                    // with an empty title gets a data list but no menu tab.
                    String[] rounds = value.split("\\|", -1);
                    DrawModel.Round prevRound = null;
                    final Menu menu = model.parsedMenuTab.getMenu();
                    for (String roundString : rounds) {
                        final String[] roundData = roundString.split("_", -1);
                        if (roundData.length != 2) {
                            break;
                        }
                        int id = NumberUtils.parseIntSafe(roundData[0]);
                        DrawModel.Round round;
                        if (!model.rounds.containsKey(id)) {
                            round = model.new Round(id, roundData[1], model);
                            model.rounds.put(id, round);
                        } else {
                            round = model.rounds.get(id);
                            round.setTitle(roundData[1]);
                        }

                        if (prevRound != null) {
                            prevRound.nextRound = round;
                        }
                        round.prevRound = prevRound;
                        model.parsedDataList.put(round, new ArrayList<TabListableInterface>());

                        if (roundData[1].length() > 0) {
                            menu.addTab(round);
                        }
                        prevRound = round;
                    }
                    break;
                case DRAW_HOME_EVENT_PARTICIPANT:
                    model.homeEventParticipant = model.eventParticipants.get(NumberUtils.parseIntSafe(value));
                    break;
                case DRAW_AWAY_EVENT_PARTICIPANT:
                    model.awayEventParticipant = model.eventParticipants.get(NumberUtils.parseIntSafe(value));
                    break;
                case DRAW_ROUND_PAIR_ITEMS:
                    if (model.parsedRound != null) {
                        // Only "Y" enables pairing of items for the current round. Any other value
                        // disables it.
                        model.parsedRound.pairItems = value.equals("Y");
                    }
                    break;
                case DRAW_ROUND:
                    // Selects the round for the following items and resets the pair and holder, so
                    // that no pair or holder spans two rounds.
                    model.parsedRound = model.rounds.get(NumberUtils.parseIntSafe(value));
                    model.parsedRoundForPair = model.parsedRound;
                    model.parsedRoundItemPairSiblingsHolder = null;
                    model.parsedRoundItemPair = null;
                    break;
                case DRAW_ROUND_PARENT:
                    // Turns the current round into a sub-round of the given parent. Its own tab
                    // and list are dropped, and later items are listed under the parent round.
                    // parsedRoundForPair still names the sub-round so that pairs record it. Its
                    // prev/next links are cleared so it is not chained with other rounds.
                    if (model.parsedRound != null) {
                        model.parsedMenuTab.getMenu().removeTab(model.parsedRound);
                        model.parsedDataList.remove(model.parsedRound);
                        model.parsedRound = model.rounds.get(NumberUtils.parseIntSafe(value));
                        model.parsedRoundForPair.parentRound = model.parsedRound;
                        model.parsedRoundForPair.prevRound = null;
                        model.parsedRoundForPair.nextRound = null;
                    }
                    break;
                case DRAW_ROUND_HOME_EVENT_PARTICIPANT:
                    if (model.parsedRound != null) {
                        // Each home-participant key opens a new round item and places it in a pair
                        // at once. The keys that follow, up to the next home key, fill this item.
                        model.parsedRoundItem = model.new RoundItem();
                        model.parsedRoundItem.round = model.parsedRound;
                        model.parsedRoundItem.homeEventParticipant = model.eventParticipants.get(NumberUtils.parseIntSafe(value));
                        addRoundItem(model, model.parsedRoundItem, typefaceProvider);
                    }
                    break;
                case DRAW_EVENT_PARTICIPANT_INFO_HOME:
                case DRAW_EVENT_PARTICIPANT_INFO_AWAY:
                    // Info is keyed by the participant object, so it is stored only when that
                    // side's participant is already set. Away info therefore needs
                    // DRAW_ROUND_AWAY_EVENT_PARTICIPANT first.
                    if (model.parsedRoundItem != null) {
                        DrawModel.EventParticipant eventParticipant
                                = model.parsedRoundItem.homeEventParticipant;
                        if (key == ParsedKeys.DRAW_EVENT_PARTICIPANT_INFO_AWAY) {
                            eventParticipant = model.parsedRoundItem.awayEventParticipant;
                        }
                        if (eventParticipant != null) {
                            if (model.parsedRoundItem.eventParticipantInfo == null) {
                                model.parsedRoundItem.eventParticipantInfo = new HashMap<>();
                            }
                            model.parsedRoundItem.eventParticipantInfo.put(eventParticipant, value);
                        }
                    }
                    break;
                case DRAW_ROUND_AWAY_EVENT_PARTICIPANT:
                    if (model.parsedRoundItem != null) {
                        model.parsedRoundItem.awayEventParticipant = model.eventParticipants.get(NumberUtils.parseIntSafe(value));
                    }
                    break;
                case DRAW_ROUND_ADVANCING_EVENT_PARTICIPANT:
                    if (model.parsedRoundItem != null) {
                        // "H" or "A" picks the side. Any other value leaves the advancing
                        // participant unchanged.
                        if (value.equals("H")) {
                            model.parsedRoundItem.advancingEventParticipant = model.parsedRoundItem.homeEventParticipant;
                        } else if (value.equals("A")) {
                            model.parsedRoundItem.advancingEventParticipant = model.parsedRoundItem.awayEventParticipant;
                        }
                    }
                    break;
                case DRAW_ROUND_HOME_RESULTS:
                    if (model.parsedRoundItem != null) {
                        model.parsedRoundItem.homeResults = value.split("\\|", -1);
                    }
                    break;
                case DRAW_ROUND_AWAY_RESULTS:
                    if (model.parsedRoundItem != null) {
                        model.parsedRoundItem.awayResults = value.split("\\|", -1);
                    }
                    break;
                case DRAW_ROUND_EVENT_IDS:
                    if (model.parsedRoundItem != null) {
                        // Each entry holds at least six semicolon-separated fields: event id, home
                        // id, away id, an integer, a text field and the winner id. An entry is
                        // recorded only when both home and away resolve to known participants.
                        // Each recorded event id is mapped to a cursor at the current round and
                        // pair.
                        final String[] eventInfos = value.split("\\|", -1);
                        for (String eventInfo : eventInfos) {
                            final String[] split = eventInfo.split(";", -1);
                            if (split.length > 5) {
                                DrawModel.EventParticipant eventParticipantHome = model.eventParticipants.get(NumberUtils.parseIntSafe(split[1]));
                                DrawModel.EventParticipant eventParticipantAway = model.eventParticipants.get(NumberUtils.parseIntSafe(split[2]));
                                DrawModel.EventParticipant eventParticipantWinner = model.eventParticipants.get(NumberUtils.parseIntSafe(split[5]));

                                if (eventParticipantHome != null && eventParticipantAway != null) {
                                    String eventId = split[0];
                                    model.parsedEventToDrawItem.put(eventId
                                            , new DrawModel.ItemCursor(model.parsedRound, model.parsedRoundItemPair)
                                    );

                                    model.parsedRoundItem.eventsInfo.add(new DrawModel.EventInfo(
                                            eventId
                                            , eventParticipantHome
                                            , eventParticipantAway
                                            , NumberUtils.parseIntSafe(split[3])
                                            , split[4]
                                            , eventParticipantWinner)
                                    );
                                }
                            }
                        }
                    }
                    break;
            }
        }
    }

    /**
     * TABS rebuilds the tab list from pipe-separated ids and skips unknown ones. It also decides
     * whether TABLE feeds should fill the live model too. If the live tab disappears while a live
     * model exists, live data is reset and copying is turned on. If live is present, or there is
     * no live model, copying is turned off. If live was already absent, the flag keeps its value.
     * Any other key is looked up as a tab sign key and its value stored as that tab's hash.
     */
    private static void parseTableSigns(ParsedKeys key, String value, StandingEntity standingEntities) {
        if (key != null) {
            switch (key) {
                case TABS:
                    boolean oldLive = standingEntities.hasTab(StandingEntity.Tabs.LIVE_TABLE);
                    standingEntities.clearTabs();
                    final String[] tabsStrings = value.split("\\|");
                    for (String tab : tabsStrings) {
                        StandingEntity.Tabs tabEnum = StandingEntity.Tabs.getId(tab);
                        if (tabEnum != null) {
                            standingEntities.addTab(tabEnum);
                        }
                    }
                    // Any value containing the letter L counts as having the live tab. This is a
                    // plain string check, separate from the enum lookup above.
                    boolean newLive = value.matches("^.*L.*$");
                    if(!newLive && (oldLive && standingEntities.liveTableModel != null)){
                        standingEntities.liveTableModel.resetLiveData();
                        standingEntities.copyTableListToLiveTable = true;
                    } else if (newLive || (standingEntities.liveTableModel == null)){
                        standingEntities.copyTableListToLiveTable = false;
                    }
                    break;
                default:
                    StandingEntity.Tabs signKey = StandingEntity.Tabs.getBySignKey(key.getIdent());
                    if (signKey != null) {
                        standingEntities.setTabHash(signKey, value);
                    }
                    break;
            }
        }
    }

    @Override
    public Object switchContext(String key, String value, Object feed) {
        return null;
    }

    @Override
    public void startFeed(Object feed) {
        StandingFeeds really = (StandingFeeds) feed;
        switch (really) {
            case TABLE_HOME:
                startFeedTable(standingEntity.homeTableModel);
                break;
            case TABLE_AWAY:
                startFeedTable(standingEntity.awayTableModel);
                break;
            case TABLE_FORM:
                startFeedTableExtended(standingEntity.formTablesModel);
                break;
            case TABLE:
                if (standingEntity.copyTableListToLiveTable) {
                    startFeedTable(standingEntity.liveTableModel);
                }
                startFeedTable(standingEntity.tableModel);
                break;
            case LIVE_TABLE:
                startFeedTable(standingEntity.liveTableModel);
                break;
            case TOP_SCORERS:
                startFeedTopScorers(standingEntity.topScorersModel);
                break;
            case DRAW:
                startFeedDraw(standingEntity.drawModel);
                break;
        }
    }


    @Override
    public void endFeed(Object feed) {
        StandingFeeds really = (StandingFeeds) feed;
        switch (really) {
            case TABLE_HOME:
                endFeedTable(standingEntity.homeTableModel);
                break;
            case TABLE_AWAY:
                endFeedTable(standingEntity.awayTableModel);
                break;
            case TABLE_FORM:
                endFeedTableExtended(standingEntity.formTablesModel);
                break;
            case TABLE:
                if (standingEntity.copyTableListToLiveTable) {
                    endFeedTable(standingEntity.liveTableModel);
                }
                endFeedTable(standingEntity.tableModel);
                break;
            case LIVE_TABLE:
                endFeedTable(standingEntity.liveTableModel);
                break;
            case TOP_SCORERS:
                endFeedTopScorers(standingEntity.topScorersModel);
                break;
            case DRAW:
                endFeedDraw(standingEntity.drawModel);
                break;
        }
    }

    /**
     * Publishes the collected rows as dataList, and clears the working list and the current row.
     */
    public static void endFeedTopScorers(TopScorersModel model) {
        model.dataList = model.parsedDataList;
        model.parsedDataList = null;
        model.parsedRow = null;
    }

    @Override
    public void startRow(Object feed) {
    }


    @Override
    public void endRow(Object feed) {
        StandingFeeds really = (StandingFeeds) feed;
        switch (really) {
            case TABLE_FORM:
                endRowTableExtended(standingEntity.formTablesModel);
                break;
            case TABLE_HOME:
                break;
            case TABLE_AWAY:
                break;
            case TABLE:
                break;
            case LIVE_TABLE:
                break;
            case TOP_SCORERS:
                break;
            case DRAW:
                break;
        }
    }


    @Override
    public void simpleParse(String key, String value, Object feed) {
        ParsedKeys dataKey = ParsedKeys.getByIdent(key);
        if (dataKey != null) {
            StandingFeeds really = (StandingFeeds) feed;
            switch (really) {
                case TABLE_HOME:
                    parseTable(dataKey, value, standingEntity.homeTableModel);
                    break;
                case TABLE_AWAY:
                    parseTable(dataKey, value, standingEntity.awayTableModel);
                    break;
                case TABLE:
                    if (standingEntity.copyTableListToLiveTable) {
                        parseTable(dataKey, value, standingEntity.liveTableModel);
                    }
                    parseTable(dataKey, value, standingEntity.tableModel);
                    break;
                case TABLE_FORM:
                    parseTableExtended(dataKey, value, standingEntity.formTablesModel);
                    break;
                case LIVE_TABLE:
                    parseTable(dataKey, value, standingEntity.liveTableModel);
                    break;
                case TABLES_SIGNS:
                    parseTableSigns(dataKey, value, standingEntity);
                    break;
                case TOP_SCORERS:
                    parseTopScorers(dataKey, value, standingEntity.topScorersModel);
                    break;
                case DRAW:
                    parseDraw(dataKey, value, standingEntity.drawModel, new TypefaceProvider(App.getContext()));
                    break;
            }
        }
    }


}
