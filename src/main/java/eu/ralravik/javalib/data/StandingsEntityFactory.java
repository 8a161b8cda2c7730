package eu.ralravik.javalib.data;

/**
 * Makes the wrapper of the standings entity that a standings updater fills.
 */
public interface StandingsEntityFactory {
    /**
     * Returns the raw type, so the entity type is not fixed by the factory.
     */
    StandingsEntityWrapper make();
}
