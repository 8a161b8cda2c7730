package eu.ralravik.javalib.data.context;

import eu.ralravik.javalib.data.context.updater.AppDataSetupChangeListener;
import eu.ralravik.javalib.data.context.updater.UpdaterCallbacksImpl;
import eu.ralravik.javalib.data.context.updater.UpdaterContext;
import eu.ralravik.javalib.data.context.updater.UpdaterContextBuilder;
import eu.ralravik.javalib.data.context.updater.event.list.EventListContextHolder;
import eu.ralravik.javalib.data.context.updater.event.list.EventListContextHolderResolver;
import eu.ralravik.javalib.data.context.updater.event.list.EventListContextLifecycleListener;
import eu.ralravik.javalib.data.context.updater.event.list.EventSortListener;
import eu.ralravik.javalib.net.updater.BasicUpdater;
import eu.ralravik.javalib.net.updater.BasicUpdaterFactory;
import eu.ralravik.javalib.net.updater.DummyUpdaterImplementation;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ContextLifecycleTest {

    /** An event list screen: it records what its context tells it. */
    private static class ListHolder extends EventListContextHolder<String> {
        final List<String> events = new ArrayList<>();

        ListHolder(int sportId, int day) {
            super(sportId, day, false, null);
        }

        @Override public void onLoadFinished(String data) { events.add("data:" + data); }
        @Override public void onRefresh() { events.add("refresh"); }
        @Override public void onRestart() { events.add("restart"); }
        @Override public void onNetworkError(boolean wasInForeground) { events.add("error:" + wasInForeground); }
        @Override public void onContextDestroyed() { events.add("destroyed"); }
    }

    /** One event list context per sport and day, each with its own updater, as the app builds them. */
    private static class ListContextFactory implements ContextFactory<ListHolder>, EventSortListener, AppDataSetupChangeListener {
        /**
         * Each context maps to the updater built for it, so a test can reach the updater through
         * any holder the context accepts.
         */
        final Map<UpdaterContext<ListHolder, String>, BasicUpdater<String>> contexts = new HashMap<>();
        /**
         * This holds the data per updater. The dummy's getData reads from here, so it returns
         * whatever load last stored.
         */
        final Map<BasicUpdater<String>, String> loaded = new HashMap<>();
        final List<String> events = new ArrayList<>();

        @Override
        public Context<ListHolder> makeContext(ListHolder holder, AppDataSetup lastDataSetup) {
            // Records the day of the setup passed in, or null when no setup was known yet.
            events.add("setup:" + (lastDataSetup == null ? null : lastDataSetup.getDay()));
            // A one-element array lets the anonymous getData refer to the updater being built. A
            // plain local could not be read there before it is assigned.
            final BasicUpdater<String>[] self = new BasicUpdater[1];
            self[0] = BasicUpdaterFactory.make(new DummyUpdaterImplementation<String>() {
                @Override
                public String getData() {
                    return loaded.get(self[0]);
                }
            });
            UpdaterContext<ListHolder, String> context = new UpdaterContextBuilder<ListHolder, String>()
                    .setUpdater(self[0])
                    .setHolderResolver(new EventListContextHolderResolver<ListHolder>(holder))
                    .setLifecycleListener(new EventListContextLifecycleListener(this))
                    .setAppDataSetupChangeListener(this)
                    .build();
            contexts.put(context, self[0]);
            return context;
        }

        @Override
        public Context<ListHolder> getContext(ListHolder holder) {
            // The first context whose resolver accepts the holder wins. This returns null when
            // none does.
            for (UpdaterContext<ListHolder, String> context : contexts.keySet()) {
                if (context.resolveHolder(holder)) {
                    return context;
                }
            }
            return null;
        }

        @Override
        public void clear() {
            // Each context is cleared before the map is emptied, so its holders get
            // onContextDestroyed and its updater pauses.
            for (UpdaterContext<ListHolder, String> context : contexts.keySet()) {
                context.clear();
            }
            contexts.clear();
        }

        @Override
        public void getContexts(Set<Context<ListHolder>> output) {
            output.addAll(contexts.keySet());
        }

        BasicUpdater<String> updaterOf(ListHolder holder) {
            return contexts.get(getContext(holder));
        }

        void load(ListHolder holder, String data) {
            BasicUpdater<String> updater = updaterOf(holder);
            // The data is stored before the callbacks run, so getData already returns it when they
            // do.
            loaded.put(updater, data);
            updater.runOnFinishedCallbacks(data);
        }

        @Override public void start() { events.add("sort listener on"); }
        @Override public void stop() { events.add("sort listener off"); }
        @Override public void onNewSetup(AppDataSetup appDataSetup) { events.add("new setup:" + appDataSetup.getDay()); }
    }

    private static AppDataSetup setup(final int day) {
        return new AppDataSetup() {
            @Override public int getSport() { return 1; }
            @Override public int getDay() { return day; }
        };
    }

    /**
     * Each ListHolder logs every callback it receives, so the tests can assert both which
     * callbacks arrived and their order.
     */
    @Test
    public void holdersOfOneListShareAContextThatPausesWhenTheLastOneLeaves() {
        ListContextFactory factory = new ListContextFactory();
        ContextManager<ListHolder> manager = new ContextManagerImpl<ListHolder>(EventListContextHolder.class, factory);
        ListHolder today = new ListHolder(1, 0);
        ListHolder todayAgain = new ListHolder(1, 0);
        ListHolder tomorrow = new ListHolder(1, 1);

        assertTrue(manager.resolveHolder(today));
        // The setup comes before the first register, so makeContext receives it ("setup:0").
        manager.notifyAppSetupChange(setup(0));
        manager.register(today);
        assertTrue(factory.updaterOf(today).isStarted());
        factory.load(today, "list");
        assertEquals(Arrays.asList("data:list"), today.events);

        // a second screen of the same list gets the loaded data at once, from the same context
        manager.register(todayAgain);
        assertEquals(Arrays.asList("data:list"), todayAgain.events);
        manager.register(tomorrow);
        assertEquals(2, factory.contexts.size());
        // Tomorrow has its own context, and nothing has been loaded for it.
        assertEquals(Arrays.asList(), tomorrow.events);

        manager.unregister(today);
        // The context stays started while todayAgain is still registered.
        assertTrue(factory.updaterOf(today).isStarted());
        manager.unregister(todayAgain);
        assertTrue(factory.updaterOf(today).isPaused());

        manager.register(today);
        assertTrue(factory.updaterOf(today).isStarted());
        manager.notifyAppSetupChange(setup(2));

        // Two contexts each start their sort listener. The last leaver of today's context stops
        // it, and re-registering starts it again. A setup change reaches both contexts.
        assertEquals(Arrays.asList("setup:0", "sort listener on", "setup:0", "sort listener on",
                "sort listener off", "sort listener on", "new setup:2", "new setup:2"), factory.events);
    }

    @Test
    public void clearingAContextTellsItsHoldersAndPausesItsUpdater() {
        ListContextFactory factory = new ListContextFactory();
        ListHolder holder = new ListHolder(1, 0);
        // makeContext is called with no known setup, so it logs "setup:null".
        Context<ListHolder> context = factory.makeContext(holder, null);
        context.start();
        context.register(holder);

        context.clear();

        assertEquals(Arrays.asList("destroyed"), holder.events);
        assertTrue(factory.updaterOf(holder).isPaused());
        assertEquals(Arrays.asList("setup:null", "sort listener on", "sort listener off"), factory.events);
    }

    @Test
    public void aLateHolderGetsTheLastStateAndAnErrorHidesOlderData() {
        HolderCollection<ListHolder> holders = new HolderCollectionImpl<>();
        UpdaterCallbacksImpl<ListHolder, String> callbacks = new UpdaterCallbacksImpl<>(holders);
        ListHolder first = new ListHolder(1, 0);
        // Only first is in the collection. The late holders get state only through
        // applyLastStateToHolder.
        holders.add(first);

        callbacks.onLoadFinished("list");
        callbacks.onNetworkError(true);
        ListHolder late = new ListHolder(1, 0);
        // Only the last state is kept, so the error replaces the earlier data for a late holder.
        callbacks.applyLastStateToHolder(late);
        callbacks.onLoadFinished("again");
        ListHolder later = new ListHolder(1, 0);
        // New data replaces the error in turn.
        callbacks.applyLastStateToHolder(later);

        assertEquals(Arrays.asList("data:list", "error:true", "data:again"), first.events);
        assertEquals(Arrays.asList("error:true"), late.events);
        assertEquals(Arrays.asList("data:again"), later.events);
    }
}
