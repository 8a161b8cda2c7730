package eu.ralravik.RalraVik_cz.utils.sharedResources;

/**
 * Maps an icon name from the player statistics feed to a drawable; names share the shared-icon
 * placeholders.
 */
public enum NamedIconResolverImpl {
    INSTANCE;

    public int resolve(String name) {
        // Adding 1 keeps the id within 1 to 4, so a non-empty name always gets an icon, and the
        // same name always gets the same one.
        return name == null || name.isEmpty() ? 0 : IconResourceResolverImpl.getInstance().resolve(Math.abs(name.hashCode()) % 4 + 1);
    }
}
