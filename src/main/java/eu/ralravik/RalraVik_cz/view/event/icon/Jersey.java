/*
 * Maps cycling jersey colours to icon resources and finds a jersey by numeric id or by feed name.
 * Each constant's feed name comes from its enum name and is its ident. keysByIdent is built from
 * all the constants for name lookup, and getById scans the cached values array.
 */
package eu.ralravik.RalraVik_cz.view.event.icon;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;

public enum Jersey implements IdentAble<String> {

    BLACK(84, R.drawable.cycling_jersey_black),
    BLUE(83, R.drawable.cycling_jersey_blue),
    BLUE_POLKA_DOT(82, R.drawable.cycling_jersey_blue_polka_dot),
    GOLD(87, R.drawable.cycling_jersey_gold),
    GREEN(77, R.drawable.cycling_jersey_green),
    OCHRE(85, R.drawable.cycling_jersey_ochre),
    PINK(80, R.drawable.cycling_jersey_pink),
    RAINBOW(89, R.drawable.cycling_jersey_rainbow),
    RED(81, R.drawable.cycling_jersey_red),
    RED_POLKA_DOT(78, R.drawable.cycling_jersey_red_polka_dot),
    SILVER(88, R.drawable.cycling_jersey_silver),
    TURQUOISE(86, R.drawable.cycling_jersey_turquoise),
    WHITE(79, R.drawable.cycling_jersey_white),
    YELLOW(76, R.drawable.cycling_jersey_yellow);

    /**
     * Cached once, so the lookups do not allocate a new array with each values() call.
     */
    final private static Jersey[] values = Jersey.values();
    private static ParsedKeyByIdent<String, Jersey> keysByIdent = new ParsedKeyByIdent<String, Jersey>(values, null);

    private final int id;
    private final int iconResource;
    private final String feedName;

    Jersey(int id, int iconResource) {
        this.id = id;
        this.iconResource = iconResource;
        // Lowercases the name and swaps underscores for hyphens, so BLUE_POLKA_DOT becomes
        // "blue-polka-dot".
        this.feedName = this.name().toLowerCase().replace("_", "-");
    }

    public int getIconResource() {
        return iconResource;
    }

    @Override
    public String getIdent() {
        return feedName;
    }

    public static Jersey getByName(String name) {
        // Only the case is changed here, so "Blue-Polka-Dot" becomes "blue-polka-dot" and can
        // equal an ident, while "blue_polka_dot" keeps its underscores and equals none; null is
        // passed on unchanged.
        String lowerName = name != null ? name.toLowerCase() : name;
        return keysByIdent.getKey(lowerName);
    }

    /**
     * Linear scan over all fourteen constants: 83 returns BLUE, and an id not listed, such as 90,
     * returns null.
     */
    public static Jersey getById(int id){
        for (Jersey v : values)
            if (v.id==id) return v;
        return null;
    }
}
