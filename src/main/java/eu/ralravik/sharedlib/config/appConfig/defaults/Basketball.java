package eu.ralravik.sharedlib.config.appConfig.defaults;

import eu.ralravik.sharedlib.config.ConfigBuilder;
import eu.ralravik.sharedlib.config.appConfig.SportConfig;

/**
 * Basketball is sport id 3, with menu icon 6.
 */
final class Basketball extends SportConfig {
    @Override
    public void override(ConfigBuilder builder) {
        // Has no parents, so this applies straight over the base default; later layers can
        // override it.
        builder.setId(3)
                .namesBuilder()
                .setName("TRANS_SPORT_BASKETBALL")
                .setMenuName("TRANS_MENU_BASKETBALL");

        builder.menuBuilder()
                .setIconResId(6);
    }
}
