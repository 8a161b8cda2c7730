package eu.ralravik.javalib.data.context.updater.event.list;

import eu.ralravik.javalib.data.context.ContextHolder;

/**
 * Key fields for the live event list of one sport.
 */
public abstract class LiveEventListContextHolder<E> implements ContextHolder<E> {

    private final int sportId;
    /**
     * This flag is part of the sharing key, so the same sport with and without odds gets separate
     * contexts.
     */
    private final boolean hasOdds;

    /**
     * Both fields are final, so the key cannot change after a holder has been matched.
     */
    public LiveEventListContextHolder(int sportId, boolean hasOdds) {
        this.sportId = sportId;
        this.hasOdds = hasOdds;
    }

    @Override
    public String toString() {
        return "LiveEventListContextHolder{" +
                "sportId=" + sportId +
                ", hasOdds=" + hasOdds +
                '}';
    }

    public int getSportId() {
        return sportId;
    }

    public boolean hasOdds() {
        return hasOdds;
    }
}
