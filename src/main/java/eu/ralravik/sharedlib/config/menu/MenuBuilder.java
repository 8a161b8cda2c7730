/*
 * Collects a menu icon resource id and builds a MenuImpl from it; the id stays 0 if it is never
 * set.
 */
package eu.ralravik.sharedlib.config.menu;

public class MenuBuilder {

    private int iconResId;

    public MenuBuilder setIconResId(int iconResId) {
        this.iconResId = iconResId;
        return this;
    }

    public Menu build() {
        return new MenuImpl(iconResId);
    }

}
