package eu.ralravik.RalraVik_cz.data.event.list;

/**
 * Makes a fresh builder for each list that is built.
 */
public interface EventListDataProviderBuilderFactory {

    /**
     * Gives a new builder per call, so two lists never share one.
     */
    EventListDataProviderBuilder make();
}
