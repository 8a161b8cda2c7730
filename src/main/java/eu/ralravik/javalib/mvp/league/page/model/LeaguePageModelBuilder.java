/*
 * Collects league page fields through chained setters and passes them to a LeaguePageModelFactory
 * in build(), so the factory decides the concrete model type. Strings that are never set stay
 * null, and ints that are never set stay 0.
 */
package eu.ralravik.javalib.mvp.league.page.model;

import eu.ralravik.javalib.mvp.league.page.model.seasons.Season;

import java.util.ArrayList;
import java.util.List;

public class LeaguePageModelBuilder {

    private String leagueName;
    private int countryId;
    private String countryName;
    private String templateId;
    private int standingsType;
    private int seasonId;
    private String tournamentId;
    private List<Season> seasons;
    private String tournamentImage;
    private final LeaguePageModelFactory leaguePageModelFactory;

    public LeaguePageModelBuilder(LeaguePageModelFactory leaguePageModelFactory) {
        // Starts with an empty list, so build() with no addSeason calls passes an empty list
        // rather than null.
        this.seasons = new ArrayList<>();
        this.leaguePageModelFactory = leaguePageModelFactory;
    }

    public LeaguePageModelBuilder setLeagueName(String leagueName) {
        this.leagueName = leagueName;
        return this;
    }

    public LeaguePageModelBuilder setCountryId(int countryId) {
        this.countryId = countryId;
        return this;
    }

    public LeaguePageModelBuilder setCountryName(String countryName) {
        this.countryName = countryName;
        return this;
    }

    public LeaguePageModelBuilder setTemplateId(String templateId) {
        this.templateId = templateId;
        return this;
    }

    public LeaguePageModelBuilder setStandingsType(int standingsType) {
        this.standingsType = standingsType;
        return this;
    }

    public LeaguePageModelBuilder setSeasonId(int seasonId) {
        this.seasonId = seasonId;
        return this;
    }

    public LeaguePageModelBuilder setTournamentId(String tournamentId) {
        this.tournamentId = tournamentId;
        return this;
    }

    public LeaguePageModelBuilder setTournamentImage(String tournamentImage) {
        this.tournamentImage = tournamentImage;
        return this;
    }

    /**
     * Seasons are appended in call order, and duplicates are kept.
     */
    public LeaguePageModelBuilder addSeason(Season season) {
        this.seasons.add(season);
        return this;
    }

    /**
     * The same seasons list object goes to the factory on every build. With LeaguePageModelImpl,
     * which stores that reference, calling addSeason after build or building twice means the
     * models share the list, and seasons() of an earlier model shows later additions.
     */
    public LeaguePageModel build() {
        return leaguePageModelFactory.make(leagueName, countryId, countryName, templateId, standingsType, seasonId, tournamentId, tournamentImage, seasons);
    }
}
