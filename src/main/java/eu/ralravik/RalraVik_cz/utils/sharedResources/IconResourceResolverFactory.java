package eu.ralravik.RalraVik_cz.utils.sharedResources;

public class IconResourceResolverFactory {

    public enum SIZE {
        SMALL, LARGE
    }

    public IconResourceResolver getIconResourceResolver(SIZE size) {
        // Any size other than LARGE, including null, gives the small icons.
        return size == SIZE.LARGE ? IconResourceResolverImpl.getLargeInstance() : IconResourceResolverImpl.getInstance();
    }
}
