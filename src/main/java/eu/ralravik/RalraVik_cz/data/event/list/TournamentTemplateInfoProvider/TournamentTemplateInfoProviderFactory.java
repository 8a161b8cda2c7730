/*
 * Makes an InfoProvider from a collection of events. Its three constants choose per-template match
 * and live counts, per-template counts of distinct leagues, or per-template live status. Each make
 * call builds a new provider that reads the events once in its constructor. The constants hold no
 * state, so they can be shared.
 */
package eu.ralravik.RalraVik_cz.data.event.list.TournamentTemplateInfoProvider;

import eu.ralravik.RalraVik_cz.data.EventEntity;

import java.util.Collection;

public interface TournamentTemplateInfoProviderFactory {

    public InfoProvider make(Collection<EventEntity> events);

    public static final TournamentTemplateInfoProviderFactory forMatchesCount = new TournamentTemplateInfoProviderFactory() {
        @Override
        public InfoProvider make(Collection<EventEntity> events) {
            return new MatchesCountInfoProvider(events);
        }
    };

    public static final TournamentTemplateInfoProviderFactory forStagesCount = new TournamentTemplateInfoProviderFactory() {
        @Override
        public InfoProvider make(Collection<EventEntity> events) {
            return new StagesCountInfoProvider(events);
        }
    };

    public static final TournamentTemplateInfoProviderFactory forStagesStatus = new TournamentTemplateInfoProviderFactory() {
        @Override
        public InfoProvider make(Collection<EventEntity> events) {
            return new StagesStatusInfoProvider(events);
        }
    };

}
