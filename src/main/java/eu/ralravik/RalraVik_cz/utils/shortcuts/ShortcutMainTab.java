/*
 * Describes a launcher shortcut that opens one main tab menu. Both its id and its intent extra
 * come from the tab menu's id, while the icon and label are fixed when it is constructed.
 */
package eu.ralravik.RalraVik_cz.utils.shortcuts;

import android.content.Intent;

import eu.ralravik.RalraVik_cz.utils.TabMenuTypes;

public class ShortcutMainTab implements Shortcut {

    private final TabMenuTypes tabMenu;
    private final int iconResId;
    private final String text;

    ShortcutMainTab(TabMenuTypes tabMenu, int iconResId, String text) {
        this.tabMenu = tabMenu;
        this.iconResId = iconResId;
        this.text = text;
    }

    @Override
    public String getId() {
        // The prefix keeps tab ids apart from sport ids; for example, a tab menu id of 3 gives
        // "idTabMenu3".
        return "idTabMenu" + tabMenu.getTabMenuId();
    }

    @Override
    public int getIconResId() {
        return iconResId;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public void addExtrasToIntent(Intent intent) {
        intent.putExtra("ACTIVITY_SETTINGS_EXTRAS_TAB_MENU_ID", tabMenu.getTabMenuId());
    }
}
