package eu.ralravik.RalraVik_cz.data;

/**
 * Builds one string from an event model.
 */
public interface CricketSentenceProvider {
    public String build(EventModel model);
}
