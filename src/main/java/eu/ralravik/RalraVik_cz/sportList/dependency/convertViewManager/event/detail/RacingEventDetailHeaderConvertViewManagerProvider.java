/*
 * Provides the header ConvertViewManager for racing event detail screens. The eventModel argument
 * is not consulted: the first call builds one manager, and every later call returns that same
 * manager for any event. Rendering does not inflate a layout, because the ViewFactory hands back
 * the parent it is given, so the header is bound onto views already inside that parent. Each
 * EventModel is first converted by NoDuelViewModelTransformer, then a CyclingViewHolder made from
 * its class is filled by RacingViewFiller.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.detail;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.view.event.detail.header.InfoSentenceFiller;
import eu.ralravik.RalraVik_cz.view.event.detail.header.ParticipantLogoFiller;
import eu.ralravik.RalraVik_cz.view.event.detail.header.noduel.CyclingViewHolder;
import eu.ralravik.RalraVik_cz.view.event.detail.header.noduel.NoDuelViewModelTransformer;
import eu.ralravik.RalraVik_cz.view.event.detail.header.noduel.ParticipantHolderFiller;
import eu.ralravik.RalraVik_cz.view.event.detail.header.noduel.RacingViewFiller;
import eu.ralravik.RalraVik_cz.view.event.summary.RaceStageClickListenerFiller;
import eu.ralravik.RalraVik_cz.view.event.summary.RaceStageHolderFiller;
import eu.ralravik.RalraVik_cz.view.participantPage.OnClickListenerFactoryImpl;
import eu.ralravik.RalraVik_cz.view.util.ClassViewHolderFactory;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManagerImpl;
import eu.ralravik.RalraVik_cz.view.util.ModelTransformConvertViewManager;
import eu.ralravik.RalraVik_cz.view.util.ViewFactory;

public class RacingEventDetailHeaderConvertViewManagerProvider implements DetailHeaderConvertViewManagerProvider {

    private ConvertViewManager<EventModel> cyclingEventDetailHeaderConvertView;

    @Override
    public ConvertViewManager<EventModel> getConvertViewProvider(EventModel eventModel) {
        if (cyclingEventDetailHeaderConvertView == null) {
            // Returning parent instead of inflating means the holder is built over the caller's
            // existing view tree rather than over a newly created view.
            final ViewFactory viewFactory = new ViewFactory() {
                @Override
                public View makeView(Context context, ViewGroup parent) {
                    return parent;
                }
            };
            // By the parentheses, ParticipantHolderFiller wraps only ParticipantLogoFiller, and
            // InfoSentenceFiller is the third argument of RacingViewFiller, alongside the race
            // stage filler and the participant filler.
            final RacingViewFiller filler = new RacingViewFiller(
                    new RaceStageHolderFiller(new RaceStageClickListenerFiller(new OnClickListenerFactoryImpl())),
                    new ParticipantHolderFiller(
                            new ParticipantLogoFiller()),
                            new InfoSentenceFiller()
            );
            final ClassViewHolderFactory<CyclingViewHolder> factory = new ClassViewHolderFactory<>(CyclingViewHolder.class);
            cyclingEventDetailHeaderConvertView = new ModelTransformConvertViewManager<>(
                    new NoDuelViewModelTransformer(),
                    new ConvertViewManagerImpl<>(filler, factory, viewFactory));
        }
        return cyclingEventDetailHeaderConvertView;
    }
}
