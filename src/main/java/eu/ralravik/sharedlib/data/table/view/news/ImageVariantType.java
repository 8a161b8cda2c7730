/*
 * Image size variants, each tied to an integer id, with a static lookup from id to constant built
 * over all values.
 */
package eu.ralravik.sharedlib.data.table.view.news;

import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;

public enum ImageVariantType implements IdentAble<Integer> {

    SMALL(40),
    MIDDLE(39),
    BIG(38);

    final int id;

    private static ParsedKeyByIdent<Integer, ImageVariantType> keysByIdent = new ParsedKeyByIdent<Integer, ImageVariantType>(values(), null);

    private ImageVariantType(int id) {
        this.id = id;
    }

    @Override
    public Integer getIdent() {
        return id;
    }

    /**
     * Resolves through the static lookup; NewsItemNodeFiller compares the result by identity with
     * its preferred variant.
     */
    public static ImageVariantType getById(int id) {
        return keysByIdent.getKey(id);
    }
}
