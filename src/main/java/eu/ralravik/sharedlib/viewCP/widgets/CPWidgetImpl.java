package eu.ralravik.sharedlib.viewCP.widgets;

import eu.ralravik.sharedlib.viewCP.basePlatform.CPView;

/**
 * A widget of shared behaviour over one platform view.
 */
public abstract class CPWidgetImpl<V extends CPView> {

    /**
     * Set once in the constructor; subclasses reach it through getCPView.
     */
    private final V cpView;

    protected CPWidgetImpl(V cpView) {
        this.cpView = cpView;
    }

    public V getCPView() {
        return cpView;
    }
}
