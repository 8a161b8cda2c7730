/*
 * Builds and caches the two convert-view managers used on the participant page: one turns event
 * entities into meeting rows, the other turns league entities into meeting headers. Each manager
 * is a ModelTransformConvertViewManager. It first runs a model transformer that turns the entity
 * into a view model. It then hands that model to a ConvertViewManagerImpl, which inflates a
 * layout, creates a view holder of the given class and fills it. Each getter builds its manager on
 * the first call and returns the cached instance on later calls.
 */
package eu.ralravik.RalraVik_cz.view.participantPage;

import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.LeagueEntity;
import eu.ralravik.RalraVik_cz.net.NetTranslate;
import eu.ralravik.RalraVik_cz.view.event.list.item.ExtendedParticipantRankFiller;
import eu.ralravik.RalraVik_cz.view.event.list.item.ExtendedParticipantRankModel;
import eu.ralravik.RalraVik_cz.view.event.list.item.ParticipantRankFiller;
import eu.ralravik.RalraVik_cz.view.event.list.item.TimeFiller;
import eu.ralravik.RalraVik_cz.view.league.LeagueHeaderViewHolder;
import eu.ralravik.RalraVik_cz.view.util.ClassViewHolderFactory;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManagerImpl;
import eu.ralravik.RalraVik_cz.view.util.InflaterViewFactory;
import eu.ralravik.RalraVik_cz.view.util.ModelTransformConvertViewManager;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.javalib.data.ModelTransformer;
import eu.ralravik.javalib.utils.time.ServerTime;
import eu.ralravik.javalib.utils.time.TimeZoneProviderImpl;

public class ConvertViewManagerProvider {

    /**
     * Cached row manager; it stays null until the first getForRow call.
     */
    private ConvertViewManager<EventEntity> meetingRowConvertViewManager;
    private ConvertViewManager<LeagueEntity> meetingHeaderConvertViewManager;

    public ConvertViewManager<EventEntity> getForRow() {
        if (meetingRowConvertViewManager == null) {
            ModelTransformer<EventEntity, MeetingRowModel> modelTransformer
                    = new MeetingRowTransformer();
            // The rank filler joins a ParticipantRankFiller with a TimeFiller on server time, and
            // it writes into the row's result TextView.
            ViewHolderFiller<TextView, ExtendedParticipantRankModel> rankFiller
                    = new ExtendedParticipantRankFiller(new ParticipantRankFiller(NetTranslate.instance(), true), new TimeFiller(ServerTime.getInstance()));
            ViewHolderFiller<MeetingRowViewHolder, MeetingRowModel> filler
                    = new MeetingRowHolderFiller(rankFiller, new OnClickListenerFactoryImpl());
            ClassViewHolderFactory<MeetingRowViewHolder> meetingRowViewHolderFactory
                    = new ClassViewHolderFactory<>(MeetingRowViewHolder.class);
            InflaterViewFactory createMeetingRowViewFactory = new InflaterViewFactory(R.layout.fragment_participant_page_meeting_row);
            ConvertViewManager<MeetingRowModel> convertViewManager
                    = new ConvertViewManagerImpl<>(filler, meetingRowViewHolderFactory, createMeetingRowViewFactory);
            // The outer manager turns each EventEntity into a MeetingRowModel before the inner
            // manager sees it, so the filler and holder work only with the view model.
            meetingRowConvertViewManager = new ModelTransformConvertViewManager<>(modelTransformer, convertViewManager);
        }
        return meetingRowConvertViewManager;
    }

    public ConvertViewManager<LeagueEntity> getForHeader() {
        if(meetingHeaderConvertViewManager == null) {
            // The cached header manager gets its own new MeetingModelImpl, which its transformer
            // refills and returns on every transform.
            meetingHeaderConvertViewManager = makeMeetingHeaderCVM(new MeetingModelImpl());

        }
        return meetingHeaderConvertViewManager;
    }

    /**
     * Each call builds a new header manager that is not cached. It is wired around the given
     * model, which the MeetingTransformer overwrites on each transform, so the caller's model
     * instance is shared by every header this manager produces.
     */
    public ModelTransformConvertViewManager<LeagueEntity, MeetingModel> makeMeetingHeaderCVM(MeetingModelImpl model) {
        ModelTransformer<LeagueEntity, MeetingModel> modelTransformer = new MeetingTransformer(TimeZoneProviderImpl.getInstance(), model);
        ViewHolderFiller<LeagueHeaderViewHolder, MeetingModel> holderFiller = new MeetingHeaderFiller();
        ClassViewHolderFactory<LeagueHeaderViewHolder> meetingHeaderViewHolderFactory
                = new ClassViewHolderFactory<>(LeagueHeaderViewHolder.class);
        InflaterViewFactory createMeetingHeaderViewFactory = new InflaterViewFactory(R.layout.fcl_league_layout_with_bottom_delimiter);
        ConvertViewManager<MeetingModel> convertViewManager = new ConvertViewManagerImpl<>(holderFiller, meetingHeaderViewHolderFactory, createMeetingHeaderViewFactory);

        return new ModelTransformConvertViewManager<>(modelTransformer, convertViewManager);
    }
}
