/*
 * Collects a sport id and three sub-builders and exposes them so SportConfig overrides can edit
 * them. build then combines the sub-builders' results into a ConfigImpl.
 */
package eu.ralravik.sharedlib.config;

import eu.ralravik.sharedlib.config.menu.MenuBuilder;
import eu.ralravik.sharedlib.config.names.NamesBuilder;
import eu.ralravik.sharedlib.config.notifications.NotificationsBuilder;

public final class ConfigBuilder {

    private final NamesBuilder namesBuilder;
    private final MenuBuilder menuBuilder;
    private final NotificationsBuilder notificationsBuilder;
    /**
     * Stays 0 unless setId is called before build.
     */
    private int id;

    public ConfigBuilder(NamesBuilder namesBuilder, MenuBuilder menuBuilder, NotificationsBuilder notificationsBuilder) {
        this.namesBuilder = namesBuilder;
        this.menuBuilder = menuBuilder;
        this.notificationsBuilder = notificationsBuilder;
    }

    /**
     * Returns this so the call can chain into namesBuilder(), as the sport overrides do. After
     * that, the chain continues on the NamesBuilder, not on this builder.
     */
    public ConfigBuilder setId(int id) {
        this.id = id;
        return this;
    }

    public NamesBuilder namesBuilder() {
        return namesBuilder;
    }

    public MenuBuilder menuBuilder() {
        return menuBuilder;
    }

    public NotificationsBuilder notificationsBuilder() {
        return notificationsBuilder;
    }

    /**
     * Reads id at call time, so setId must come before build.
     */
    public Config build() {
        return new ConfigImpl(
                id,
                namesBuilder.build(),
                menuBuilder.build(),
                notificationsBuilder.build()
        );
    }
}
