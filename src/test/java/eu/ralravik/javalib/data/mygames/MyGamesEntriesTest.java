package eu.ralravik.javalib.data.mygames;

import eu.ralravik.javalib.data.mygames.cache.CacheDataEntry;
import eu.ralravik.javalib.data.mygames.cache.OddsFeedCacheDataManager;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * My games keep events from yesterday to a week ahead, drop events whose feeds failed, and keep
 * the odds of a cached event with its data.
 */
public class MyGamesEntriesTest {

    @Test
    public void onlyEventsOfTheValidDaysAreKept() {
        // Arguments 7 and -1 give an inclusive day range from -1 to 7; the days just outside it,
        // -2 and 8, are refused.
        MyGamesValidator validator = new MyGameValidatorImpl(7, -1);
        assertTrue(validator.isValid(-1));
        assertTrue(validator.isValid(7));
        assertFalse(validator.isValid(-2));
        assertFalse(validator.isValid(8));
    }

    @Test
    public void removingFailedEventsReportsOneChange() {
        Map<String, Object> container = new HashMap<>();
        container.put("e1", "entry");
        container.put("e2", "entry");
        final int[] changes = new int[1];
        EntryContainerManagerImpl<String> manager = new EntryContainerManagerImpl<>(container, new EntryContainerManagerListener() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });

        // The unknown id is skipped and the two known ids go in one batch.
        manager.removeEntries(new HashSet<>(Arrays.asList("e1", "e2", "unknown")));
        // Nothing is left to remove here, so this call must not report a change.
        manager.removeEntries(new HashSet<>(Arrays.asList("e1")));

        assertTrue(container.isEmpty());
        // One change for both calls: the batch of two notifies once and the empty removal not at
        // all.
        assertEquals(1, changes[0]);
    }

    @Test
    public void oddsAreAppendedToCachedEventData() {
        // A one-element array lets the anonymous entry write its parsed data back.
        final String[] data = {"AA÷e1¬~"};
        CacheDataEntry entry = new CacheDataEntry() {
            @Override public String getParsedData() { return data[0]; }
            @Override public void setParsedData(String parsedData) { data[0] = parsedData; }
        };

        assertTrue(new OddsFeedCacheDataManager().onEntryUpdatedWith(entry, "OA÷1.5¬~"));
        // The odds come after a "ST÷odds¬~" marker, behind the existing event data.
        assertEquals("AA÷e1¬~ST÷odds¬~OA÷1.5¬~", data[0]);
        data[0] = null;
        // With no parsed data the update is refused and returns false.
        assertFalse(new OddsFeedCacheDataManager().onEntryUpdatedWith(entry, "OA÷1.5¬~"));
    }
}
