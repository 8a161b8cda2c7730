package eu.ralravik.RalraVik_cz.view.tabMenu;

/**
 * One level of a tab menu; it tells which layout one of its tabs is inflated from.
 */
public interface MenuTabListable {
    /**
     * A layout resource id, which is inflated once for each tab view.
     */
    int getTabLayoutResource();
}
