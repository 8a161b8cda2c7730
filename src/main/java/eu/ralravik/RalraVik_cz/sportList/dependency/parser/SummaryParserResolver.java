/*
 * Creates and caches summary parsers for event details. The one-argument getSummaryParser builds a
 * single parser on its first call, chosen by the configured SportSummaryType, and reuses it
 * afterwards. The two-argument form caches a ColumnsParser per sport-and-layout key when the
 * sport's no-duel dependency defines that layout. Otherwise it returns the sport-wide parser,
 * which stays null until the one-argument form has run.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency.parser;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.parser.event.detail.summary.ColumnsParser;
import eu.ralravik.RalraVik_cz.parser.event.detail.summary.CyclingParser;
import eu.ralravik.RalraVik_cz.parser.event.detail.summary.GolfParser;
import eu.ralravik.RalraVik_cz.parser.event.detail.summary.HorizontalParser;
import eu.ralravik.RalraVik_cz.parser.event.detail.summary.TeamMembersImpl;
import eu.ralravik.RalraVik_cz.parser.event.detail.summary.TeamMembersParser;
import eu.ralravik.RalraVik_cz.parser.event.detail.summary.VerticalParser;
import eu.ralravik.RalraVik_cz.sportList.Dependency;
import eu.ralravik.RalraVik_cz.sportList.DependencyConfig;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.dependency.EventDetailLayoutType;
import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.detail.SportSummaryType;
import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.detail.SummaryTabConvertViewManager;
import eu.ralravik.RalraVik_cz.view.delimiter.DelimiterFactoryImpl;
import eu.ralravik.RalraVik_cz.view.event.detail.summary.IncidentsSummaryRowFactoryImpl;
import eu.ralravik.javalib.parser.Parser;

import java.util.HashMap;
import java.util.Map;

public class SummaryParserResolver {

    /**
     * Built once and returned on every later call, whichever sport is passed, so the first
     * caller's sport decides its configuration for VERTICAL and RACING.
     */
    private Parser<EventModel> parser;
    /**
     * The key is the sport's toString, then "_", then the layout. Only layouts that resolved to a
     * layout type are stored, so an unknown layout is looked up again on every call.
     */
    private Map<String, Parser<EventModel>> parserBySportAndLayout = new HashMap<>();
    private final SummaryTabConvertViewManager summaryConvertViewManager;
    private final SportSummaryType params;

    public SummaryParserResolver(SummaryTabConvertViewManager summaryConvertViewManager, SportSummaryType params){
        this.summaryConvertViewManager = summaryConvertViewManager;
        this.params = params;
    }

    public Parser<EventModel> getSummaryParser(Sport sport) {
        if (parser == null) {
            switch (params) {
                case VERTICAL:
                    parser = new VerticalParser(
                            new IncidentsSummaryRowFactoryImpl(
                                    Dependency.getForConfig(DependencyConfig.forSport(sport))
                                    .convertViewManagerResolver()));
                    break;
                case HORIZONTAL:
                    parser = new HorizontalParser(new TeamMembersParser(new TeamMembersImpl()));
                    break;
                case GOLF:
                    parser = new GolfParser(new TeamMembersParser(new TeamMembersImpl()));
                    break;
                case RACING:
                    parser = new CyclingParser(summaryConvertViewManager.getCyclingConvertViewManager(),
                            summaryConvertViewManager.getJerseyConvertViewManager(), sport.getId(), DelimiterFactoryImpl.INSTANCE);
                    break;
                default:
                    // A SportSummaryType without a case here makes every call throw, because
                    // parser stays null.
                    throw new IllegalArgumentException("Unknown summary type!!");
            }
        }
        return parser;
    }

    public Parser<EventModel> getSummaryParser(Sport sport, String layout) {
        String key = sport + "_" + layout;
        if (!parserBySportAndLayout.containsKey(key)) {
            // The layout name is resolved through the sport's no-duel configuration; a null result
            // means no layout-specific parser exists for it.
            EventDetailLayoutType eventDetailLayoutType = Dependency.getForConfig(DependencyConfig.forSportNoDuel(sport)).getEventDetailLayoutType(layout);
            if (eventDetailLayoutType != null) {
                parserBySportAndLayout.put(key, new ColumnsParser(summaryConvertViewManager, eventDetailLayoutType, new TeamMembersParser(new TeamMembersImpl()), sport.getId()));
            }
        }
        // Falls back to the shared parser field, which may still be null; ParserResolverImpl then
        // calls the one-argument form to build it.
        return parserBySportAndLayout.containsKey(key) ? parserBySportAndLayout.get(key) : parser;
    }

}
