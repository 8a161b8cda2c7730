/*
 * Creates one AppLinksDataParser for each network Response, pairing that response's feed with the
 * fixed link config given at construction.
 */
package eu.ralravik.RalraVik_cz.appLinks;

import eu.ralravik.RalraVik_cz.net.updater.league.DataParserFactory;
import eu.ralravik.javalib.net.Response;

final class AppLinksDataParserFactory<T> implements DataParserFactory<AppLinksModel> {

    /**
     * Shared by every parser this factory makes.
     */
    final AppLinkIntentParser.AppLinkConfig appLinkConfig;

    AppLinksDataParserFactory(AppLinkIntentParser.AppLinkConfig appLinkConfig) {
        this.appLinkConfig = appLinkConfig;
    }

    @Override
    public final AppLinksDataParser make(Response data) {
        return new AppLinksDataParser(data.getFeed(), this.appLinkConfig);
    }
}
