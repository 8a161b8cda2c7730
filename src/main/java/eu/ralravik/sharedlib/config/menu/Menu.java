package eu.ralravik.sharedlib.config.menu;

/**
 * A sport's menu entry data; only the icon id is held here.
 */
public interface Menu {
    /**
     * The sport's icon id for the menu, -1 for none.
     */
    int iconResId();
}
