/*
 * Holds header values passed in at construction and returns each one unchanged from its accessor.
 * Nothing is computed or validated, so a null given here comes back as null.
 */
package eu.ralravik.javalib.mvp.league.page.model;

import eu.ralravik.javalib.mvp.league.page.view.LeagueHeaderView;

public class LeaguePageHeaderModelImpl implements LeaguePageHeaderModel {
    private final String leagueName;
    private final int countryId;
    private final String countryName;
    private String leagueArchiveButtonText;
    private final String tournamentImage;
    /**
     * Kept as a raw int with no range check, so whatever visibility code the caller passes is
     * returned as is by leagueArchiveVisibility().
     */
    private final int leagueArchiveVisibility;
    private final LeagueHeaderView.LeagueArchiveOnClickCallback leagueArchiveOnClickCallback;

    /**
     * The parameter order puts tournamentImage before leagueArchiveButtonText, which differs from
     * the field order. Both are Strings, so swapping them in a call still compiles and silently
     * exchanges the two values.
     */
    public LeaguePageHeaderModelImpl(String leagueName,
                                     int countryId,
                                     String countryName, String tournamentImage,
                                     String leagueArchiveButtonText,
                                     int leagueArchiveVisibility,
                                     LeagueHeaderView.LeagueArchiveOnClickCallback leagueArchiveOnClickCallback) {
        this.leagueName = leagueName;
        this.countryId = countryId;
        this.countryName = countryName;
        this.leagueArchiveButtonText = leagueArchiveButtonText;
        this.tournamentImage = tournamentImage;
        this.leagueArchiveVisibility = leagueArchiveVisibility;
        this.leagueArchiveOnClickCallback = leagueArchiveOnClickCallback;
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
    public String tournamentImage() {
        return tournamentImage;
    }

    @Override
    public String leagueArchiveButtonText() {
        return leagueArchiveButtonText;
    }

    @Override
    public int leagueArchiveVisibility() {
        return leagueArchiveVisibility;
    }

    @Override
    public LeagueHeaderView.LeagueArchiveOnClickCallback leagueArchiveOnClickCallback() {
        // Returns the stored callback object itself, so every caller gets the same instance.
        return leagueArchiveOnClickCallback;
    }

}
