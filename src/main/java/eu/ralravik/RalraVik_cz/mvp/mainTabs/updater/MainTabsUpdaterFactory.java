/*
 * Builds the main-tabs updaters. The My Teams count updater requests a feed and parses it into the
 * given model, and the My Games count updater reads the local count. make joins both into a new
 * MainTabsUpdater and wraps it in a PeriodicUpdaterImpl that reruns every ten minutes on the main
 * looper, so the count updaters must be built before make is called.
 */
package eu.ralravik.RalraVik_cz.mvp.mainTabs.updater;

import android.os.Looper;

import eu.ralravik.RalraVik_cz.MyTeams;
import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;
import eu.ralravik.RalraVik_cz.dependency.DelayedHandlerWrapper;
import eu.ralravik.RalraVik_cz.net.updater.ParseTaskFactoryImpl;
import eu.ralravik.RalraVik_cz.net.updater.league.DataParser;
import eu.ralravik.RalraVik_cz.net.updater.league.DataParserFactory;
import eu.ralravik.RalraVik_cz.net.updater.mainTabs.MainTabsDataParser;
import eu.ralravik.RalraVik_cz.net.updater.request.DataHolder;
import eu.ralravik.RalraVik_cz.net.updater.request.DataHolderImpl;
import eu.ralravik.RalraVik_cz.net.updater.request.RequestFactory;
import eu.ralravik.RalraVik_cz.net.updater.request.RequestUpdater;
import eu.ralravik.RalraVik_cz.utils.time.SystemClockTimeProvider;
import eu.ralravik.javalib.data.context.mainTabs.MainTabsModel;
import eu.ralravik.javalib.net.Request;
import eu.ralravik.javalib.net.Response;
import eu.ralravik.javalib.net.updater.PeriodicUpdaterImpl;
import eu.ralravik.javalib.net.updater.Updater;
import eu.ralravik.javalib.net.updater.event.list.feed.MyTeamsFeed;
import eu.ralravik.javalib.utils.time.PeriodicSchedulerImpl;
import eu.ralravik.javalib.utils.time.ServerTime;
import eu.ralravik.javalib.utils.time.TimeZoneResolver;

public class MainTabsUpdaterFactory {

    /**
     * 1000 * 60 * 10 = 600000 ms, which is ten minutes.
     */
    private static final int UPDATE_INTERVAL = 1000 * 60 * 10; // in milis

    public Updater<MainTabsModel> make(MainTabsModel mainTabsModel, Updater<MainTabsModel> myTeamsCountUpdater, Updater<MainTabsModel> myGamesCountUpdater) {
        return makePeriodicUpdater(makeMainTabsUpdater(mainTabsModel, myTeamsCountUpdater, myGamesCountUpdater));
    }

    public Updater<MainTabsModel> makeMyTeamsCountUpdater(final MainTabsModel mainTabsModel) {
        ParseTaskFactoryImpl<Response, MainTabsModel> parseTaskFactory = new ParseTaskFactoryImpl<Response, MainTabsModel>();
        DataParserFactory<MainTabsModel> dataParserFactory = new DataParserFactory<MainTabsModel>() {
            @Override
            public DataParser<MainTabsModel> make(Response response) {
                // A new parser is made for each response, and it writes into the caller's
                // mainTabsModel.
                return new MainTabsDataParser(response.getFeed(), mainTabsModel);
            }
        };
        DataHolder<MainTabsModel> dataHolder = new DataHolderImpl<MainTabsModel>();
        // The holder holds the same model the parser writes into, so results land in the instance
        // the caller passed in.
        dataHolder.setData(mainTabsModel);
        RequestUpdater<MainTabsModel> requestUpdater = new RequestUpdater<MainTabsModel>(makeRequestFactory(), parseTaskFactory, dataParserFactory, dataHolder);
        return new MyTeamsCountUpdater(requestUpdater, new MyTeamsConfigImpl());
    }

    public MyGamesCountUpdater makeMyGamesCountUpdater(MainTabsModel mainTabsModel) {
        return new MyGamesCountUpdater(new MyGamesInfoImpl(), mainTabsModel);
    }

    private MainTabsUpdater makeMainTabsUpdater(MainTabsModel mainTabsModel, Updater<MainTabsModel> myTeamsCountUpdater, Updater<MainTabsModel> myGamesCountUpdater) {
        return new MainTabsUpdater(mainTabsModel, myTeamsCountUpdater, myGamesCountUpdater);
    }

    private PeriodicUpdaterImpl<MainTabsModel> makePeriodicUpdater(MainTabsUpdater updater) {
        // Scheduling runs on the main looper and is timed with a system-clock time provider.
        return new PeriodicUpdaterImpl<MainTabsModel>(updater,
                new PeriodicSchedulerImpl(new DelayedHandlerWrapper(Looper.getMainLooper()), UPDATE_INTERVAL, new SystemClockTimeProvider())
        );
    }

    private RequestFactory makeRequestFactory() {
        return new RequestFactory() {
            @Override
            public Request makeRequest() {
                // The URL is rebuilt on every request, so the team list and time-zone offset are
                // read at request time.
                StringBuilder sb = new StringBuilder();
                Iterable<MyTeamsFeed> teams = MyTeams.getInstance().getTeamsToLoad();
                for(MyTeamsFeed feed : teams) {
                    sb.append("_").append(feed.getParticipantId());
                }

                // The URL is the configured data URL, then "pml_", then the offset in hours, then
                // "_" and an id for each team. Example: offset 1 with ids a1 and b2 gives
                // ...pml_1_a1_b2. With no teams the URL ends at the offset.
                String urlString = Config.get(Keys.DATA_URL) + "pml_" + TimeZoneResolver.getTimeZoneOffsetHoursNow(ServerTime.getInstance())
                        + sb;
                // The signature check is left on.
                return new Request.Builder(urlString).setSkipSignCheck(false).build();
            }
        };
    }
}
