/*
 * Abstract, immutable base holder keyed by a single ranking id, stored as given and printed by
 * toString through its getter.
 */
package eu.ralravik.javalib.data.context.updater.rankingList;

import eu.ralravik.javalib.data.context.ContextHolder;

public abstract class RankingListContextHolder<E> implements ContextHolder<E> {
    private final String rankingId;

    public RankingListContextHolder(String rankingId) {
        this.rankingId = rankingId;
    }

    public String toString() {
        return "ContextHolder{rankingId='" + this.getRankingId() + '\'' + '}';
    }

    public String getRankingId() {
        return this.rankingId;
    }
}
