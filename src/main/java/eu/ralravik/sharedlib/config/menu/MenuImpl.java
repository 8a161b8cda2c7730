package eu.ralravik.sharedlib.config.menu;

/**
 * Immutable holder. The id is stored as given, with no range check.
 */
final class MenuImpl implements Menu {

    private final int iconResId;

    MenuImpl(int iconResId) {
        this.iconResId = iconResId;
    }

    @Override
    public int iconResId() {
        return iconResId;
    }
}
