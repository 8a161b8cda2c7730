package eu.ralravik.RalraVik_cz.view.event.list;

/**
 * Reused for many rows: the transformer sets the values, and recycle() clears them.
 */
public class RoundRowViewModelImpl implements RoundRowViewModel {
    private String name;

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Clears the name so a reused instance shows nothing from its last row.
     */
    public void recycle() {
        name = null;
    }
}
