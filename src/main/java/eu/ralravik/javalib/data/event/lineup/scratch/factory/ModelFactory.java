package eu.ralravik.javalib.data.event.lineup.scratch.factory;

/**
 * Gives the builders of the missing players model the factories that make its parts.
 */
public interface ModelFactory {
    ScratchFactory scratch();

    /**
     * Returns the scratch package's PlayerFactory, not the lineup one.
     */
    PlayerFactory player();
}
