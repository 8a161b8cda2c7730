package eu.ralravik.javalib.tabMenu;

public final class MenuFactory {

    private MenuFactory() {
    }

    /**
     * @return a top menu, owned by no tab
     */
    public static Menu make() {
        // A null parent tab marks a top menu.
        return new MenuImpl(null);
    }

    /**
     * @return the sub-menu of the tab
     */
    public static Menu make(Tab parentTab) {
        return new MenuImpl(parentTab);
    }
}
