/*
 * Sorts leagues into priority buckets and picks a section header text for each category. Each
 * constant holds a Provider strategy. DEFAULT puts every league at priority "0" under the
 * other-competitions header. TENNIS ranks top leagues first, then non-ITF tournaments, then ITF
 * ones.
 */
package eu.ralravik.RalraVik_cz.data;

import eu.ralravik.RalraVik_cz.Translate;

public enum LeagueCategory {

    DEFAULT(new Provider() {
        @Override
        public String getSort(boolean isTopLeague, int tournamentCategoryId) {
            return SORT_PRIORITY_0;
        }

        @Override
        public String getHeaderText(int tournamentCategoryId) {
            return Translate.get("TRANS_PORTABLE_OTHER_COMPETITIONS_AZ");
        }
    }),
    TENNIS(new Provider() {
        @Override
        public String getSort(boolean isTopLeague, int tournamentCategoryId) {
            // Example: a top league sorts as "0" even when it is ITF, a non-top ITF tournament
            // sorts as "2", and any other non-top tournament sorts as "1".
            return isTopLeague ? SORT_PRIORITY_0
                    : isCategoryITF(tournamentCategoryId) ? SORT_PRIORITY_2 : SORT_PRIORITY_1;
        }

        @Override
        public String getHeaderText(int tournamentCategoryId) {
            // ITF tournaments get their own header, and all other tennis categories share the
            // ATP/WTA/Challenger header.
            return isCategoryITF(tournamentCategoryId) ? Translate.get("TRANS_PORTABLE_LEAGUE_TENNIS_ITF")
                    : Translate.get("TRANS_PORTABLE_LEAGUE_TENNIS_ATP_WTA_CHALL");
        }

        private boolean isCategoryITF(int tournamentCategoryId) {
            // A tournament counts as ITF only when its category id equals the one held by
            // TournamentCategory.TENNIS_ITF.
            return tournamentCategoryId == TournamentCategory.TENNIS_ITF.getCategoryId();
        }
    }),
    ;

    public interface Provider {
        String getSort(boolean isTopLeague, int tournamentCategoryId);
        String getHeaderText(int tournamentCategoryId);
    }

    private static final String SORT_PRIORITY_2 = "2";
    private static final String SORT_PRIORITY_1 = "1";
    private final static String SORT_PRIORITY_0 = "0";

    private final Provider provider;

    LeagueCategory(Provider provider) {
        this.provider = provider;
    }

    public Provider getProvider() {
        return provider;
    }
}
