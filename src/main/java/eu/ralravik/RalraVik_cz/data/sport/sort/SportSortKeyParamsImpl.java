/*
 * Supplies a sport's sort-key values to the library, read directly from a SportModel. If the sport
 * has a parent, the parent's key values follow its own. getKeyMembers packs popularity, menu name,
 * list order and feed order into one array, own values first.
 */
package eu.ralravik.RalraVik_cz.data.sport.sort;

import eu.ralravik.RalraVik_cz.data.SportModel;
import eu.ralravik.javalib.data.sport.sort.SportSortKeyParams;

public final class SportSortKeyParamsImpl implements SportSortKeyParams {

    private final SportModel sportModel;
    private final SportSortKeyParams parentSortKeyParams;
    /**
     * One eight-slot array reused on every getKeyMembers call. Each call overwrites it, so an
     * earlier returned result changes along with it.
     */
    private final Object[] hashes = new Object[8];

    public SportSortKeyParamsImpl(SportModel sportModel, SportSortKeyParams parentSortKeyParams) {
        this.sportModel = sportModel;
        this.parentSortKeyParams = parentSortKeyParams;
    }

    @Override
    public SportSortKeyParams getParentSortKeyParams() {
        return parentSortKeyParams;
    }

    @Override
    public boolean isPopular() {
        return sportModel.isPopular();
    }

    @Override
    public String getMenuName() {
        return sportModel.getMenuName();
    }

    @Override
    public int getOrderInList() {
        return sportModel.orderInList;
    }

    @Override
    public int getFeedOrderInList() {
        return sportModel.feedOrderInList;
    }

    @Override
    public Object[] getKeyMembers() {
        hashes[0] = isPopular();
        hashes[1] = getMenuName();
        hashes[2] = getOrderInList();
        hashes[3] = getFeedOrderInList();
        // The parent is fixed at construction, so when there is none, slots 4 to 7 are never
        // written and stay null.
        if (parentSortKeyParams != null) {
            hashes[4] = parentSortKeyParams.isPopular();
            hashes[5] = parentSortKeyParams.getMenuName();
            hashes[6] = parentSortKeyParams.getOrderInList();
            hashes[7] = parentSortKeyParams.getFeedOrderInList();
        }
        return hashes;
    }
}
