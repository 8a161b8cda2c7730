package eu.ralravik.sharedlib.filler.logoName;

import eu.ralravik.sharedlib.viewCP.basePlatform.CPTextView;
import eu.ralravik.sharedlib.viewCP.widgets.CPImageLogoWidget;

/**
 * The logo widget and the name view of one logo-and-name slot.
 */
public class LogoNameHolder {

    private final CPImageLogoWidget logoWidget;
    private final CPTextView nameView;

    /**
     * Both views are fixed at construction. A filler sets their content on each fill, and nothing
     * is checked for null.
     */
    public LogoNameHolder(CPImageLogoWidget logoWidget, CPTextView nameView) {
        this.logoWidget = logoWidget;
        this.nameView = nameView;
    }

    public CPImageLogoWidget getLogoWidget() {
        return logoWidget;
    }

    public CPTextView getNameView() {
        return nameView;
    }
}
