package eu.ralravik.RalraVik_cz.view.event.detail.lineup.list;

/**
 * The title of a line-up section.
 */
public interface SectionHeaderModel {
    /**
     * Display text of the section header, shown as given.
     */
    String name();
}
