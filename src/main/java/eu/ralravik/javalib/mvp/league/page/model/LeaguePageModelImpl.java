/*
 * Holds league page data in final fields, and each accessor returns its stored value exactly as
 * passed. The constructor has no access modifier, so only code in this package, such as the
 * factory provider, can create instances.
 */
package eu.ralravik.javalib.mvp.league.page.model;

import eu.ralravik.javalib.mvp.league.page.model.seasons.Season;

import java.util.List;

public class LeaguePageModelImpl implements LeaguePageModel {
    private final String leagueName;
    private final int countryId;
    private final String countryName;
    private final String templateId;
    private final int standingsType;
    private final int seasonId;
    private final String tournamentId;
    private final String tournamentImage;
    /**
     * Holds the seasons list reference given to the constructor, not a copy. Any later change its
     * owner makes to that list shows through seasons().
     */
    private final List<Season> leagueArchive;

    /*
     not public, it is created in LeaguePageModelFactory
     */
    LeaguePageModelImpl (String leagueName, int countryId,
                         String countryName, String templateId,
                         int standingsType, int seasonId, String tournamentId, String tournamentImage, List<Season> leagueArchive) {

        this.leagueName = leagueName;
        this.countryId = countryId;
        this.countryName = countryName;
        this.templateId = templateId;
        this.standingsType = standingsType;
        this.seasonId = seasonId;
        this.tournamentId = tournamentId;
        this.tournamentImage = tournamentImage;
        this.leagueArchive = leagueArchive;
    }

    @Override
    public String leagueName() {
        return leagueName;
    }

    @Override
    public int countryId() {
        return countryId;
    }

    @Override
    public String countryName() {
        return countryName;
    }

    @Override
    public String templateId() {
        return templateId;
    }

    /**
     * The value is a plain int taken as given. A builder that never set it supplies 0.
     */
    @Override
    public int standingsType() {
        return standingsType;
    }

    @Override
    public int seasonId() {
        return seasonId;
    }

    @Override
    public String tournamentId() {
        return tournamentId;
    }

    /**
     * Answers from the leagueArchive field. The names differ, but it is the same list passed as
     * the last constructor argument.
     */
    @Override
    public List<Season> seasons() {
        return leagueArchive;
    }

    @Override
    public String tournamentImage() {
        return tournamentImage;
    }
}
