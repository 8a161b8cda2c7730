package eu.ralravik.RalraVik_cz.utils.sharedResources;

import eu.ralravik.RalraVik_cz.R;

/**
 * Icon ids are placeholders in four colours, taken in turn by id, so that neighbouring sports
 * and types look different.
 */
public class IconResourceResolverImpl implements IconResourceResolver {

    private static final int[] SMALL_ICONS = {R.drawable.ic_shared_icon_1, R.drawable.ic_shared_icon_2,
            R.drawable.ic_shared_icon_3, R.drawable.ic_shared_icon_4};
    private static final int[] LARGE_ICONS = {R.drawable.ic_shared_icon_large_1, R.drawable.ic_shared_icon_large_2,
            R.drawable.ic_shared_icon_large_3, R.drawable.ic_shared_icon_large_4};

    private static final IconResourceResolverImpl SMALL = new IconResourceResolverImpl(SMALL_ICONS);
    private static final IconResourceResolverImpl LARGE = new IconResourceResolverImpl(LARGE_ICONS);

    private final int[] icons;

    private IconResourceResolverImpl(int[] icons) {
        this.icons = icons;
    }

    public static IconResourceResolverImpl getInstance() {
        return SMALL;
    }

    /**
     * Package-private, so other code reaches the large set through the factory.
     */
    static IconResourceResolverImpl getLargeInstance() {
        return LARGE;
    }

    @Override
    public int resolve(int iconId) {
        // Wraps by array length. With four icons, id 1 gives icon 2, id 4 gives icon 1 and id 5
        // gives icon 2; ids of 0 or less give 0.
        return iconId > 0 ? icons[iconId % icons.length] : 0;
    }
}
