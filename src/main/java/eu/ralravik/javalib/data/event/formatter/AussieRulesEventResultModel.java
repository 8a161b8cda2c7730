package eu.ralravik.javalib.data.event.formatter;

/**
 * Raw Aussie rules scores, "goals.behinds.total" per team.
 */
public interface AussieRulesEventResultModel {
    /**
     * The whole dotted string, for example "10.8.68": 10 goals and 8 behinds make 10*6 + 8 = 68.
     */
    String getHomeResult();

    String getAwayResult();
}
