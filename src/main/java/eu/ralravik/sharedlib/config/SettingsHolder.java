package eu.ralravik.sharedlib.config;

/**
 * Names one config: a sport in its duel, no-duel or default variant. Settings interns the holders,
 * so they are compared by identity.
 */
public final class SettingsHolder {

    private final int sportId;
    private final boolean isDuel;
    private final boolean isDefault;

    /**
     * Package-private and without equals, so a fresh holder never matches an interned one; create
     * them only in Settings.
     */
    SettingsHolder(int sportId, boolean isDuel, boolean isDefault) {
        this.sportId = sportId;
        this.isDuel = isDuel;
        this.isDefault = isDefault;
    }

    @Override
    public String toString() {
        return "SettingsHolder{sportId=" + sportId + ", isDuel=" + isDuel + ", isDefault=" + isDefault + "}";
    }
}
