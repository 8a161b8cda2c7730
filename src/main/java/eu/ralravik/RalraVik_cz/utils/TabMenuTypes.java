package eu.ralravik.RalraVik_cz.utils;

/**
 * Main-tab targets that launcher shortcuts open; the id travels as an intent extra.
 */
public enum TabMenuTypes {
    MYGAMES("mygames", TabTypes.MYGAMES),
    MYTEAMS("myteams", TabTypes.MYTEAMS);

    private final String tabMenuId;
    private final TabTypes tabType;

    TabMenuTypes(String tabMenuId, TabTypes tabType) {
        this.tabMenuId = tabMenuId;
        this.tabType = tabType;
    }

    public String getTabMenuId() {
        return tabMenuId;
    }

    public TabTypes getTabType() {
        return tabType;
    }

    /**
     * Returns null for an unknown or null id, so callers must check before reading the tab type.
     */
    public static TabMenuTypes getByTabMenuId(String tabMenuId) {
        for (TabMenuTypes type : values()) {
            if (type.tabMenuId.equals(tabMenuId)) {
                return type;
            }
        }
        return null;
    }
}
