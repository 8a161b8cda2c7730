package eu.ralravik.sharedlib.event.detail;

/**
 * Tabs with the same title are equal, so rows under a repeated title join the same tab.
 */
public class TabFactoryImpl implements TabFactory {

    @Override
    public Tab make(String title) {
        return new TabImpl(title);
    }

    private static final class TabImpl implements Tab {

        private final String title;

        private TabImpl(String title) {
            this.title = title;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // instanceof also rejects null, so equals(null) is false.
            if (!(o instanceof TabImpl)) {
                return false;
            }
            TabImpl other = (TabImpl) o;
            // Two null titles are equal, so untitled rows share one tab.
            return title == null ? other.title == null : title.equals(other.title);
        }

        @Override
        public int hashCode() {
            // Agrees with equals: null titles hash to 0, and equal titles hash alike.
            return title == null ? 0 : title.hashCode();
        }
    }
}
