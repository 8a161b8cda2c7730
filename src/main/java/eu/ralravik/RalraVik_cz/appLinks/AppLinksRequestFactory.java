/*
 * Builds the request URL for an app link from the configured data URL, the link id and the numeric
 * entity type id.
 */
package eu.ralravik.RalraVik_cz.appLinks;

import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;
import eu.ralravik.RalraVik_cz.net.updater.request.RequestFactory;
import eu.ralravik.javalib.net.Request;

final class AppLinksRequestFactory implements RequestFactory {

   final AppLinkIntentParser.AppLinkConfig appLinkConfig;

   AppLinksRequestFactory(AppLinkIntentParser.AppLinkConfig appLinkConfig) {
       this.appLinkConfig = appLinkConfig;
   }

    @Override
    public final Request makeRequest() {
        // For id abc of type PLAYER, this gives the data URL followed by al_abc_4.
        return new Request.Builder(
            Config.get(Keys.DATA_URL)
                + "al_"
                + this.appLinkConfig.getId()
                + "_"
                + this.appLinkConfig.getType().getId()
        ).build();
    }
}
