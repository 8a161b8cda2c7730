package eu.ralravik.sharedlib.config.names;

/**
 * The sport's translated names.
 */
public interface Names {
    String name();

    /**
     * The name shown in the menu, which may differ from name().
     */
    String menuName();
}
