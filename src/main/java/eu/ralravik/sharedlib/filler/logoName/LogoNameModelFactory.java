package eu.ralravik.sharedlib.filler.logoName;

public class LogoNameModelFactory {
    /**
     * The logo comes before the name, unlike the model's getters.
     */
    public LogoNameModel createLogoNameModel(String logo, String name) {
        return new LogoNameModelImpl(logo, name);
    }
}
