/*
 * A plain mutable record of a league's parsed fields, written directly by the parser and read
 * through LeagueEntity. isDuel starts true, sourceType starts at -1, eventStageInfoDownloaded
 * starts false and the events list starts empty. Top-league status is looked up from the sport id
 * and the template id. The stage info provider is created empty on first read when none was set.
 */
package eu.ralravik.RalraVik_cz.data;

import eu.ralravik.RalraVik_cz.MyLeagues;
import eu.ralravik.RalraVik_cz.data.League.RaceStageInfoImpl;
import eu.ralravik.RalraVik_cz.data.event.list.stage.EventStageInfoProviderFactory;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;
import eu.ralravik.javalib.data.event.list.stage.EventStageInfoProvider;

import java.util.ArrayList;

public class LeagueModel {
    public boolean isDuel = true;

    public String id;
    public String tournamentId;
    public String templateId;
    public String rawTemplateId;
    public String countryName;
    public int countryId;
    public int meetingStartTime;
    public int meetingEndTime;
    public String name;
    public String parsedData;
    public String stageName;
    public String countryNameShort;
    public String shortName;
    public String meetingId;
    public String headerId;
    public String tournamentStageId;
    public String meetingName;
    public String leagueName;
    public int standingInfo;
    public ArrayList<EventEntity> events = new ArrayList<EventEntity>();
    public Sport sport;
    public boolean hasLiveTable;
    public boolean isSevenRugby;
    public String noDuelEventId;
    public boolean isGolfStableford;
    public int seasonId;
    /**
     * Starts at -1 rather than the int default of 0.
     */
    public int sourceType = -1;
    public String sort;
    public int stageTypeId;
    public int stageStatusTypeId;
    public int stageStatusId;
    public RaceStageInfoImpl raceStageInfo;
    public int stageTime;
    // detail category name
    public String categoryName;
    public String rankingName;
    public String rankingId;
    public int tournamentCategoryId;
    public String eventListLayoutTypeId;
    public boolean eventStageInfoDownloaded = false;

    public EventStageInfoProvider<TabFragment.TabListableInterface> eventStageInfoProvider;

    /**
     * The template id serves as the key for top-league lookups.
     */
    public String topLeagueKey() {
        return templateId;
    }

    /**
     * Throws NullPointerException when sport has not been set.
     */
    public boolean isTopLeague() {
        return MyLeagues.isTopLeague(sport.getId(), topLeagueKey());
    }

    /**
     * Creates an empty provider once and stores it, so later calls return the same instance until
     * the field is reassigned.
     */
    public EventStageInfoProvider<TabFragment.TabListableInterface> getEventStageInfoProvider(){
        if (eventStageInfoProvider == null)
            eventStageInfoProvider = EventStageInfoProviderFactory.makeEmpty();
        return eventStageInfoProvider;
    }

    @Override
    public String toString() {
        // Only the name and the id appear in the text.
        return "LeagueModel{" +
                "name='" + name + '\'' +
                ", id='" + id + '\'' +
                '}';
    }
}
