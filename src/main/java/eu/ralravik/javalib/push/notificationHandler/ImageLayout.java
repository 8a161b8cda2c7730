/*
 * Lists the image layouts, each with a numeric id and the exact number of images it requires. Ids
 * map back to constants through a lookup table built from all values, with UNKNOWN also passed in.
 */
package eu.ralravik.javalib.push.notificationHandler;

import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;

public enum ImageLayout implements IdentAble<Integer> {
    SINGLE_IMAGE(1, 1),
    MOSAIC(2, 2),
    SINGLE_IMAGE_CIRCLE(3, 1),
    MOSAIC_CIRCLE(4, 2),
    UNKNOWN(-1, -1);


    private static ParsedKeyByIdent<Integer, ImageLayout> keysByIdent = new ParsedKeyByIdent<Integer, ImageLayout>(values(), UNKNOWN);
    private final int id;
    private final int imagesCount;

    ImageLayout(int id, int imagesCount) {
        this.id = id;
        this.imagesCount = imagesCount;
    }

    @Override
    public Integer getIdent() {
        return id;
    }

    /**
     * True only when count equals this layout's required image count. UNKNOWN requires -1, which
     * no list size can equal.
     */
    public boolean isValid(int count) {
        return count == imagesCount;
    }

    public static ImageLayout getById(int id) {
        return keysByIdent.getKey(id);
    }
}
