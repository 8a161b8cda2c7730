package eu.ralravik.javalib.data.sort;

import eu.ralravik.javalib.data.sport.sort.SportSortKeyBuilder;
import eu.ralravik.javalib.data.sport.sort.SportSortKeyParams;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SortKeyImplTest {

    /**
     * Test sport; orderInList is mutable so a key member can change, and builds counts how often a
     * key is built.
     */
    private static class Sport implements SportSortKeyParams {
        final SportSortKeyParams parent;
        final String menuName;
        int orderInList;
        final int feedOrderInList;
        final boolean popular;
        int builds;

        Sport(SportSortKeyParams parent, String menuName, int orderInList, int feedOrderInList, boolean popular) {
            this.parent = parent;
            this.menuName = menuName;
            this.orderInList = orderInList;
            this.feedOrderInList = feedOrderInList;
            this.popular = popular;
        }

        @Override public SportSortKeyParams getParentSortKeyParams() { return parent; }
        @Override public boolean isPopular() { return popular; }
        @Override public String getMenuName() { return menuName; }
        @Override public int getOrderInList() { return orderInList; }
        @Override public int getFeedOrderInList() { return feedOrderInList; }
        @Override public Object[] getKeyMembers() { return new Object[]{menuName, orderInList, popular}; }
    }

    @Test
    public void keyIsRebuiltOnlyWhenItsMembersChange() {
        final Sport sport = new Sport(null, "Hockey", 7, 0, false);
        // Wraps the real sport builder to count key builds.
        SortKeyBuilder<Sport> countingBuilder = new SortKeyBuilder<Sport>() {
            @Override
            public String getSortKey(Sport params) {
                params.builds++;
                return new SportSortKeyBuilder().getSortKey(params);
            }
        };
        SortKey sortKey = new SortKeyImpl<Sport>(sport, countingBuilder, new SortKeyComparatorImpl<Sport>(sport));

        // Key for "Hockey" at order 7: the name, then the order padded as "007", then "000".
        assertEquals("Hockey007000", sortKey.getSortKey());
        assertEquals("Hockey007000", sortKey.getSortKey());
        // The second read is served without building the key again.
        assertEquals(1, sport.builds);

        sport.orderInList = 3;
        // Changing a key member causes exactly one more build.
        assertEquals("Hockey003000", sortKey.getSortKey());
        assertEquals(2, sport.builds);
    }

    @Test
    public void childSportSortsRightAfterItsParent() {
        SportSortKeyBuilder builder = new SportSortKeyBuilder();
        Sport parent = new Sport(null, "Motorsport", 4, 0, false);
        Sport child = new Sport(parent, "Formula", 9, 2, false);
        Sport next = new Sport(null, "Motorsport", 5, 0, false);
        Sport popular = new Sport(null, "Tennis", 6, 0, true);

        // The child's own order is 9, yet it sorts between its parent at order 4 and the next
        // sport at order 5, so its key follows the parent's place.
        String parentKey = builder.getSortKey(parent);
        String childKey = builder.getSortKey(child);
        assertTrue(parentKey.compareTo(childKey) < 0);
        assertTrue(childKey.compareTo(builder.getSortKey(next)) < 0);
        // popular sports go before all others
        assertTrue(builder.getSortKey(popular).compareTo(parentKey) < 0);
    }
}
