package eu.ralravik.javalib.tabMenu;

public final class TabFactory {

    private TabFactory() {
    }

    /**
     * Tab with no tag, so getTag returns null.
     */
    public static Tab make(String title) {
        return new TabImpl(title);
    }

    /**
     * @param tag the object the tab is made for
     */
    public static Tab make(String title, Object tag) {
        return new TabImpl(title, tag);
    }
}
