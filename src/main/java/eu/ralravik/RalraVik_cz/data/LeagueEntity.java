/*
 * Wraps a LeagueModel that a list parser fills field by field, exposes it through getters and a
 * few setters, and builds the league's sort key over that same model. The constructor that takes
 * an id also reads a season id out of it. The live checker and the dependency resolver are created
 * on first request and then cached, with the resolver derived from a config built for this league.
 */
package eu.ralravik.RalraVik_cz.data;

import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.data.League.RaceStageInfo;
import eu.ralravik.RalraVik_cz.data.League.sort.LeagueSortKeyParamsImpl;
import eu.ralravik.RalraVik_cz.parser.EventListParser;
import eu.ralravik.RalraVik_cz.parser.LeagueModelParser;
import eu.ralravik.RalraVik_cz.sportList.Dependency;
import eu.ralravik.RalraVik_cz.sportList.DependencyConfig;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.dependency.DependencyResolver;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;
import eu.ralravik.javalib.data.event.list.stage.EventStageInfoProvider;
import eu.ralravik.javalib.data.league.sort.LeagueSortKeyBuilder;
import eu.ralravik.javalib.data.league.sort.LeagueSortKeyParams;
import eu.ralravik.javalib.data.sort.SortKey;
import eu.ralravik.javalib.data.sort.SortKeyBuilder;
import eu.ralravik.javalib.data.sort.SortKeyComparatorImpl;
import eu.ralravik.javalib.data.sort.SortKeyImpl;
import eu.ralravik.sharedlib.utils.NumberUtils;

import java.util.List;

public class LeagueEntity implements EventListParser.EventListParserParsableEntity {

    /**
     * These are the values of standingInfo, and zero means the league has none, as hasStandingInfo
     * checks.
     */
    public static final int STANDING_INFO_TABLE = 1;

    public static final int STANDING_INFO_DRAW = 2;

    /**
     * There is a single model instance, also handed to sortKeyParams, so parser writes and the
     * sort key's inputs always refer to the same object.
     */
    private final LeagueModel model = new LeagueModel();

    private EventLiveChecker eventLiveChecker;

    private DependencyResolver dependencyResolver;

    private final SortKey sortKey;
    private final LeagueSortKeyParamsImpl sortKeyParams;

    private boolean isNational;

    /**
     * The id must be non-null because it is split right after being stored.
     */
    public LeagueEntity(String id, SortKeyBuilder<LeagueSortKeyParams> sortKeyBuilder) {
        model.id = id;

        // Example: "a;b;7" splits into three parts and sets seasonId from "7". With one or two
        // parts, seasonId keeps its default of 0.
        String[] idArr = id.split(";");
        if (idArr.length > 1) {
            if (idArr.length > 2) {
                model.seasonId = NumberUtils.parseIntSafe(idArr[2]);
            }
        }
        sortKeyParams = new LeagueSortKeyParamsImpl(model);

        sortKey = new SortKeyImpl<LeagueSortKeyParams>(
                sortKeyParams,
                sortKeyBuilder,
                new SortKeyComparatorImpl(sortKeyParams)
        );
    }

    /**
     * This form leaves id and seasonId unset and always uses a new LeagueSortKeyBuilder, so the id
     * can be supplied later through setId.
     */
    public LeagueEntity() {

        sortKeyParams = new LeagueSortKeyParamsImpl(model);

        sortKey = new SortKeyImpl<LeagueSortKeyParams>(
                sortKeyParams,
                new LeagueSortKeyBuilder(),
                new SortKeyComparatorImpl(sortKeyParams)
        );
    }

    public boolean isDuel() {
        return model.isDuel;
    }

    public void setParsedData(String parsedData) {
        this.model.parsedData = parsedData;
    }

    public String getParsedData() {
        return model.parsedData;
    }

    public String getId() {
        return model.id;
    }

    public String getTournamentStageId() {
        return model.headerId;
    }

    public String getTournamentId() {
        return model.tournamentId;
    }

    public void setTournamentStageId(String headerId) {
        model.headerId = headerId;
    }

    public void setTournamentId(String tournamentId) {
        model.tournamentId = tournamentId;
    }

    public void setId(String id) {
        model.id = id;
    }

    public LeagueModel getModel() {
        return model;
    }

    public String getTemplateId() {
        return model.templateId;
    }

    public int getStandingInfo() {
        return model.standingInfo;
    }

    public boolean hasStandingInfo() {
        return model.standingInfo != 0;
    }

    /**
     * This reads the sport through model.isTopLeague, so setSport must have been called first.
     */
    public String getListSection() {
        return model.isTopLeague() ? Translate.get("TRANS_PORTABLE_FAVOURITE_COMPETITIONS") : Translate.get("TRANS_PORTABLE_OTHER_COMPETITIONS_AZ");
    }

    public List<EventEntity> getEvents() {
        return model.events;
    }

    public boolean isTopLeague() {
        return model.isTopLeague();
    }

    public boolean isSevenRugby() {
        return model.isSevenRugby;
    }

    /**
     * Each parsed name/value pair goes straight into the shared model, and row start and end need
     * no bookkeeping.
     */
    @Override
    public void simpleParseEntity(String name, String value, Object row) {
        LeagueModelParser.parse(name, value, row, model);
    }

    @Override
    public void simpleParseEntityStartRow(Object row) {
        // no action required
    }

    @Override
    public void simpleParseEntityEndRow(Object row) {
        // no action required
    }

    @Override
    public boolean fillWithNameData(String name) {
        return LeagueModelParser.fillIndexWithNameData(name);
    }

    /**
     * Delegates to the sort key built from sortKeyParams, which read the shared model.
     */
    public String getSort() {
        return sortKey.getSortKey();
    }

    public boolean hasLiveTable() {
        return model.hasLiveTable;
    }

    public Sport getSport() {
        return model.sport;
    }

    public void setSport(Sport sport) {
        model.sport = sport;
    }

    public String getCountryName() {
        return model.countryName;
    }

    public int getCountryId() {
        return model.countryId;
    }

    public String getLeagueName() {
        return model.leagueName;
    }

    public String getStageName() {
        return model.stageName;
    }

    public String getShortName() {
        return model.shortName;
    }

    public int getStageStatusTypeId() {
        return model.stageStatusTypeId;
    }

    public int getStageStatusId() {
        return model.stageStatusId;
    }

    public String getNoDuelEventId() {
        return model.noDuelEventId;
    }

    public boolean isGolfStableford() {
        return model.isGolfStableford;
    }

    public int getSeasonId() {
        return model.seasonId;
    }

    public int getSourceType() {
        return model.sourceType;
    }

    /**
     * Returns the raw sort value parsed from data, which is separate from the computed key that
     * getSort returns.
     */
    public String getParsedSort() {
        return model.sort;
    }

    public LeagueSortKeyParams getSortKeyParams() {
        return sortKeyParams;
    }

    public RaceStageInfo getRaceStageInfo() {
        return model.raceStageInfo;
    }

    /**
     * On the first call this asks the dependency resolver, which may itself be created then, and
     * later calls return the cached checker.
     */
    public EventLiveChecker getEventLiveChecker() {
        if (eventLiveChecker == null) {
            eventLiveChecker = getDependencyResolver().getEventLiveChecker();
        }
        return eventLiveChecker;
    }

    /**
     * Built once from a config for this league and reused afterwards; it is not rebuilt when
     * league fields change.
     */
    public DependencyResolver getDependencyResolver() {
        if (dependencyResolver == null) {
            dependencyResolver = Dependency.getForConfig(DependencyConfig.forLeague(this));
        }
        return dependencyResolver;
    }

    public int getStageTime() {
        return model.stageTime;
    }

    public String getRawTemplateId() {
        return model.rawTemplateId;
    }

    public boolean isNational() {
        return isNational;
    }

    public void setNational(boolean isNational) {
        this.isNational = isNational;
    }

    public String getCategoryName() {
        return model.categoryName;
    }

    /**
     * True only when the ranking id is both non-null and non-empty.
     */
    public boolean hasRankingId() {
        return model.rankingId != null && !model.rankingId.isEmpty();
    }

    public String getRankingId() {
        return model.rankingId;
    }

    public String getRankingName() {
        return model.rankingName;
    }

    public String getEventLayoutTypeId(){
        return model.eventListLayoutTypeId;
    }

    public boolean getEventStageInfoDownloaded() { return  model.eventStageInfoDownloaded; }

    /**
     * Never null, because the model substitutes an empty provider when none was set.
     */
    public EventStageInfoProvider getEventStageInfoProvider(){
        return model.getEventStageInfoProvider();
    }

    public void setEventStageInfoProvider(EventStageInfoProvider<TabFragment.TabListableInterface> eventStageInfoProvider ){
        model.eventStageInfoProvider = eventStageInfoProvider;
    }

    /**
     * The flag can only be set to true through this class.
     */
    public void setEventStageInfoAsDownloaded() { model.eventStageInfoDownloaded = true;}

}
