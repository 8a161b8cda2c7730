package eu.ralravik.sharedlib.config.appConfig.defaults;

import eu.ralravik.sharedlib.config.ConfigBuilder;
import eu.ralravik.sharedlib.config.appConfig.SportConfig;

/**
 * Hockey is sport id 4, with menu icon 19.
 */
final class Hockey extends SportConfig {
    @Override
    public void override(ConfigBuilder builder) {
        // Has no parents, so this applies straight over the base default; later layers can
        // override it.
        builder.setId(4)
                .namesBuilder()
                .setName("TRANS_SPORT_HOCKEY")
                .setMenuName("TRANS_MENU_HOCKEY");

        builder.menuBuilder()
                .setIconResId(19);
    }
}
