/*
 * Supplies the sort-key parts for one league, read live from its LeagueModel. These are the
 * top-league flag, the sport order from the shared sport list, the category sort from the sport's
 * league-category provider, and the league's own sort string.
 */
package eu.ralravik.RalraVik_cz.data.League.sort;

import eu.ralravik.RalraVik_cz.data.LeagueModel;
import eu.ralravik.RalraVik_cz.data.SportListEntity;
import eu.ralravik.javalib.data.league.sort.LeagueSortKeyParams;

public class LeagueSortKeyParamsImpl implements LeagueSortKeyParams {
    private final LeagueModel model;
    /**
     * The same array is reused by every getKeyMembers call, so a caller keeping an earlier result
     * sees it overwritten. Only slots 0 to 3 are ever filled, and slot 4 stays null.
     */
    private final Object[] hashes = new Object[5];

    public LeagueSortKeyParamsImpl(LeagueModel model) {
        this.model = model;
    }

    @Override
    public boolean isTopLeague() {
        return model.isTopLeague();
    }

    @Override
    public int getSportOrder() {
        return SportListEntity.getSharedInstance().getSportOrderForSort(model.sport);
    }

    @Override
    public String getLeagueCategorySort() {
        return model.sport.getLeagueCategory().getProvider().getSort(isTopLeague(), model.tournamentCategoryId);
    }

    @Override
    public String getLeagueSort() {
        return model.sort;
    }

    @Override
    public Object[] getKeyMembers() {
        hashes[0] = isTopLeague();
        hashes[1] = getSportOrder();
        hashes[2] = getLeagueCategorySort();
        hashes[3] = getLeagueSort();
        return hashes;
    }
}
