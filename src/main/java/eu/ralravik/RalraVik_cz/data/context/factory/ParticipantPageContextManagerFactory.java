/*
 * Builds context managers for participant page tabs, choosing the updater by the holder's tab
 * ident: squad, team transfers, or a general page section. Every branch uses
 * ParticipantPageUpdaterStartTrigger, so an updater starts only once its updater holder has a
 * participant. The section and transfers contexts wrap UpdaterCallbacksImpl in
 * TransformerUpdaterCallbacks, which turns the raw feed data (EventListEntity or Node) into a
 * ParticipantPage combined with that participant before it reaches the holders. The squad context
 * sets only updater, trigger and resolver.
 */
package eu.ralravik.RalraVik_cz.data.context.factory;

import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.data.participant.ParticipantPage;
import eu.ralravik.RalraVik_cz.data.participant.ParticipantPageImpl;
import eu.ralravik.RalraVik_cz.data.participant.ParticipantPageTabs;
import eu.ralravik.RalraVik_cz.data.participant.ParticipantPageTeamTransfers;
import eu.ralravik.RalraVik_cz.loader.AbstractContextFactory;
import eu.ralravik.RalraVik_cz.loader.AbstractSingleInstanceContextImpFactory;
import eu.ralravik.RalraVik_cz.loader.ContextManagerFactory;
import eu.ralravik.RalraVik_cz.net.updater.UpdaterFactory;
import eu.ralravik.RalraVik_cz.net.updater.participant.page.ParticipantPageUpdaterHolder;
import eu.ralravik.javalib.data.context.AppDataSetup;
import eu.ralravik.javalib.data.context.Context;
import eu.ralravik.javalib.data.context.ContextFactory;
import eu.ralravik.javalib.data.context.ContextManager;
import eu.ralravik.javalib.data.context.ContextManagerImpl;
import eu.ralravik.javalib.data.context.HolderCollection;
import eu.ralravik.javalib.data.context.HolderCollectionImpl;
import eu.ralravik.javalib.data.context.HolderResolver;
import eu.ralravik.javalib.data.context.updater.CallbacksDataTransformer;
import eu.ralravik.javalib.data.context.updater.TransformerUpdaterCallbacks;
import eu.ralravik.javalib.data.context.updater.UpdaterCallbacksImpl;
import eu.ralravik.javalib.data.context.updater.UpdaterContextBuilder;
import eu.ralravik.javalib.data.context.updater.UpdaterStartTrigger;
import eu.ralravik.javalib.data.context.updater.participant.page.ParticipantPageContextHolder;
import eu.ralravik.javalib.data.context.updater.participant.page.ParticipantPageContextHolderResolver;
import eu.ralravik.javalib.net.updater.Updater;
import eu.ralravik.sharedlib.data.table.model.Node;

public class ParticipantPageContextManagerFactory implements ContextManagerFactory {

	/**
	 * Set once; it decides which factory base class every manager made by this instance uses.
	 */
	private final boolean useSingleInstanceContextFactory;

	public ParticipantPageContextManagerFactory(boolean useSingleInstanceContextFactory) {
		this.useSingleInstanceContextFactory = useSingleInstanceContextFactory;
	}

	@Override
	public ContextManager makeContextManager() {
		ContextFactory factory;
		// Both branches delegate to makeNewContext with the holder only; the AppDataSetup argument
		// is not used.
		if (useSingleInstanceContextFactory) {
			factory = new AbstractSingleInstanceContextImpFactory<ParticipantPageContextHolder<ParticipantPage>>() {
				@Override
				public Context<ParticipantPageContextHolder<ParticipantPage>>
                        makeNewContextImpl(ParticipantPageContextHolder<ParticipantPage> params, AppDataSetup appDataSetup) {

					return makeNewContext(params);
				}
			};
		} else {
			factory = new AbstractContextFactory<ParticipantPageContextHolder<ParticipantPage>>() {
				@Override
				public Context<ParticipantPageContextHolder<ParticipantPage>>
                        makeNewContextImpl(ParticipantPageContextHolder<ParticipantPage> params, AppDataSetup appDataSetup) {

					return makeNewContext(params);
				}
			};
		}
		// The manager is registered for the ParticipantPageContextHolder class and leaves context
		// creation to the factory chosen above.
		return new ContextManagerImpl<ParticipantPageContextHolder>(ParticipantPageContextHolder.class, factory);
	}

	private Context<ParticipantPageContextHolder<ParticipantPage>> makeNewContext(ParticipantPageContextHolder<ParticipantPage> params) {
		// One resolver is built from the request and passed to whichever branch runs.
		ParticipantPageContextHolderResolver<ParticipantPageContextHolder<ParticipantPage>> holderResolver
                = new ParticipantPageContextHolderResolver<ParticipantPageContextHolder<ParticipantPage>>(params);

		// getTab must not be null, because equals is called on it. The squad ident is checked
		// first, then team transfers, and any other tab falls through to the section updater.
		if (params.getTab().equals(ParticipantPageTabs.SQUAD.getIdent())) {
			return makeLineupsUpdater(params, holderResolver);
		}
        if(params.getTab().equals(ParticipantPageTabs.TEAM_TRANSFERS.getIdent())) {
            return makeTeamTransfersUpdater(params, holderResolver);
        }
		return makeUpdater(params, holderResolver);
	}

	private Context<ParticipantPageContextHolder<ParticipantPage>> makeUpdater(
            ParticipantPageContextHolder<ParticipantPage> params,
            HolderResolver<ParticipantPageContextHolder<ParticipantPage>> holderResolver) {

        // The builder and the callbacks share this collection, so transformed pages reach exactly
        // the holders the context stores.
        HolderCollection<ParticipantPageContextHolder<ParticipantPage>> holderCollectionRaw
                = new HolderCollectionImpl<ParticipantPageContextHolder<ParticipantPage>>();
		// The section updater is keyed by participant id, page and sport id.
		ParticipantPageUpdaterHolder<EventListEntity> updaterHolder = UpdaterFactory.makeParticipantPageSectionUpdater(
				params.getParticipantId(), params.getPage(), params.getSportId());

        UpdaterCallbacksImpl<ParticipantPageContextHolder<ParticipantPage>, ParticipantPage> updaterCallbacks
                = new UpdaterCallbacksImpl<ParticipantPageContextHolder<ParticipantPage>, ParticipantPage>(holderCollectionRaw);
        // The transformer reads the participant from the updater holder each time it transforms,
        // not when it is constructed.
        CallbacksDataTransformer<EventListEntity, ParticipantPage> transformer
                = new ParticipantPageDataTransformer(updaterHolder);

        TransformerUpdaterCallbacks<ParticipantPageContextHolder<ParticipantPage>, EventListEntity, ParticipantPage> transformerUpdaterCallbacks
                = new TransformerUpdaterCallbacks<ParticipantPageContextHolder<ParticipantPage>, EventListEntity, ParticipantPage>(transformer, updaterCallbacks);
		UpdaterContextBuilder<ParticipantPageContextHolder<ParticipantPage>, EventListEntity> ucb
                = new UpdaterContextBuilder<ParticipantPageContextHolder<ParticipantPage>, EventListEntity>();

		// The updater comes from the same updaterHolder that the trigger and transformer read the
		// participant from.
		ucb.setUpdater(updaterHolder.getUpdater())
				.setHolderResolver(holderResolver)
				.setHolderCollection(holderCollectionRaw)
				.setUpdaterStartTrigger(new ParticipantPageUpdaterStartTrigger<EventListEntity>(updaterHolder))
				.setUpdaterCallbacks(transformerUpdaterCallbacks);
		return ucb.build();
	}

    private Context<ParticipantPageContextHolder<ParticipantPage>> makeLineupsUpdater(
            ParticipantPageContextHolder<ParticipantPage> params,
            HolderResolver<ParticipantPageContextHolder<ParticipantPage>> holderResolver
    ) {
        // The squad updater is keyed by participant id and sport id, with no page.
        ParticipantPageUpdaterHolder updaterHolder = UpdaterFactory.makeParticipantPageSquadUpdater(
                params.getParticipantId(), params.getSportId());

        // Only the updater, start trigger and resolver are set for this context; no holder
        // collection or callbacks are given to the builder.
        UpdaterContextBuilder ucb = new UpdaterContextBuilder<>();

        ucb.setUpdater(updaterHolder.getUpdater())
                .setUpdaterStartTrigger(new ParticipantPageUpdaterStartTrigger<>(updaterHolder))
                .setHolderResolver(holderResolver);
        return ucb.build();
    }

    private Context<ParticipantPageContextHolder<ParticipantPage>> makeTeamTransfersUpdater(
            ParticipantPageContextHolder<ParticipantPage> params,
            HolderResolver<ParticipantPageContextHolder<ParticipantPage>> holderResolver
    ) {
        // Final so the anonymous transformer below can capture it; the transfer updater is keyed
        // by participant id alone.
        final ParticipantPageUpdaterHolder<Node> updaterHolder
                = UpdaterFactory.makeTeamTransferUpdater(params.getParticipantId());

        UpdaterContextBuilder<ParticipantPageContextHolder<ParticipantPage>, Node> ucb
                = new UpdaterContextBuilder<ParticipantPageContextHolder<ParticipantPage>, Node>();
        HolderCollection<ParticipantPageContextHolder<ParticipantPage>> holderCollectionRaw
                = new HolderCollectionImpl<ParticipantPageContextHolder<ParticipantPage>>();
        UpdaterCallbacksImpl<ParticipantPageContextHolder<ParticipantPage>, ParticipantPage> updaterCallbacks
                = new UpdaterCallbacksImpl<ParticipantPageContextHolder<ParticipantPage>, ParticipantPage>(holderCollectionRaw);
        // Each received Node becomes a ParticipantPageTeamTransfers paired with the participant
        // the updater holder has at that moment.
        CallbacksDataTransformer<Node, ParticipantPage> transformer = new CallbacksDataTransformer<Node, ParticipantPage>() {
            @Override
            public ParticipantPage transformFrom(Node node) {
                return new ParticipantPageTeamTransfers(node, updaterHolder.getParticipant());
            }
        };
        TransformerUpdaterCallbacks<ParticipantPageContextHolder<ParticipantPage>, Node, ParticipantPage> transformerUpdaterCallbacks
                = new TransformerUpdaterCallbacks<ParticipantPageContextHolder<ParticipantPage>, Node, ParticipantPage>(transformer, updaterCallbacks);

        ucb.setUpdater(updaterHolder.getUpdater())
                .setHolderResolver(holderResolver)
                .setHolderCollection(holderCollectionRaw)
                .setUpdaterStartTrigger(new ParticipantPageUpdaterStartTrigger<Node>(updaterHolder))
                .setUpdaterCallbacks(transformerUpdaterCallbacks);
        return ucb.build();
    }


	/**
	 * Gates updater start on the updater holder having a participant. When getParticipant returns
	 * null, the short-circuit returns false without calling moveToStarted; otherwise the result of
	 * moveToStarted is returned.
	 */
	private static class ParticipantPageUpdaterStartTrigger<E> implements UpdaterStartTrigger<E> {

		private final ParticipantPageUpdaterHolder<E> updaterHolder;

		public ParticipantPageUpdaterStartTrigger(ParticipantPageUpdaterHolder<E> updaterHolder) {
			this.updaterHolder = updaterHolder;
		}

		@Override
		public boolean start(Updater<E> updater) {
			return updaterHolder.getParticipant() != null && updater.moveToStarted();
		}
	}

	/**
	 * Turns each section EventListEntity into a ParticipantPageImpl that pairs the list with the
	 * updater holder's current participant.
	 */
	private static class ParticipantPageDataTransformer implements CallbacksDataTransformer<EventListEntity, ParticipantPage> {

		private final ParticipantPageUpdaterHolder updaterHolder;

		public ParticipantPageDataTransformer(ParticipantPageUpdaterHolder updaterHolder) {
			this.updaterHolder = updaterHolder;
		}

		@Override
		public ParticipantPage transformFrom(EventListEntity input) {
			return new ParticipantPageImpl(input, updaterHolder.getParticipant());
		}
	};

}
