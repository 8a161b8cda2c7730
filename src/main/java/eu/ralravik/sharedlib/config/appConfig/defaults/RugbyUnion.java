package eu.ralravik.sharedlib.config.appConfig.defaults;

import eu.ralravik.sharedlib.config.ConfigBuilder;
import eu.ralravik.sharedlib.config.appConfig.SportConfig;

/**
 * Rugby union is sport id 8, with menu icon 27.
 */
final class RugbyUnion extends SportConfig {
    @Override
    public void override(ConfigBuilder builder) {
        // Id 8 and icon 27 go straight over the base default, as this layer has no parents.
        builder.setId(8)
                .namesBuilder()
                .setName("TRANS_SPORT_RUGBY_UNION")
                .setMenuName("TRANS_MENU_RUGBY_UNION");

        builder.menuBuilder()
                .setIconResId(27);
    }
}
