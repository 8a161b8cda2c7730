/*
 * Makes a context manager whose contexts never fetch anything. Each context's updater replays the
 * response data already carried by its EmptyContextHolder. The constructor flag picks a
 * single-instance or a plain context factory. Both factories ignore the AppDataSetup and delegate
 * to makeNewContext, and the manager is keyed by EmptyContextHolder.class.
 */
package eu.ralravik.RalraVik_cz.data.context.factory;

import eu.ralravik.RalraVik_cz.loader.AbstractContextFactory;
import eu.ralravik.RalraVik_cz.loader.AbstractSingleInstanceContextImpFactory;
import eu.ralravik.RalraVik_cz.loader.ContextManagerFactory;
import eu.ralravik.RalraVik_cz.net.updater.AbstractUpdater;
import eu.ralravik.javalib.data.context.AppDataSetup;
import eu.ralravik.javalib.data.context.Context;
import eu.ralravik.javalib.data.context.ContextFactory;
import eu.ralravik.javalib.data.context.ContextManager;
import eu.ralravik.javalib.data.context.ContextManagerImpl;
import eu.ralravik.javalib.data.context.empty.EmptyContextHolder;
import eu.ralravik.javalib.data.context.empty.EmptyContextHolderResolver;
import eu.ralravik.javalib.data.context.updater.UpdaterContextBuilder;
import eu.ralravik.javalib.net.Response;

public class EmptyContextManagerFactory  implements ContextManagerFactory {

    private final boolean useSingleInstanceContextFactory;

    public EmptyContextManagerFactory(boolean useSingleInstanceContextFactory) {
        this.useSingleInstanceContextFactory = useSingleInstanceContextFactory;
    }

    @Override
    public ContextManager makeContextManager() {

        ContextFactory contextFactory = useSingleInstanceContextFactory ? new AbstractSingleInstanceContextImpFactory<EmptyContextHolder>() {
            @Override
            public Context<EmptyContextHolder> makeNewContextImpl(EmptyContextHolder emptyContextHolder, AppDataSetup appDataSetup) {
                return makeNewContext(emptyContextHolder);
            }
        } : new AbstractContextFactory<EmptyContextHolder>() {
            @Override
            public Context<EmptyContextHolder> makeNewContextImpl(EmptyContextHolder emptyContextHolder, AppDataSetup appDataSetup) {
                return makeNewContext(emptyContextHolder);
            }
        };
        return new ContextManagerImpl<EmptyContextHolder>(EmptyContextHolder.class, contextFactory);
    }

    private Context<EmptyContextHolder> makeNewContext(EmptyContextHolder holder) {
        // The response data is read once, when the context is made. Later changes to what the
        // holder returns are not seen by this updater.
        final Object responseData = holder.getResponseData();
        EmptyContextHolderResolver holderResolver = new EmptyContextHolderResolver<>(holder);
        UpdaterContextBuilder builder = new UpdaterContextBuilder<>();

        // Start and resume both pass the captured data straight to the finished callbacks, so
        // listeners get it again on every start or resume. Stop, pause and incoming feeds do
        // nothing.
        builder.setUpdater(new AbstractUpdater() {
            @Override
            protected void onFeedReady(Response feed) {
            }

            @Override
            protected Object getData() {
                return responseData;
            }

            @Override
            protected void stopImpl() {
            }

            @Override
            protected void resumeImpl() {
                runOnFinishedCallbacks(responseData);
            }

            @Override
            protected void pauseImpl() {
            }

            @Override
            protected void startImpl() {
                runOnFinishedCallbacks(responseData);
            }
        })
                .setHolderResolver(holderResolver);

        // Only the updater and the holder resolver are set on this builder. Unlike the event-list
        // factory, no holder collection, callbacks or lifecycle listener are given.
        return builder.build();
    }
}
