package eu.ralravik.RalraVik_cz.data.event.list.dataProviderBuilder;

public interface ParticipantPageListBuilderFactory {

    /**
     * Gives a new builder for each participant page list.
     */
    ParticipantPageListBuilder make();
}
