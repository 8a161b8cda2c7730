/*
 * Builds a string sort key for a sport menu entry from a name prefix and two three-digit order
 * fields. A child entry takes its parent's prefix and parent's order, so it sorts next to its
 * parent and is then ordered by its own feed order.
 */
package eu.ralravik.javalib.data.sport.sort;

import eu.ralravik.javalib.data.sort.SortKeyBuilder;
import eu.ralravik.javalib.utils.StringUtils;

public final class SportSortKeyBuilder implements SortKeyBuilder<SportSortKeyParams> {

    @Override
    public String getSortKey(SportSortKeyParams params) {
        final String ret;
        final SportSortKeyParams parentSortKeyParams = params.getParentSortKeyParams();
        final boolean hasParent = (parentSortKeyParams != null);

        String sportName = "";

        // When a parent exists, only the parent's popularity counts and the child's own flag is
        // ignored; popular entries take the prefix "0" instead of a menu name.
        if ((params.isPopular() && !hasParent) || (hasParent && parentSortKeyParams.isPopular())) {
            sportName = "0";
        } else {
            if (parentSortKeyParams == null) {
                sportName = params.getMenuName();
            } else {
                sportName = parentSortKeyParams.getMenuName(); // for child country sorting key must be composed by parent country
            }

        }


        if (parentSortKeyParams == null) {
            // E.g. menu name "Tennis" with order 7 gives "Tennis007000"; a child of it with feed
            // order 12 gives "Tennis007012".
            ret = sportName + StringUtils.padLeft("" + params.getOrderInList(), 3, "0") + "000";
        } else {
            ret = sportName + StringUtils.padLeft("" + parentSortKeyParams.getOrderInList(), 3, "0") + StringUtils.padLeft("" + params.getFeedOrderInList(), 3, "0");
        }
        return ret;
    }


}
