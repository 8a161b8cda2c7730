/*
 * Immutable league record for the standings list, holding ids, names, country, season and sport.
 * Whether it is a top league is not stored; it is looked up through the injected TopLeagueResolver
 * using the template id.
 */
package eu.ralravik.javalib.data.standingsList;

public class StandingLeagueModelImpl implements StandingLeagueModel {

    private final String id;
    private final String name;
    private final String templateId;
    private final String countryName;
    private final int countryId;
    private final int seasonId;
    private final int sportId;
    /**
     * Stays null when StandingModelBuilder never received a resolver; only isTopLeague reads it.
     */
    private final TopLeagueResolver topLeagueResolver;

    public StandingLeagueModelImpl(TopLeagueResolver topLeagueResolver, String id, String name, String templateId, String countryName, int countryId, int seasonId, int sportId) {
        this.topLeagueResolver = topLeagueResolver;
        this.id = id;
        this.name = name;
        this.templateId = templateId;
        this.countryName = countryName;
        this.countryId = countryId;
        this.seasonId = seasonId;
        this.sportId = sportId;
    }


    /**
     * Not cached: the resolver is asked on every call with the current template id, and a null
     * resolver makes this throw NullPointerException.
     */
    @Override
    public boolean isTopLeague() {
        return topLeagueResolver.isTopLeague(getTemplateId());
    }



    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getTemplateId() {
        return templateId;
    }

    @Override
    public String getCountryName() {
        return countryName;
    }

    @Override
    public int getCountryId() {
        return countryId;
    }

    @Override
    public int getSeasonId() {
        return seasonId;
    }

    @Override
    public int getSport() {
        return sportId;
    }

}
