/*
 * Turns a league name string into a category name model, reusing one mutable model instance for
 * every call.
 */
package eu.ralravik.RalraVik_cz.view.participantPage;

import eu.ralravik.javalib.data.ModelTransformer;

public class StringToCategoryNameModelTransformer implements ModelTransformer<String, CategoryNameModel> {

    /**
     * Shared by all calls: each transform overwrites its name, so a model returned earlier changes
     * too.
     */
    CategoryNameModelImpl categoryNameModel = new CategoryNameModelImpl();

    @Override
    public CategoryNameModel transform(String leagueName) {
        categoryNameModel.setName(leagueName);
        return categoryNameModel;
    }

    @Override
    public void recycle() {
        categoryNameModel.recycle();
    }
}
