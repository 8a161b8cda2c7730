/*
 * Supplies the convert-view managers for a standings list: a league header, a delimiter and a
 * plain row. The header and row managers are built on first request and cached in fields, while
 * the delimiter manager is fetched from the DelimiterFactory on every call. For rows, a model M is
 * first turned into a String by the item transformer, and RowFiller then writes that text into a
 * RowHolder inflated from fragment_standing_row. The header manager comes from the sport-specific
 * dependency configuration, which is resolved once in the constructor.
 */
package eu.ralravik.RalraVik_cz.mvp.standing.list;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.sportList.Dependency;
import eu.ralravik.RalraVik_cz.sportList.DependencyConfig;
import eu.ralravik.RalraVik_cz.sportList.dependency.DependencyResolver;
import eu.ralravik.RalraVik_cz.view.delimiter.DelimiterFactory;
import eu.ralravik.RalraVik_cz.view.util.ClassViewHolderFactory;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManagerImpl;
import eu.ralravik.RalraVik_cz.view.util.InflaterViewFactory;
import eu.ralravik.RalraVik_cz.view.util.ModelTransformConvertViewManager;
import eu.ralravik.javalib.data.ModelTransformer;
import eu.ralravik.javalib.data.standingsList.StandingLeagueModel;

public final class CvmFactoryImpl<M> implements CvmFactory<M> {


    private final DelimiterFactory delimiterFactory;
    private final ModelTransformer<M, String> itemModelTransformer;

    private ConvertViewManager<StandingLeagueModel> leagueCvm;
    private ConvertViewManager<M> stageCvm;

    /**
     * Resolved once from the sport id, and used only to build the league header manager.
     */
    private final DependencyResolver config;

    public CvmFactoryImpl(int sportId, DelimiterFactory delimiterFactory, ModelTransformer<M, String> itemModelTransformer) {
        this.config = Dependency.getForConfig(DependencyConfig.forSportId(sportId));
        this.delimiterFactory = delimiterFactory;
        this.itemModelTransformer = itemModelTransformer;
    }

    @Override
    public ConvertViewManager<StandingLeagueModel> makeForHeaderWithBorder() {
        // Lazy cache: the first call builds the manager, and every later call returns that same
        // instance.
        if (leagueCvm == null) {
            leagueCvm = makeHeaderCvm();
        }
        return leagueCvm;
    }

    @Override
    public ConvertViewManager<Void> makeForDelimiter() {
        // Not cached here, so each call gets whatever the delimiter factory returns.
        return delimiterFactory.makeCvm();
    }

    @Override
    public ConvertViewManager<M> makeForRow() {
        // Built on the first call only, so every row shares one manager.
        if (stageCvm == null) {
            RowFiller filler = new RowFiller();
            ClassViewHolderFactory holderFactory = new ClassViewHolderFactory<>(RowHolder.class);
            InflaterViewFactory viewFactory = new InflaterViewFactory(R.layout.fragment_standing_row);

            ConvertViewManagerImpl cvm = new ConvertViewManagerImpl<>(filler, holderFactory, viewFactory);
            // The wrapper lets callers pass M directly, because the transformer turns it into the
            // String that RowFiller expects before the inner manager fills the row.
            stageCvm = new ModelTransformConvertViewManager<>(itemModelTransformer, cvm);
        }
        return stageCvm;
    }

    private ConvertViewManager<StandingLeagueModel> makeHeaderCvm() {
        return config.convertViewManagerResolver().forStandingsStageListLeagueHeader();
    }
}
