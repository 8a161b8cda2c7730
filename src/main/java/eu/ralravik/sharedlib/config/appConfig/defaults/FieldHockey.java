package eu.ralravik.sharedlib.config.appConfig.defaults;

import eu.ralravik.sharedlib.config.ConfigBuilder;
import eu.ralravik.sharedlib.config.appConfig.SportConfig;

/**
 * Field hockey is sport id 24, with menu icon 14.
 */
final class FieldHockey extends SportConfig {
    @Override
    public void override(ConfigBuilder builder) {
        // Id 24 and icon 14 go straight over the base default, as this layer has no parents.
        builder.setId(24)
                .namesBuilder()
                .setName("TRANS_SPORT_FIELD_HOCKEY")
                .setMenuName("TRANS_MENU_FIELD_HOCKEY");

        builder.menuBuilder()
                .setIconResId(14);
    }
}
