/*
 * Adapts a JerseyModel to JerseyViewModel by passing its jersey and name through. It adds isFirst
 * and isLast flags, which are fixed at construction and never change.
 */
package eu.ralravik.RalraVik_cz.view.event.summary;

import eu.ralravik.RalraVik_cz.data.event.summary.JerseyModel;
import eu.ralravik.RalraVik_cz.view.event.icon.Jersey;

public class JerseyViewModelImpl implements JerseyViewModel {

    private final JerseyModel model;
    private final boolean isFirst;
    private final boolean isLast;

    public JerseyViewModelImpl(JerseyModel model, boolean isFirst, boolean isLast) {
        this.model = model;
        this.isFirst = isFirst;
        this.isLast = isLast;
    }

    @Override
    public boolean isFirst() {
        return isFirst;
    }

    @Override
    public boolean isLast() {
        return isLast;
    }

    @Override
    public Jersey getJersey() {
        return model.getJersey();
    }

    @Override
    public String getName() {
        return model.getName();
    }
}
