/*
 * Holds a logo string and a name, set once in the constructor and returned unchanged by the
 * getters.
 */
package eu.ralravik.sharedlib.filler.logoName;

public class LogoNameModelImpl implements LogoNameModel {

    private final String logo;
    private final String name;

    public LogoNameModelImpl(String logo, String name) {
        this.logo = logo;
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getLogo() {
        return logo;
    }
}
