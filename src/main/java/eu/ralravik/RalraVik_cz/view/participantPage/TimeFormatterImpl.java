/*
 * Formats a Unix time in seconds for two kinds of column. The date column goes through Common; the
 * rank column shows the time of day.
 */
package eu.ralravik.RalraVik_cz.view.participantPage;

import eu.ralravik.RalraVik_cz.Common;
import eu.ralravik.javalib.utils.time.TimeDateFormatter;
import eu.ralravik.javalib.utils.time.TimeZoneProviderImpl;

public class TimeFormatterImpl implements TimeFormatter {
    @Override
    public String getForDateCol(int unixDateTime) {
        return Common.getH2hDate(unixDateTime);
    }

    @Override
    public String getForRankCol(int unixDateTime) {
        // The time is shown in the zone given by the shared TimeZoneProviderImpl instance.
        return TimeDateFormatter.TIME.getInTZFromSeconds(TimeZoneProviderImpl.getInstance(), unixDateTime);
    }
}
