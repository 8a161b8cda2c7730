/*
 * Picks which extra-info entry, if any, becomes a stage's header info text. Each non-empty
 * constant reads index 2 of the array or returns null. Hill size prefixes the value with a
 * translated label.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item.header;

import eu.ralravik.RalraVik_cz.Translate;

public enum StageInfoHeaderType {
    EMPTY {
        @Override
        public String getInfo(String[] extraInfo) {
            return null;
        }
    }, DISTANCE {
        @Override
        public String getInfo(String[] extraInfo) {
            return getExtraInfoText(extraInfo, EXTRAINFO_DISTANCE_ID);
        }
    }, HILL_SIZE {
        @Override
        public String getInfo(String[] extraInfo) {
            String hillSize = getExtraInfoText(extraInfo, EXTRAINFO_HILL_SIZE_ID);
            return hillSize != null ? Translate.get("TRANS_WINTER_SPORTS_SKI_JUMPING_HILL_SIZE") + hillSize : null;
        }
    }, PLACE {
        @Override
        public String getInfo(String[] extraInfo) {
            return getExtraInfoText(extraInfo, EXTRAINFO_PLACE_ID);
        }
    };

    public abstract String getInfo(String[] extraInfo);

    private static final int EXTRAINFO_DISTANCE_ID = 2;
    private static final int EXTRAINFO_HILL_SIZE_ID = 2;
    public static final int EXTRAINFO_PLACE_ID = 2;

    private static String getExtraInfoText(String[] extraInfo, int typeId) {
        // Returns null for a null or too short array. For example, a two-entry array gives null,
        // and a three-entry array gives its third entry.
        return extraInfo != null && extraInfo.length > typeId ? extraInfo[typeId] : null;
    }

}
