package eu.ralravik.javalib.mvp.league.stage.model;

/**
 * Which name a sport shows as the action bar title of a league: the tournament name, or the
 * country name (sports whose stages are known by their venue).
 */
public enum ActionBarTitleResolver {
    TOURNAMENT_TEMPLATE_NAME {
        @Override
        public String getEventListTitle(String tournamentTemplateName, String countryName) {
            return tournamentTemplateName;
        }
    },
    COUNTRY_NAME {
        @Override
        public String getEventListTitle(String tournamentTemplateName, String countryName) {
            return countryName;
        }
    };

    /**
     * Each constant returns one argument unchanged, null included.
     */
    public abstract String getEventListTitle(String tournamentTemplateName, String countryName);

    /**
     * Both names are looked up on every call, though each constant returns only one of them.
     */
    public String getStageListTitle(LeagueStageListDataProvider dataProvider, String tournamentTemplateId) {
        return getEventListTitle(
                dataProvider.getTournamentTemplateName(tournamentTemplateId),
                dataProvider.getCountryName(tournamentTemplateId));
    }
}
