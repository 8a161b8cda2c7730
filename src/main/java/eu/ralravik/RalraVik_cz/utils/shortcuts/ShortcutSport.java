/*
 * Describes a launcher shortcut for one sport. The id, label and intent extra come from the sport
 * entity captured at construction, whereas the icon is looked up again on every call, through the
 * sport's default settings and the icon resolver.
 */
package eu.ralravik.RalraVik_cz.utils.shortcuts;

import android.content.Intent;

import eu.ralravik.RalraVik_cz.data.SportEntity;
import eu.ralravik.RalraVik_cz.utils.sharedResources.IconResourceResolver;
import eu.ralravik.sharedlib.config.Resolver;
import eu.ralravik.sharedlib.config.Settings;

public class ShortcutSport implements Shortcut {

    private final int sportId;
    private final String text;
    private final Resolver configResolver;
    private final IconResourceResolver iconResourceResolver;

    /**
     * Only the sport's id and menu name are kept, so the entity itself is not held after
     * construction.
     */
    ShortcutSport(SportEntity sport, Resolver configResolver, IconResourceResolver iconResourceResolver) {
        this.sportId = sport.getId();
        this.text = sport.getMenuName();
        this.configResolver = configResolver;
        this.iconResourceResolver = iconResourceResolver;
    }

    @Override
    public String getId() {
        return "idSport" + sportId;
    }

    @Override
    public int getIconResId() {
        // This is a two-step lookup: the config returns an icon resource value for the menu of the
        // sport's default settings, and the icon resolver turns that value into the id that is
        // returned.
        int iconResResId =  configResolver.forSettings(Settings.getDefaultFor(sportId)).menu().iconResId();
        return iconResourceResolver.resolve(iconResResId);
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public void addExtrasToIntent(Intent intent) {
        intent.putExtra("ACTIVITY_SETTINGS_BUNDLE_CHANGE_SPORT_ID", sportId);
    }
}
