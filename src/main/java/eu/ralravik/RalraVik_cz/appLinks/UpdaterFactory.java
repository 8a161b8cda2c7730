/*
 * Assembles a RequestUpdater for one app-link config from its request factory, a generic
 * parse-task factory and its parser factory.
 */
package eu.ralravik.RalraVik_cz.appLinks;

import eu.ralravik.RalraVik_cz.net.updater.ParseTaskFactoryImpl;
import eu.ralravik.RalraVik_cz.net.updater.request.RequestUpdater;

public final class UpdaterFactory {

    public static final UpdaterFactory INSTANCE = new UpdaterFactory();

    private UpdaterFactory() {
    }

    /**
     * Each call yields a new updater whose two app-link factories share the same config.
     */
    public final RequestUpdater<AppLinksModel> makeAppLinksPreloadUpdater(AppLinkIntentParser.AppLinkConfig appLinkConfig) {
        return new RequestUpdater<>(
                new AppLinksRequestFactory(appLinkConfig),
                new ParseTaskFactoryImpl<>(),
                new AppLinksDataParserFactory<>(appLinkConfig)
        );
    }
}
