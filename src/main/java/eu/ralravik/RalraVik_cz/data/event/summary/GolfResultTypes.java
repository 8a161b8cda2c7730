/*
 * Maps numeric golf hole result ids to a translated label plus background and text colour
 * resources, with DEFAULT (id -1, no label) for the neutral case. Labels come from Translate.get
 * while the enum class initializes, so they are resolved once. getById looks ids up in a table
 * built from all the constants.
 */
package eu.ralravik.RalraVik_cz.data.event.summary;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;

public enum GolfResultTypes implements IdentAble<Integer> {
    DEFAULT(-1, null, R.color.transparent, R.color.fcl_black_like),
    EAGLE(0, Translate.get("TRANS_HOLE_RESULT_EAGLE"), R.color.golf_eagle, R.color.golf_highlighted_text_color),
    BIRDIE(1, Translate.get("TRANS_HOLE_RESULT_BIRDIE"), R.color.golf_birdie, R.color.golf_highlighted_text_color),
    /**
     * PAR shares DEFAULT's transparent background and text colour, so par and default results look
     * alike.
     */
    PAR(2, Translate.get("TRANS_HOLE_RESULT_PAR"), R.color.transparent, R.color.fcl_black_like),
    BOGEY(3, Translate.get("TRANS_HOLE_RESULT_BOGEY"), R.color.golf_bogey, R.color.golf_highlighted_text_color),
    DOUBLE_BOGEY(4, Translate.get("TRANS_HOLE_RESULT_DOUBLE_BOGEY"), R.color.golf_double_bogey, R.color.golf_highlighted_text_color),
    DOUBLE_EAGLE(5, Translate.get("TRANS_HOLE_RESULT_DOUBLE_EAGLE"), R.color.golf_double_eagle, R.color.golf_highlighted_text_color),
    TRIPLE_PLUS_BOGEY(6, Translate.get("TRANS_HOLE_RESULT_TRIPLE_PLUS_BOGEY"), R.color.golf_triple_plus_bogey, R.color.golf_highlighted_text_color),
    HOLE_MIN(7, Translate.get("TRANS_GOLF_RESULT_BETTER_SCORE"), R.color.golf_hole_min, R.color.golf_highlighted_text_color);

    int id;
    String name;
    int color;
    int textColor;

    GolfResultTypes(int id, String name, int color, int textColor) {
        this.id = id;
        this.name = name;
        this.color = color;
        this.textColor = textColor;
    }

    @Override
    public Integer getIdent() {
        return id;
    }

    /**
     * Declared after the constants, so values() already returns every constant when this table is
     * built; DEFAULT is passed in alongside them.
     */
    private static ParsedKeyByIdent<Integer, GolfResultTypes> keysByIdent = new ParsedKeyByIdent<Integer, GolfResultTypes>(GolfResultTypes.values(), DEFAULT);

    public static GolfResultTypes getById(int id) {
        return keysByIdent.getKey(id);
    }

    public int getColor() {
        return color;
    }

    public int getTextColor() {
        return textColor;
    }
}
