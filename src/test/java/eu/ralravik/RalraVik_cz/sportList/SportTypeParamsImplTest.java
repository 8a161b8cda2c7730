package eu.ralravik.RalraVik_cz.sportList;

import eu.ralravik.RalraVik_cz.data.EventEntity.DetailTabs;
import eu.ralravik.RalraVik_cz.sportList.dependency.detailTab.DetailTabAvailability;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A sport's params seeded from another's, as the no-duel variants are made.
 */
public class SportTypeParamsImplTest {

    @Test
    public void copyTakesTheSourceTabsAndChangesOnlyItsOwn() {
        SportTypeParams source = new SportTypeParamsImpl.Builder()
                .setDetailTabAvailable(DetailTabs.CURRENT_GAME)
                .setDetailTabDisabled(DetailTabs.ODDS)
                .build();

        SportTypeParams copy = new SportTypeParamsImpl.Builder(source)
                .setDetailTabAvailable(DetailTabs.PLAYER_STATISTICS)
                .setDetailTabDisabled(DetailTabs.STATISTICS)
                .build(source);

        DetailTabAvailability copyTabs = copy.getDetailTabsAvailability();
        assertTrue(copyTabs.isTabAvailable(DetailTabs.CURRENT_GAME));
        assertFalse(copyTabs.isTabAvailable(DetailTabs.ODDS));
        assertTrue(copyTabs.isTabAvailable(DetailTabs.PLAYER_STATISTICS));
        DetailTabAvailability sourceTabs = source.getDetailTabsAvailability();
        assertFalse(sourceTabs.isTabAvailable(DetailTabs.PLAYER_STATISTICS));
        assertTrue(sourceTabs.isTabAvailable(DetailTabs.STATISTICS));
    }
}
