/*
 * Builds the context manager for player page header holders. Each context loads the participant
 * page for the holder's sport and player id and reduces it to a PlayerPageEntity. The constructor
 * flag picks the factory base, and both anonymous factories delegate to makeNewContext. That
 * method shares one HolderCollectionImpl between the builder and the UpdaterCallbacksImpl inside a
 * TransformerUpdaterCallbacks, so transformed pages reach the holders in that collection.
 */
package eu.ralravik.RalraVik_cz.data.context.factory;

import eu.ralravik.RalraVik_cz.data.participant.ParticipantPage;
import eu.ralravik.RalraVik_cz.data.player.page.PlayerPageEntity;
import eu.ralravik.RalraVik_cz.data.player.page.PlayerPageEntityImpl;
import eu.ralravik.RalraVik_cz.loader.AbstractContextFactory;
import eu.ralravik.RalraVik_cz.loader.AbstractSingleInstanceContextImpFactory;
import eu.ralravik.RalraVik_cz.loader.ContextManagerFactory;
import eu.ralravik.RalraVik_cz.net.updater.UpdaterFactory;
import eu.ralravik.javalib.data.context.AppDataSetup;
import eu.ralravik.javalib.data.context.Context;
import eu.ralravik.javalib.data.context.ContextFactory;
import eu.ralravik.javalib.data.context.ContextManager;
import eu.ralravik.javalib.data.context.ContextManagerImpl;
import eu.ralravik.javalib.data.context.HolderCollectionImpl;
import eu.ralravik.javalib.data.context.updater.CallbacksDataTransformer;
import eu.ralravik.javalib.data.context.updater.TransformerUpdaterCallbacks;
import eu.ralravik.javalib.data.context.updater.UpdaterCallbacksImpl;
import eu.ralravik.javalib.data.context.updater.UpdaterContextBuilder;
import eu.ralravik.javalib.data.context.updater.player.page.PlayerPageHeaderContextHolder;
import eu.ralravik.javalib.data.context.updater.player.page.PlayerPageHeaderContextHolderResolver;
import eu.ralravik.javalib.net.updater.Updater;

public class PlayerPageHeaderContextManagerFactory implements ContextManagerFactory {

    /**
     * Fixed at construction; it selects the factory base for every manager this instance makes.
     */
    private final boolean useSingleInstanceContextFactory;

    public PlayerPageHeaderContextManagerFactory(boolean useSingleInstanceContextFactory) {
        this.useSingleInstanceContextFactory = useSingleInstanceContextFactory;
    }

    @Override
    public ContextManager makeContextManager() {
        ContextFactory contextFactory;
        // Both branches ignore appDataSetup and differ only in the base class they extend.
        if(useSingleInstanceContextFactory) {
            contextFactory = new AbstractSingleInstanceContextImpFactory<PlayerPageHeaderContextHolder<PlayerPageEntity>>() {
                @Override
                public eu.ralravik.javalib.data.context.Context<PlayerPageHeaderContextHolder<PlayerPageEntity>> makeNewContextImpl(PlayerPageHeaderContextHolder<PlayerPageEntity> requestedDataChange, AppDataSetup appDataSetup) {
                    return makeNewContext(requestedDataChange);
                }
            };
        } else {
            contextFactory = new AbstractContextFactory<PlayerPageHeaderContextHolder<PlayerPageEntity>>() {
                @Override
                public eu.ralravik.javalib.data.context.Context<PlayerPageHeaderContextHolder<PlayerPageEntity>> makeNewContextImpl(PlayerPageHeaderContextHolder<PlayerPageEntity> requestedDataChange, AppDataSetup appDataSetup) {
                    return makeNewContext(requestedDataChange);
                }
            };
        }
        // The manager is registered under the raw PlayerPageHeaderContextHolder class.
        return new ContextManagerImpl<>(PlayerPageHeaderContextHolder.class, contextFactory);
    }

    /**
     * Receives the raw holder type, so its getters are used without generic checks.
     */
    private eu.ralravik.javalib.data.context.Context<PlayerPageHeaderContextHolder<PlayerPageEntity>> makeNewContext(PlayerPageHeaderContextHolder playerPageHeaderContextHolder) {

        PlayerPageHeaderContextHolderResolver holderResolver = new PlayerPageHeaderContextHolderResolver(playerPageHeaderContextHolder);
        UpdaterContextBuilder builder = new UpdaterContextBuilder();
        // The same participant page updater as the participant header is reused, with the player
        // id passed in the participant id position.
        Updater<ParticipantPage> updater = UpdaterFactory.makeParticipantPageUpdater(playerPageHeaderContextHolder.getSportId(), playerPageHeaderContextHolder.getPlayerId());

        // One collection instance goes to both the callbacks and the builder, so they work on the
        // same set of holders.
        HolderCollectionImpl<PlayerPageHeaderContextHolder<PlayerPageEntity>> holderCollection = new HolderCollectionImpl<>();
        // The transformer bridges the updater's ParticipantPage type and the PlayerPageEntity type
        // that the holders are declared with.
        TransformerUpdaterCallbacks updaterCallbacks = new TransformerUpdaterCallbacks(new CallbacksDataTransformer<ParticipantPage, PlayerPageEntity>() {
            @Override
            public PlayerPageEntity transformFrom(ParticipantPage dataHolder) {
                // Only the participant model is carried into the entity; the rest of the
                // ParticipantPage is not passed on.
                return new PlayerPageEntityImpl(dataHolder.getParticipantModel());
            }
        }, new UpdaterCallbacksImpl<>(holderCollection));

        // Every collaborator is set on the builder before build is called.
        builder.setHolderCollection(holderCollection);
        builder.setUpdaterCallbacks(updaterCallbacks);
        builder.setUpdater(updater);
        builder.setHolderResolver(holderResolver);

        Context<PlayerPageHeaderContextHolder<PlayerPageEntity>> playerPageHeaderContext = builder.build();
        return playerPageHeaderContext;
    }
}
