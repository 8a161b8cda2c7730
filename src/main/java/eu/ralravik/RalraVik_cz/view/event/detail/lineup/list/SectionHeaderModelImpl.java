package eu.ralravik.RalraVik_cz.view.event.detail.lineup.list;

/**
 * Immutable; the name is fixed at construction and may be null.
 */
public class SectionHeaderModelImpl implements SectionHeaderModel {
    private final String name;

    public SectionHeaderModelImpl(String name) {
        this.name = name;
    }

    @Override
    public String name() {
        return name;
    }
}
