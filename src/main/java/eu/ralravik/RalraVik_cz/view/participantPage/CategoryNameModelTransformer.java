/*
 * Maps a league entity to a category-name model by copying the entity's category name into one
 * model instance that is reused across calls. recycle passes the call on to that model.
 */
package eu.ralravik.RalraVik_cz.view.participantPage;

import eu.ralravik.RalraVik_cz.data.LeagueEntity;
import eu.ralravik.javalib.data.ModelTransformer;

public class CategoryNameModelTransformer implements ModelTransformer<LeagueEntity, CategoryNameModel> {

    /**
     * Every transform call returns this same instance, so a caller must read it before calling
     * transform again.
     */
    CategoryNameModelImpl categoryNameModel = new CategoryNameModelImpl();

    @Override
    public CategoryNameModel transform(LeagueEntity objectToTransform) {

        categoryNameModel.setName(objectToTransform.getCategoryName());

        return categoryNameModel;
    }

    @Override
    public void recycle() {
        categoryNameModel.recycle();
    }
}
