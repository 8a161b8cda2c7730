/*
 * Supplies the view managers for a race-only participant page: race rows, league headers and
 * delimiters. Row and header managers are assembled on first request from a layout inflater, a
 * holder factory, a filler and a model transformer. They are then cached and returned on every
 * later call. The delimiter manager is requested from the injected DelimiterFactory each time. The
 * row wiring matches MixedConvertViewManagerProviderImpl except that row clicks come from
 * OnClickListenerFactoryImpl.
 */
package eu.ralravik.RalraVik_cz.view.participantPage;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.LeagueEntity;
import eu.ralravik.RalraVik_cz.net.NetTranslate;
import eu.ralravik.RalraVik_cz.view.delimiter.DelimiterFactory;
import eu.ralravik.RalraVik_cz.view.event.list.item.ParticipantRankFiller;
import eu.ralravik.RalraVik_cz.view.util.ClassViewHolderFactory;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManagerImpl;
import eu.ralravik.RalraVik_cz.view.util.InflaterViewFactory;
import eu.ralravik.RalraVik_cz.view.util.ModelTransformConvertViewManager;
import eu.ralravik.javalib.data.ModelTransformer;

public class RaceConvertViewManagerProviderImpl implements RaceConvertViewManagerProvider {

    /**
     * Null until the matching getter first runs, then kept for the provider's lifetime.
     */
    private ConvertViewManager<EventEntity> raceRowCVM;
    private ConvertViewManager<LeagueEntity> headerCVM;
    private final DelimiterFactory delimiterFactory;

    public RaceConvertViewManagerProviderImpl(DelimiterFactory delimiterFactory) {
        this.delimiterFactory = delimiterFactory;
    }


    @Override
    public ConvertViewManager<EventEntity> getForRow() {
        // RaceRowFiller fills a RaceRowViewHolder from a ParticipantPageRacingModel, and the outer
        // wrapper converts each EventEntity into that model first.
        if (raceRowCVM == null) {
            InflaterViewFactory viewFactory = new InflaterViewFactory(R.layout.fragment_event_list_participant_page_racing);
            RaceRowFiller filler = new RaceRowFiller(new ParticipantRankFiller(NetTranslate.instance(), true),
                    new TimeFormatterImpl(), new OnClickListenerFactoryImpl());
            ClassViewHolderFactory holderFactory = new ClassViewHolderFactory<>(RaceRowViewHolder.class);
            ConvertViewManagerImpl<RaceRowViewHolder, ParticipantPageRacingModel> cvm =
                    new ConvertViewManagerImpl<>(filler, holderFactory,
                            viewFactory);
            // A single transformer, and with it a single reused model object, serves every row
            // rendered by this manager.
            ModelTransformer<EventEntity, ParticipantPageRacingModel> modelTransformer =
                    new ParticipantPageRacingModelTransformer();
            raceRowCVM =
                    new ModelTransformConvertViewManager<>(modelTransformer, cvm);
        }
        return raceRowCVM;
    }

    @Override
    public ConvertViewManager<LeagueEntity> getForHeader() {
        // Header rows inflate the header container layout, and CategoryNameModelTransformer turns
        // the LeagueEntity into the model that CategoryNameFiller writes.
        if (headerCVM == null) {
            InflaterViewFactory viewFactory = new InflaterViewFactory(R.layout.fragment_event_list_header_container);
            CategoryNameFiller filler = new CategoryNameFiller();
            ClassViewHolderFactory holderFactory = new ClassViewHolderFactory<>(CategoryNameViewHolder.class);
            ConvertViewManagerImpl cvm =
                    new ConvertViewManagerImpl<>(filler, holderFactory,
                            viewFactory);
            CategoryNameModelTransformer modelTransformer = new CategoryNameModelTransformer();
            headerCVM = new ModelTransformConvertViewManager<>(modelTransformer, cvm);
        }
        return headerCVM;
    }

    @Override
    public ConvertViewManager<Void> getForDelimiter() {
        // Not cached here; reuse depends on DelimiterFactory.
        return delimiterFactory.makeCvm();
    }
}
