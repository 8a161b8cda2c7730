/*
 * Pairs a league key with a sport id key and converts between two text forms: serialize writes
 * key;sportIdKey and toString writes sportIdKey_key. The string constructor accepts either form,
 * so both outputs read back only when the key holds exactly one underscore and the sport id key
 * holds none.
 */
package eu.ralravik.javalib.data.league.top;

public class TopLeagueEntryImpl implements TopLeagueEntry {

    public String key;
    public String sportIdKey;

    public TopLeagueEntryImpl(String key, String sportIdKey) {
        this.key = key;
        this.sportIdKey = sportIdKey;
    }

    public TopLeagueEntryImpl(String serialized) {
        if (serialized.contains(";")) {
            final String[] parts = serialized.split(";");
            if (parts.length != 2) {
                // The semicolon form must split into exactly two parts; split drops trailing empty
                // strings, so "a;" yields one part and is rejected.
                throw new RuntimeException("Bad serialized entry used! (" + serialized + ")");
            }
            key = parts[0];
            sportIdKey = parts[1];
        } else {
            // format: sportIdKey_keyPart1_keyPart2
            final String[] parts = serialized.split("_");
            if (parts.length != 3) {
                throw new RuntimeException("Bad serialized entry used! (" + serialized + ")");
            }
            key = parts[1] + "_" + parts[2];
            sportIdKey = parts[0];
        }
    }

    @Override
    public String getSportIdKey() {
        return sportIdKey;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public String serialize() {
        return key + ";" + sportIdKey;
    }

    @Override
    public String toString() {
        return sportIdKey + "_" + key;
    }
}
