package eu.ralravik.RalraVik_cz.view.event.summary;

/**
 * Picks the layout of the summary row from the league's event layout ident.
 */
public interface DetailSummaryResolver {
    int resolveLayoutId(String layoutIdent);
}
