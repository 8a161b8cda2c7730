package eu.ralravik.sharedlib.config.appConfig.duel;

import eu.ralravik.sharedlib.config.ConfigBuilder;
import eu.ralravik.sharedlib.config.appConfig.SportConfig;

/**
 * What every sport's duel (head-to-head) layout sets: a match's notifications can be muted.
 */
class DefaultConfig extends SportConfig {
    /**
     * Duel sport classes inherit this override unchanged, so each of them enables muting.
     */
    @Override
    public void override(ConfigBuilder builder) {
        builder.notificationsBuilder().setAllowNotificationMuting(true);
    }
}
