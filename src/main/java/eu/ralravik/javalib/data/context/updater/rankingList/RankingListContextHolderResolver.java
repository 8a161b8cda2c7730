package eu.ralravik.javalib.data.context.updater.rankingList;

import eu.ralravik.javalib.data.context.HolderResolver;

/**
 * Holders share a ranking list context when they ask for the same ranking.
 */
public class RankingListContextHolderResolver<E> implements HolderResolver<RankingListContextHolder<E>> {

    private final String rankingId;

    public RankingListContextHolderResolver(RankingListContextHolder<E> holder) {
        this.rankingId = holder.getRankingId();
    }

    @Override
    public boolean resolveHolder(RankingListContextHolder<E> holder) {
        // Only the ranking id counts. Null matches only null, and equals is called on the stored
        // id, never on the holder's.
        return rankingId == null ? holder.getRankingId() == null : rankingId.equals(holder.getRankingId());
    }
}
