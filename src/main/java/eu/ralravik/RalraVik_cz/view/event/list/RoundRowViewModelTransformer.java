/*
 * Turns a round name into a row view model by writing it into one model object that this
 * transformer keeps.
 */
package eu.ralravik.RalraVik_cz.view.event.list;

import eu.ralravik.javalib.data.ModelTransformer;

public class RoundRowViewModelTransformer implements ModelTransformer<String, RoundRowViewModel> {

    /**
     * Every transform returns this same object, so each call overwrites the name seen through
     * results returned before.
     */
    private final RoundRowViewModelImpl model = new RoundRowViewModelImpl();

    @Override
    public RoundRowViewModel transform(String input) {
        model.setName(input);

        return model;
    }

    @Override
    public void recycle() {
        model.recycle();
    }
}
