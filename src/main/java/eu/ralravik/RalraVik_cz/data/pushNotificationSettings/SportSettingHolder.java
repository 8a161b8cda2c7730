package eu.ralravik.RalraVik_cz.data.pushNotificationSettings;

import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.sharedlib.utils.NumberUtils;

/**
 * One notification setting of a sport, stored under the tag "sport_<sportId>;<typeId>". Types of
 * one group share a switch, stored under their settings id (getTagSettings).
 */
class SportSettingHolder {

    private static final String TAG_PREFIX = "sport_";
    private static final String TAG_SEPARATOR = ";";

    final Sport sport;
    final Type type;

    SportSettingHolder(Sport sport, Type type) {
        this.sport = sport;
        this.type = type;
    }

    String getTag() {
        // For example, sport 1 with type 5 gives "sport_1;5".
        return TAG_PREFIX + sport.getId() + TAG_SEPARATOR + type.getId();
    }

    String getTagSettings() {
        // Same prefix, but with the group's settings id. All types of one group therefore map to
        // one stored switch.
        return TAG_PREFIX + sport.getId() + TAG_SEPARATOR + type.getIdSettings();
    }

    /**
     * Null when the tag is not of the form above or names an unknown sport or type.
     */
    static SportSettingHolder getFromTag(String tag) {
        if (tag == null || !tag.startsWith(TAG_PREFIX)) {
            return null;
        }
        // Limit -1 keeps trailing empty parts. A tag with an extra ";" then gives three parts and
        // is rejected.
        String[] parts = tag.substring(TAG_PREFIX.length()).split(TAG_SEPARATOR, -1);
        if (parts.length != 2) {
            return null;
        }
        // Unparsable ids become 0 and must still match a known sport and type.
        Sport sport = Sports.getById(NumberUtils.parseIntSafe(parts[0], 0));
        Type type = Types.getById(NumberUtils.parseIntSafe(parts[1], 0));
        if (sport == null || type == null) {
            return null;
        }
        return new SportSettingHolder(sport, type);
    }
}
