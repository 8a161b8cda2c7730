/*
 * Hands out rounded-corner decorators with two fixed radii, each a fraction of the image's shorter
 * side: a quarter for more rounded and a tenth for less.
 */
package eu.ralravik.RalraVik_cz.utils.image;

final public class ImageRoundedDecoratorFactory {

    private static final float RADIUS_PROPORTION_MORE_ROUNDED = 0.25f;
    private static final float RADIUS_PROPORTION_LESS_ROUNDED = 0.1f;

    public ImageRoundedDecorator makeMoreRoundedDecorator() {
        return new ImageRoundedDecoratorImpl(RADIUS_PROPORTION_MORE_ROUNDED);
    }

    public ImageRoundedDecorator makeLessRoundedDecorator() {
        return new ImageRoundedDecoratorImpl(RADIUS_PROPORTION_LESS_ROUNDED);
    }
}
