/*
 * Kinds of career tab, each with a numeric code; getByTabType matches the parser's TAB_TYPE text
 * to one of them.
 */
package eu.ralravik.sharedlib.data.player.page.career;

public enum PlayerCareerTabTypes {
    UNKNOWN(0),
    PLAYER(1),
    GOALKEEPER(2);

    private int tabType;

    PlayerCareerTabTypes(int tabType) {
        this.tabType = tabType;
    }

    public int getTabType() {
        return this.tabType;
    }

    /**
     * "2" gives GOALKEEPER. "7", "abc" and null all give UNKNOWN, because Integer.parseInt throws
     * NumberFormatException on null and on non-numbers.
     */
    public static PlayerCareerTabTypes getByTabType(String tabType) {
        try {
            int statsType = Integer.parseInt(tabType);

            for (PlayerCareerTabTypes aType : values()) {
                if (aType.getTabType() == statsType) {
                    return aType;
                }
            }
        } catch (NumberFormatException e) {
            // non-numeric input falls back to UNKNOWN
        }
        return UNKNOWN;
    }
}
