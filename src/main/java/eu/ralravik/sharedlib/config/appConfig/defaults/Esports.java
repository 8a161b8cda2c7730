package eu.ralravik.sharedlib.config.appConfig.defaults;

import eu.ralravik.sharedlib.config.ConfigBuilder;
import eu.ralravik.sharedlib.config.appConfig.SportConfig;

/**
 * Esports is sport id 36, with menu icon 13.
 */
final class Esports extends SportConfig {
    @Override
    public void override(ConfigBuilder builder) {
        // Has no parents, so this applies straight over the base default; later layers can
        // override it.
        builder.setId(36)
                .namesBuilder()
                .setName("TRANS_SPORT_ESPORTS")
                .setMenuName("TRANS_MENU_ESPORTS");

        builder.menuBuilder()
                .setIconResId(13);
    }
}
