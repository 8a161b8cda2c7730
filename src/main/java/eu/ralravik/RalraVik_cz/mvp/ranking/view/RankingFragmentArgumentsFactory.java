/*
 * Converts ranking fragment arguments to and from an Android Bundle using two keys, a ranking id
 * string and a sport id int. makeArgumentsHolder and saveToHolder write both keys. makeArguments
 * reads them back and rejects a bundle missing either one. compare matches a holder against a
 * bundle by ranking id alone.
 */
package eu.ralravik.RalraVik_cz.mvp.ranking.view;

import android.os.Bundle;

import eu.ralravik.RalraVik_cz.mvp.view.FragmentArgumentsFactory;

public class RankingFragmentArgumentsFactory implements FragmentArgumentsFactory<RankingFragmentArguments> {
    private static final String ARG_RANKING_ID = "ARG_RANKING_ID";
    private static final String ARG_SPORT_ID = "ARG_SPORT_ID";

    @Override
    public RankingFragmentArguments makeArguments(Bundle bundle) {
        boolean hasRankingId = bundle.containsKey(ARG_RANKING_ID);
        boolean hasSportId = bundle.containsKey(ARG_SPORT_ID);
        // Both keys must be present; the message reports which were found, for example
        // hasSportId(true), hasRankingId(false).
        if (!hasRankingId || !hasSportId) {
            throw new IllegalStateException("RankingFragment started with insufficient arguments! hasSportId("
                    + hasSportId + "), hasRankingId(" + hasRankingId + ")");
        }
        return new RankingsFragmentArgumentsImpl(
                bundle.getInt(ARG_SPORT_ID),
                bundle.getString(ARG_RANKING_ID)
        );
    }

    @Override
    public boolean compare(RankingFragmentArguments holder, Bundle bundle) {
        String holderRankingId = holder.getRankingId();
        // A holder with a null ranking id never matches, even when the bundle's id is also absent;
        // the sport id is not compared.
        return holderRankingId != null && holderRankingId.equals(bundle.getString(ARG_RANKING_ID));
    }

    @Override
    public void saveToHolder(RankingFragmentArguments holder, Bundle bundle) {
        bundle.putString(ARG_RANKING_ID, holder.getRankingId());
        bundle.putInt(ARG_SPORT_ID, holder.getSportId());
    }

    public Bundle makeArgumentsHolder(int sportId, String rankingId) {
        Bundle bundle = new Bundle();
        bundle.putString(ARG_RANKING_ID, rankingId);
        bundle.putInt(ARG_SPORT_ID, sportId);
        return bundle;
    }

}
