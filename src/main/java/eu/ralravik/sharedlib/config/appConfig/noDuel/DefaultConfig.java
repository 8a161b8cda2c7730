package eu.ralravik.sharedlib.config.appConfig.noDuel;

import eu.ralravik.sharedlib.config.ConfigBuilder;
import eu.ralravik.sharedlib.config.appConfig.SportConfig;

/**
 * What every sport's race (no-duel) layout sets: its notifications are not muted per event.
 */
class DefaultConfig extends SportConfig {
    @Override
    public void override(ConfigBuilder builder) {
        // No subclass here overrides this, so every race-layout sport keeps muting switched off.
        builder.notificationsBuilder().setAllowNotificationMuting(false);
    }
}
