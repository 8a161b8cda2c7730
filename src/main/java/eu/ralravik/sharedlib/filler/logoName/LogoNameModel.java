package eu.ralravik.sharedlib.filler.logoName;

/**
 * A name shown with its logo (an image name, "flag-<id>", or one of the fixed icon names).
 */
public interface LogoNameModel {
    String getName();

    /**
     * May be null; the filler then clears the logo image.
     */
    String getLogo();
}
