package eu.ralravik.sharedlib.event.detail;

public interface TabFactory {
    /**
     * Equal titles give equal tabs, so a title can be made again for lookups.
     */
    Tab make(String title);
}
