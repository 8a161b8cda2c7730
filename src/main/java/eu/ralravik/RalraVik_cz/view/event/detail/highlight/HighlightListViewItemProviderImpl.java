/*
 * Builds rows for the event highlights list. The constructor looks up the sport's dependency set
 * once, from a numeric sport id, and keeps its view-manager resolver. Each highlightRow call pairs
 * one highlight model with that resolver's highlight-row view manager and the HIGHLIGHT_ROW view
 * type.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.highlight;

import eu.ralravik.RalraVik_cz.sportList.Dependency;
import eu.ralravik.RalraVik_cz.sportList.dependency.DependencyResolver;
import eu.ralravik.RalraVik_cz.sportList.DependencyConfig;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.ConvertViewManagerResolver;
import eu.ralravik.RalraVik_cz.view.event.detail.TabFragmentListableWrapper;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;
import eu.ralravik.javalib.data.event.highlights.HighlightModel;
import eu.ralravik.javalib.view.event.detail.highlight.HighlightListViewItemProvider;

public class HighlightListViewItemProviderImpl implements HighlightListViewItemProvider {

    private final ConvertViewManagerResolver convertViewManagerResolver;

    public HighlightListViewItemProviderImpl(int sportId) {
        DependencyResolver dependency = Dependency.getForConfig(DependencyConfig.forSport(Sports.getById(sportId)));
        convertViewManagerResolver = dependency.convertViewManagerResolver();
    }

    @Override
    public Object highlightRow(HighlightModel rowModel) {
        // Each call makes a new wrapper, but the view manager always comes from the resolver
        // fetched in the constructor.
        return new TabFragmentListableWrapper<>(
                rowModel,
                convertViewManagerResolver.forEventHighlightRow(),
                TabFragment.TabListableInterface.ViewType.HIGHLIGHT_ROW
        );
    }
}
