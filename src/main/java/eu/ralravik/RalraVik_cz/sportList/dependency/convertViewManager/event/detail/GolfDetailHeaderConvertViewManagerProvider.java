/*
 * Lazily builds and caches the view manager that renders a golf event's detail header into the
 * parent view. GolfViewModelTransformer maps the EventModel, and a GolfViewHolder is created over
 * the parent. GolfViewFiller then fills it from participant logos, participant rank, golf results
 * styled with the injected TypefaceProvider, and the info sentence.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.detail;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.net.NetTranslate;
import eu.ralravik.RalraVik_cz.view.TypefaceProvider;
import eu.ralravik.RalraVik_cz.view.event.detail.header.InfoSentenceFiller;
import eu.ralravik.RalraVik_cz.view.event.detail.header.ParticipantLogoFiller;
import eu.ralravik.RalraVik_cz.view.event.detail.header.noduel.GolfViewFiller;
import eu.ralravik.RalraVik_cz.view.event.detail.header.noduel.GolfViewHolder;
import eu.ralravik.RalraVik_cz.view.event.detail.header.noduel.GolfViewModelTransformer;
import eu.ralravik.RalraVik_cz.view.event.detail.header.noduel.ParticipantHolderFiller;
import eu.ralravik.RalraVik_cz.view.event.list.item.GolfResultsFiller;
import eu.ralravik.RalraVik_cz.view.event.list.item.ParticipantRankFiller;
import eu.ralravik.RalraVik_cz.view.util.ClassViewHolderFactory;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManagerImpl;
import eu.ralravik.RalraVik_cz.view.util.ModelTransformConvertViewManager;
import eu.ralravik.RalraVik_cz.view.util.ViewFactory;

public class GolfDetailHeaderConvertViewManagerProvider implements DetailHeaderConvertViewManagerProvider {

    /**
     * Null until the first getConvertViewProvider call, then returned unchanged whatever event is
     * passed.
     */
    private ConvertViewManager<EventModel> golfEventDetailHeaderConvertView;
    /**
     * Read only when the manager is first built, where it goes to GolfResultsFiller.
     */
    private TypefaceProvider typefaceProvider;

    /**
     * Package-private, so instances are created inside this package, for example by
     * HeaderViewType.GOLF.
     */
    GolfDetailHeaderConvertViewManagerProvider(TypefaceProvider typefaceProvider) {
        this.typefaceProvider = typefaceProvider;
    }

    @Override
    public ConvertViewManager<EventModel> getConvertViewProvider(
            EventModel eventModel
    ) {


        if (golfEventDetailHeaderConvertView == null) {

            // The header is filled directly into the parent view
            ViewFactory viewFactory = new ViewFactory() {
                @Override
                public View makeView(Context context, ViewGroup parent) {
                    // No layout is inflated; the holder is made over the container the caller
                    // passes in.
                    return parent;
                }
            };

            // Combines four fillers: the participant holder with its logo filler, participant
            // rank, golf results and the info sentence.
            GolfViewFiller fillerDuel = new GolfViewFiller(
                    new ParticipantHolderFiller(new ParticipantLogoFiller()),
                    new ParticipantRankFiller(NetTranslate.instance(), false),
                    new GolfResultsFiller(typefaceProvider),
                    new InfoSentenceFiller()
            );

            ClassViewHolderFactory viewHolderFactory = new ClassViewHolderFactory<GolfViewHolder>(GolfViewHolder.class);

            // The transformer converts the EventModel before ConvertViewManagerImpl creates and
            // fills the GolfViewHolder.
            golfEventDetailHeaderConvertView = new ModelTransformConvertViewManager<>(
                    new GolfViewModelTransformer(),
                    new ConvertViewManagerImpl<>(fillerDuel, viewHolderFactory, viewFactory)
            );

        }

        return golfEventDetailHeaderConvertView;
    }

}
