/*
 * Builds and hands out the view managers that turn entities into rows of a participant page mixing
 * race rows, duel rows, league headers, sections, delimiters and an empty-list message. Most row
 * types are put together the same way. An InflaterViewFactory inflates the layout, a
 * ClassViewHolderFactory wraps the view in a holder, and a filler writes the model into it. For
 * entity-typed rows, a ModelTransformConvertViewManager first converts the entity into a view
 * model. The row, header, duel and section managers are created on first request and cached, so
 * later calls return the same instance. The delimiter, league header and empty-message managers
 * are requested or built again on each call.
 */
package eu.ralravik.RalraVik_cz.view.participantPage;

import android.content.Context;
import android.view.View;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.LeagueEntity;
import eu.ralravik.RalraVik_cz.net.NetTranslate;
import eu.ralravik.RalraVik_cz.sportList.Dependency;
import eu.ralravik.RalraVik_cz.sportList.DependencyConfig;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.dependency.event.formatter.EventResultFillerResolver;
import eu.ralravik.RalraVik_cz.view.EventWinnerHighlightFiller;
import eu.ralravik.RalraVik_cz.view.delimiter.DelimiterFactory;
import eu.ralravik.RalraVik_cz.view.event.list.item.EmptyListMessageFiller;
import eu.ralravik.RalraVik_cz.view.event.list.item.ParticipantRankFiller;
import eu.ralravik.RalraVik_cz.view.util.ClassViewHolderFactory;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManagerImpl;
import eu.ralravik.RalraVik_cz.view.util.InflaterViewFactory;
import eu.ralravik.RalraVik_cz.view.util.ModelTransformConvertViewManager;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.RalraVik_cz.view.util.ViewPassHolderFactory;
import eu.ralravik.javalib.data.ModelTransformer;

public class MixedConvertViewManagerProviderImpl implements MixedConvertViewManagerProvider {

    /**
     * Cached managers stay null until their getter first runs; nothing here resets them, so they
     * live as long as this provider.
     */
    private ConvertViewManager<EventEntity> raceRowCVM;
    private ConvertViewManager<LeagueEntity> headerCVM;
    private ConvertViewManager<EventEntity> duelOneResultCVM;
    private ConvertViewManagerImpl<SectionViewHolder, Void> sectionCVM;
    private final DelimiterFactory delimiterFactory;

    /**
     * One highlight filler, shared by the duel row manager built below.
     */
    private EventWinnerHighlightFiller highlightFiller = new EventWinnerHighlightFiller();

    public MixedConvertViewManagerProviderImpl(DelimiterFactory delimiterFactory) {
        this.delimiterFactory = delimiterFactory;
    }


    @Override
    public ConvertViewManager<EventEntity> getForRow() {
        // Lazy build: the inflater, holder factory and RaceRowFiller are wired into a manager that
        // works on ParticipantPageRacingModel, which is then wrapped so callers can pass an
        // EventEntity directly.
        if (raceRowCVM == null) {
            InflaterViewFactory viewFactory = new InflaterViewFactory(R.layout.fragment_event_list_participant_page_racing);
            // Row clicks here come from EventDetailOnClickListenerFactory, while
            // RaceConvertViewManagerProviderImpl uses OnClickListenerFactoryImpl for the same row
            // layout.
            RaceRowFiller filler = new RaceRowFiller(new ParticipantRankFiller(NetTranslate.instance(), true),
                    new TimeFormatterImpl(), new EventDetailOnClickListenerFactory());
            ClassViewHolderFactory holderFactory = new ClassViewHolderFactory<>(RaceRowViewHolder.class);
            ConvertViewManagerImpl<RaceRowViewHolder, ParticipantPageRacingModel> cvm =
                    new ConvertViewManagerImpl<>(filler, holderFactory,
                            viewFactory);
            ModelTransformer<EventEntity, ParticipantPageRacingModel> modelTransformer =
                    new ParticipantPageRacingModelTransformer();
            // One transformer instance serves every row rendered through this manager, and it
            // refills the same model object on each transform.
            raceRowCVM =
                    new ModelTransformConvertViewManager<>(modelTransformer, cvm);
        }
        return raceRowCVM;
    }

    @Override
    public ConvertViewManager<LeagueEntity> getForHeader() {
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
        // Delegates on every call; whether the manager is reused depends on DelimiterFactory.
        return delimiterFactory.makeCvm();
    }

    @Override
    public ConvertViewManager<LeagueEntity> getForLeagueHeader(Sport sport) {
        // Not cached: the sport-specific dependency set is looked up on each call and supplies the
        // league header manager.
        return Dependency.getForConfig(DependencyConfig.forSport(sport)).convertViewManagerResolver().forFirstParticipantPageLeagueHeader();
    }

    @Override
    public ConvertViewManager<EventEntity> getForDuelOneResultRow(Sport sport) {
        // Built only once; the result filler comes from the dependency set for the sport given on
        // that first call, and later calls return the cached manager.
        if(duelOneResultCVM == null) {
            InflaterViewFactory viewFactory = new InflaterViewFactory(R.layout.fragment_event_list_participant_page_duel_one_result);
            EventResultFillerResolver eventResultFillerResolver = Dependency.getForConfig(DependencyConfig.forSport(sport)).getEventResultFillerResolver();
            DuelOneResultFiller filler = new DuelOneResultFiller(eventResultFillerResolver.getForParticipantPage(), new TimeFormatterImpl(), new EventDetailOnClickListenerFactory(), highlightFiller);
            ClassViewHolderFactory holderFactory = new ClassViewHolderFactory<>(DuelOneResultRowViewHolder.class);

            ConvertViewManagerImpl cvm =
                    new ConvertViewManagerImpl<>(filler, holderFactory,
                            viewFactory);

            DuelOneResultRowModelTransformer modelTransformer =
                    new DuelOneResultRowModelTransformer();

            duelOneResultCVM =
                    new ModelTransformConvertViewManager<>(modelTransformer, cvm);
        }
        return duelOneResultCVM;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ConvertViewManager<Void> getForSection() {
        if(sectionCVM == null) {
            InflaterViewFactory viewFactory = new InflaterViewFactory(R.layout.fragment_event_list_participant_page_section);
            // Section rows carry no data (model type Void), so the filler leaves the inflated
            // layout as it is.
            ViewHolderFiller<SectionViewHolder, Void> filler = new ViewHolderFiller<SectionViewHolder, Void>() {
                @Override
                public void fillHolder(Context context, SectionViewHolder holder, Void model) {
                    // no need to do anything
                }
            };
            ClassViewHolderFactory holderFactory = new ClassViewHolderFactory<>(SectionViewHolder.class);
            sectionCVM = new ConvertViewManagerImpl<>(filler, holderFactory, viewFactory);
        }
        return sectionCVM;
    }

    @Override
    public ConvertViewManager<String> getForEmptyMsg() {
        // Unlike the other managers, a fresh one is created on every call, with
        // EmptyListMessageFiller writing the String message into the inflated empty-list layout.
        return new ConvertViewManagerImpl<>(new EmptyListMessageFiller(), new ViewPassHolderFactory<String>(), new InflaterViewFactory(R.layout.fragment_event_list_empty_layout));
    }

    /**
     * Holder for section rows, keeping only the root view because the section filler writes
     * nothing.
     */
    public static class SectionViewHolder {
        public final View root;

        public SectionViewHolder(View root) {
            this.root = root;
        }
    }
}
