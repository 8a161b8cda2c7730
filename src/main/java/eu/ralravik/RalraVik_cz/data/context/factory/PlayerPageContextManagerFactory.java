/*
 * Builds the context manager for player page section holders, where each context loads one section
 * of a player page and turns the loaded model into a PlayerPageSectionDataProvider.
 * makeContextManager picks the factory base from the constructor flag, and both variants route to
 * makeNewContext, which dispatches on the holder's section. Each section method creates its own
 * HolderCollectionImpl and hands that same instance to the builder and to the UpdaterCallbacksImpl
 * wrapped by a TransformerUpdaterCallbacks. The callbacks and the context therefore share one
 * collection, and updater data passes through the section's transformer on its way to the holders.
 */
package eu.ralravik.RalraVik_cz.data.context.factory;

import eu.ralravik.RalraVik_cz.data.player.page.PlayerPageSectionCareerDataProviderImpl;
import eu.ralravik.RalraVik_cz.data.player.page.PlayerPageSectionDataProvider;
import eu.ralravik.RalraVik_cz.data.player.page.PlayerPageSectionMatchesDataProviderImpl;
import eu.ralravik.RalraVik_cz.data.player.page.PlayerPageSectionTransfersDataProviderImpl;
import eu.ralravik.RalraVik_cz.loader.AbstractContextFactory;
import eu.ralravik.RalraVik_cz.loader.AbstractSingleInstanceContextImpFactory;
import eu.ralravik.RalraVik_cz.loader.ContextManagerFactory;
import eu.ralravik.RalraVik_cz.net.updater.UpdaterFactory;
import eu.ralravik.RalraVik_cz.sportList.Dependency;
import eu.ralravik.RalraVik_cz.sportList.DependencyConfig;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.sportList.dependency.playerPage.PlayerPageConfig;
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
import eu.ralravik.javalib.data.context.updater.player.page.PlayerPageContextHolder;
import eu.ralravik.javalib.data.context.updater.player.page.PlayerPageContextHolderResolver;
import eu.ralravik.javalib.net.updater.Updater;
import eu.ralravik.sharedlib.data.player.page.career.PlayerCareerModel;
import eu.ralravik.sharedlib.data.player.page.matches.PlayerMatchesModel;
import eu.ralravik.sharedlib.data.player.page.transfers.PlayerTransferList;

public class PlayerPageContextManagerFactory implements ContextManagerFactory {

    /**
     * Fixed at construction; it decides the factory base of every manager this instance makes.
     */
    private final boolean useSingleInstanceContextFactory;

    public PlayerPageContextManagerFactory(boolean useSingleInstanceContextFactory) {
        this.useSingleInstanceContextFactory = useSingleInstanceContextFactory;
    }

    @Override
    public ContextManager makeContextManager() {
        ContextFactory contextFactory;
        // Both anonymous factories ignore appDataSetup and pass the holder straight to
        // makeNewContext.
        if(useSingleInstanceContextFactory) {
            contextFactory = new AbstractSingleInstanceContextImpFactory<PlayerPageContextHolder<PlayerPageSectionDataProvider>>() {
                @Override
                public Context<PlayerPageContextHolder<PlayerPageSectionDataProvider>> makeNewContextImpl(PlayerPageContextHolder<PlayerPageSectionDataProvider> requestedDataChange, AppDataSetup appDataSetup) {
                    return makeNewContext(requestedDataChange);
                }
            };
        } else {
            contextFactory = new AbstractContextFactory<PlayerPageContextHolder<PlayerPageSectionDataProvider>>() {
                @Override
                public Context<PlayerPageContextHolder<PlayerPageSectionDataProvider>> makeNewContextImpl(PlayerPageContextHolder<PlayerPageSectionDataProvider> PlayerPageContextHolderChange, AppDataSetup appDataSetup) {
                    return makeNewContext(PlayerPageContextHolderChange);
                }
            };
        }
        // Registered under the raw PlayerPageContextHolder class.
        return new ContextManagerImpl<>(PlayerPageContextHolder.class, contextFactory);
    }

    /**
     * Takes the raw holder type, so its getters are used without generic checks.
     */
    private Context<PlayerPageContextHolder<PlayerPageSectionDataProvider>> makeNewContext(PlayerPageContextHolder playerPageHolder) {
        Context<PlayerPageContextHolder<PlayerPageSectionDataProvider>> context = null;

        // A section value matched by none of the cases leaves context null, and null is returned
        // to the calling factory.
        switch (playerPageHolder.getSection()) {
            case MATCHES:
                context = makeNewContextMatches(playerPageHolder);
                break;
            case CAREER:
                context = makeNewContextCareer(playerPageHolder);
                break;
            case TRANSFERS:
                context = makeNewContextTransfer(playerPageHolder);
                break;
        }

        return context;
    }

    private Context<PlayerPageContextHolder<PlayerPageSectionDataProvider>> makeNewContextMatches(PlayerPageContextHolder playerPageHolder) {
        // The resolver wraps the holder that requested this context.
        PlayerPageContextHolderResolver holderResolver = new PlayerPageContextHolderResolver(playerPageHolder);
        UpdaterContextBuilder builder = new UpdaterContextBuilder();

        // The matches updater is keyed on player id and the holder's page value, not on sport id.
        Updater<PlayerMatchesModel> updater = UpdaterFactory.makePlayerMatchesUpdater(playerPageHolder.getPlayerId(), playerPageHolder.getPage());
        // The same collection is given to the callbacks below and to the builder, which links
        // updater deliveries to the holders the context serves.
        HolderCollectionImpl<PlayerPageContextHolder<PlayerPageSectionDataProvider>> holderCollection = new HolderCollectionImpl<>();
        // The transformer maps the updater's PlayerMatchesModel to the provider type that the
        // inner UpdaterCallbacksImpl and its holders are typed for.
        TransformerUpdaterCallbacks updaterCallbacks = new TransformerUpdaterCallbacks(new CallbacksDataTransformer<PlayerMatchesModel, PlayerPageSectionDataProvider>() {
            @Override
            public PlayerPageSectionDataProvider transformFrom(PlayerMatchesModel dataHolder) {
                return new PlayerPageSectionMatchesDataProviderImpl(dataHolder);
            }
        }, new UpdaterCallbacksImpl<>(holderCollection));

        // All four setters act on the same builder, and build runs only after all of them.
        builder.setHolderCollection(holderCollection);
        builder.setUpdaterCallbacks(updaterCallbacks);
        builder.setUpdater(updater);
        builder.setHolderResolver(holderResolver);

        Context<PlayerPageContextHolder<PlayerPageSectionDataProvider>> participantDetailContext = builder.build();

        return participantDetailContext;
    }

    private Context<PlayerPageContextHolder<PlayerPageSectionDataProvider>> makeNewContextTransfer(PlayerPageContextHolder playerPageHolder) {

        // Built the same way as the matches section, except for the updater and the transformer.
        PlayerPageContextHolderResolver holderResolver = new PlayerPageContextHolderResolver(playerPageHolder);
        UpdaterContextBuilder builder = new UpdaterContextBuilder();

        // The transfers updater is keyed on player id and sport id, with no page value.
        Updater<PlayerTransferList> updater = UpdaterFactory.makePlayerTransferUpdater(playerPageHolder.getPlayerId(), playerPageHolder.getSportId());
        HolderCollectionImpl<PlayerPageContextHolder<PlayerPageSectionDataProvider>> holderCollection = new HolderCollectionImpl<>();
        // Each PlayerTransferList becomes a PlayerPageSectionTransfersDataProviderImpl, so holders
        // see only the provider interface.
        TransformerUpdaterCallbacks updaterCallbacks = new TransformerUpdaterCallbacks(new CallbacksDataTransformer<PlayerTransferList, PlayerPageSectionDataProvider>() {
            @Override
            public PlayerPageSectionDataProvider transformFrom(PlayerTransferList dataHolder) {
                return new PlayerPageSectionTransfersDataProviderImpl(dataHolder);
            }
        }, new UpdaterCallbacksImpl<>(holderCollection));

        builder.setHolderCollection(holderCollection);
        builder.setUpdaterCallbacks(updaterCallbacks);
        builder.setUpdater(updater);
        builder.setHolderResolver(holderResolver);

        Context<PlayerPageContextHolder<PlayerPageSectionDataProvider>> participantDetailContext = builder.build();

        return participantDetailContext;
    }

    private Context<PlayerPageContextHolder<PlayerPageSectionDataProvider>> makeNewContextCareer(PlayerPageContextHolder playerPageHolder) {
        PlayerPageContextHolderResolver holderResolver = new PlayerPageContextHolderResolver(playerPageHolder);
        UpdaterContextBuilder builder = new UpdaterContextBuilder();

        // The career updater is the only one here that takes player id, sport id and page
        // together.
        Updater<PlayerCareerModel> updater = UpdaterFactory.makePlayerCareerUpdater(playerPageHolder.getPlayerId(), playerPageHolder.getSportId(), playerPageHolder.getPage());
        HolderCollectionImpl<PlayerPageContextHolder<PlayerPageSectionDataProvider>> holderCollection = new HolderCollectionImpl<>();

        // The sport is resolved from the holder's id and its player page config is looked up once
        // per context. It is final so the anonymous transformer can capture it, and every career
        // model this context transforms gets the same config.
        final PlayerPageConfig playerPageConfig = Dependency.getForConfig(DependencyConfig.forSport(Sports.getById(playerPageHolder.getSportId()))).getPlayerPageConfig();

        TransformerUpdaterCallbacks updaterCallbacks = new TransformerUpdaterCallbacks(new CallbacksDataTransformer<PlayerCareerModel, PlayerPageSectionDataProvider>() {
            @Override
            public PlayerPageSectionDataProvider transformFrom(PlayerCareerModel dataHolder) {
                // Unlike the other sections, the career provider receives the sport's config along
                // with the model.
                return new PlayerPageSectionCareerDataProviderImpl(dataHolder, playerPageConfig);
            }
        }, new UpdaterCallbacksImpl<>(holderCollection));

        builder.setHolderCollection(holderCollection);
        builder.setUpdaterCallbacks(updaterCallbacks);
        builder.setUpdater(updater);
        builder.setHolderResolver(holderResolver);

        Context<PlayerPageContextHolder<PlayerPageSectionDataProvider>> participantDetailContext = builder.build();

        return participantDetailContext;
    }

}
