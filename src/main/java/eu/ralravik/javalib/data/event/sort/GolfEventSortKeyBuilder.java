/*
 * Extends the default event sort key with golf ordering: the default key, then a block built from
 * hole info or rank, then the start time and the participant name right-padded to ten characters.
 * Scheduled entries with valid hole info sort by that hole info. Other entries with a rank get a
 * leading 9999 and the padded rank, so they sort after unranked entries, which get 0000.
 */
package eu.ralravik.javalib.data.event.sort;

import eu.ralravik.javalib.data.sort.SortKeyBuilder;
import eu.ralravik.javalib.utils.StringUtils;
import eu.ralravik.sharedlib.utils.NumberUtils;

public class GolfEventSortKeyBuilder  implements SortKeyBuilder<GolfEventSortKeyParams>{

    private final DefaultSortKeyBuilder defaultSortKeyBuilder;

    public GolfEventSortKeyBuilder(DefaultSortKeyBuilder defaultSortKeyBuilder) {
        this.defaultSortKeyBuilder = defaultSortKeyBuilder;
    }

    @Override
    public String getSortKey(GolfEventSortKeyParams dataHolder) {
        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append(defaultSortKeyBuilder.getSortKey(dataHolder));

        String rank = dataHolder.getEventParticipantRank();
        String holeInfo = dataHolder.getEventParticipantHoleInfo();
        // Valid means three or more digits and nothing else, e.g. "012"; shorter or non-digit
        // values fall through to the rank branch.
        boolean holeInfoValid = holeInfo != null && holeInfo.matches("^[0-9]{3,}$");
        if (dataHolder.isScheduled() && holeInfoValid) {
            stringBuilder.append(holeInfo);
        } else {
            if(rank != null && !rank.isEmpty()) { // if no rank info - hide modifies
                stringBuilder.append("9999"); // to put modifies at the end of each league
                stringBuilder.append(StringUtils.padLeft(rank, 4, "0"));
                if (!dataHolder.isScheduled() && dataHolder.hasPart5Results()) {
                    stringBuilder.append("0000000000");
                } else {
                    // Adding 9999999999 keeps the value at ten digits or more; e.g. hole info
                    // "123" gives 10000000122.
                    long holeInfoL = holeInfoValid ? NumberUtils.parseLongSafe(holeInfo) + 9999999999L : 9999999999L; //This is way
                    // to make sure we have holeInfo digits long key, in any case
                    stringBuilder.append(StringUtils.padLeft(holeInfoL + "", 10, "0"));
                }
            } else {
                stringBuilder.append("0000");
            }
        }
        stringBuilder.append(dataHolder.getStartTime())
                .append(StringUtils.padRight(dataHolder.getParticipantName(), 10, " "));
        return stringBuilder.toString();
    }
}
