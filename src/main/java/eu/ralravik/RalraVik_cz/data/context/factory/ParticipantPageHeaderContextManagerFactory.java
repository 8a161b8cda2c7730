/*
 * Builds the context manager for participant page header holders, where each context pairs an
 * updater for one participant's page with a resolver bound to the holder that requested it. The
 * constructor flag picks which of two factory base classes backs the manager. Both anonymous
 * factories hand the requested holder to makeNewContext, which assembles the context through
 * UpdaterContextBuilder.
 */
package eu.ralravik.RalraVik_cz.data.context.factory;

import eu.ralravik.RalraVik_cz.data.participant.ParticipantPage;
import eu.ralravik.RalraVik_cz.loader.AbstractContextFactory;
import eu.ralravik.RalraVik_cz.loader.AbstractSingleInstanceContextImpFactory;
import eu.ralravik.RalraVik_cz.loader.ContextManagerFactory;
import eu.ralravik.RalraVik_cz.net.updater.UpdaterFactory;
import eu.ralravik.javalib.data.context.AppDataSetup;
import eu.ralravik.javalib.data.context.Context;
import eu.ralravik.javalib.data.context.ContextFactory;
import eu.ralravik.javalib.data.context.ContextManager;
import eu.ralravik.javalib.data.context.ContextManagerImpl;
import eu.ralravik.javalib.data.context.updater.UpdaterContextBuilder;
import eu.ralravik.javalib.data.context.updater.participant.page.ParticipantPageHeaderContextHolder;
import eu.ralravik.javalib.data.context.updater.participant.page.ParticipantPageHeaderContextHolderResolver;
import eu.ralravik.javalib.net.updater.Updater;

public class ParticipantPageHeaderContextManagerFactory implements ContextManagerFactory {

    /**
     * Fixed at construction, so every manager this instance makes uses the same factory base.
     */
    private final boolean useSingleInstanceContextFactory;

    public ParticipantPageHeaderContextManagerFactory(boolean useSingleInstanceContextFactory) {
        this.useSingleInstanceContextFactory = useSingleInstanceContextFactory;
    }

    @Override
    public ContextManager makeContextManager() {
        ContextFactory contextFactory;
        // Both branches ignore appDataSetup and delegate to makeNewContext, so they differ only in
        // the behaviour inherited from their base class.
        if (useSingleInstanceContextFactory) {
            contextFactory = new AbstractSingleInstanceContextImpFactory<ParticipantPageHeaderContextHolder<ParticipantPage>>() {
                @Override
                public Context<ParticipantPageHeaderContextHolder<ParticipantPage>> makeNewContextImpl(ParticipantPageHeaderContextHolder<ParticipantPage> requestedDataChange, AppDataSetup appDataSetup) {
                    return makeNewContext(requestedDataChange);
                }
            };
        } else {
            contextFactory = new AbstractContextFactory<ParticipantPageHeaderContextHolder<ParticipantPage>>() {
                @Override
                public Context<ParticipantPageHeaderContextHolder<ParticipantPage>> makeNewContextImpl(ParticipantPageHeaderContextHolder<ParticipantPage> participantPageHeaderContextHolderChange, AppDataSetup appDataSetup) {
                    return makeNewContext(participantPageHeaderContextHolderChange);
                }
            };
        }
        // The manager receives the raw holder class object together with the chosen factory.
        return new ContextManagerImpl<>(ParticipantPageHeaderContextHolder.class, contextFactory);
    }

    /**
     * Each call creates a fresh resolver, updater and builder, so no state is shared between
     * contexts from the same factory.
     */
    private Context<ParticipantPageHeaderContextHolder<ParticipantPage>> makeNewContext(ParticipantPageHeaderContextHolder<ParticipantPage> what) {
        ParticipantPageHeaderContextHolderResolver headerHolderResolver = new ParticipantPageHeaderContextHolderResolver<>(what);
        // Sport id and participant id are read from the holder once, when the context is created.
        Updater<ParticipantPage> updater = UpdaterFactory.makeParticipantPageUpdater(what.getSportId(), what.getParticipantId());
        UpdaterContextBuilder builder = new UpdaterContextBuilder<>();
        // This builder is given only an updater and a resolver, with no holder collection,
        // callbacks or lifecycle listener; the setters return the builder, which allows the
        // chaining.
        builder.setUpdater(updater).setHolderResolver(headerHolderResolver);
        Context<ParticipantPageHeaderContextHolder<ParticipantPage>> participantDetailContext = builder.build();
        return participantDetailContext;
    }

}
