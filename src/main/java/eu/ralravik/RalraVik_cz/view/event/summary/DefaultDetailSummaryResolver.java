package eu.ralravik.RalraVik_cz.view.event.summary;

/**
 * Gives the same summary layout whatever the layout ident.
 */
public class DefaultDetailSummaryResolver implements DetailSummaryResolver {

    private final int layoutId;

    public DefaultDetailSummaryResolver(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public int resolveLayoutId(String layoutIdent) {
        // The ident is ignored; every league gets the layout given at construction.
        return layoutId;
    }
}
