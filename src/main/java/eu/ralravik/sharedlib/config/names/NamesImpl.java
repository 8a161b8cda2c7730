/*
 * Immutable holder for the two name strings from NamesBuilder; name() and menuName() return them
 * as they were given.
 */
package eu.ralravik.sharedlib.config.names;

final class NamesImpl implements Names{

    private final String name;
    private final String menuName;

    NamesImpl(String name, String menuName) {
        this.name = name;
        this.menuName = menuName;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public String menuName() {
        return menuName;
    }

}
