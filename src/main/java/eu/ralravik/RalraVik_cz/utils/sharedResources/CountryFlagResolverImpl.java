package eu.ralravik.RalraVik_cz.utils.sharedResources;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.sharedlib.utils.NumberUtils;

/**
 * Maps a country id from the feeds to its flag; every known country shows the same placeholder
 * flag, an id of 0 or less has none (0).
 */
public enum CountryFlagResolverImpl {
    INSTANCE;

    public int resolve(int countryId) {
        return countryId > 0 ? R.drawable.flag_placeholder : 0;
    }

    public int resolve(String countryId) {
        // A text id is parsed first, and the result follows the same rule as a numeric id.
        return resolve(NumberUtils.parseIntSafe(countryId));
    }
}
