package eu.ralravik.javalib.data.search;

/**
 * Every field is set once in the constructor and never changes.
 */
public class ResultItemModelImpl implements ResultItemModel {

    private final String image;
    private final String title;
    private final String subtitle;
    private final int sportId;

    /**
     * There are no null checks. A null image, title or subtitle is returned as is.
     */
    public ResultItemModelImpl(String image, String title, String subtitle, int sportId) {
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
        this.sportId = sportId;
    }

    @Override
    public String getImage() {
        return image;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public int getSportId() {
        return sportId;
    }
}
