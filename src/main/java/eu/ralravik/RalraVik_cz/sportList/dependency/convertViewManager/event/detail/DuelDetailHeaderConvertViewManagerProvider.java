/*
 * Builds, once per provider, the view manager that renders the header of a two-sided event detail,
 * and returns that same manager on every later request. An EventModel is first mapped by
 * DuelViewModelTransformer. ConvertViewManagerImpl then makes a DuelViewHolder over the parent
 * view, and DuelViewFiller fills it. The filler passes the stage display, the info sentence and
 * the team info on to the fillers assembled here. The constructor arguments fix which
 * match-sentence filler and which team-info transformer are used.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.detail;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.view.event.detail.header.InfoSentenceFiller;
import eu.ralravik.RalraVik_cz.view.event.detail.header.InfoSentenceModel;
import eu.ralravik.RalraVik_cz.view.event.detail.header.duel.DuelViewFiller;
import eu.ralravik.RalraVik_cz.view.event.detail.header.duel.DuelViewHolder;
import eu.ralravik.RalraVik_cz.view.event.detail.header.duel.DuelViewModelTransformer;
import eu.ralravik.RalraVik_cz.view.event.detail.header.duel.TeamInfoModel;
import eu.ralravik.RalraVik_cz.view.eventStage.EventStageFiller;
import eu.ralravik.RalraVik_cz.view.eventStage.Filler;
import eu.ralravik.RalraVik_cz.view.periodicView.PeriodicViewHolderFiller;
import eu.ralravik.RalraVik_cz.view.periodicView.ViewUpdaterFactoryImpl;
import eu.ralravik.RalraVik_cz.view.util.ClassViewHolderFactory;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManagerImpl;
import eu.ralravik.RalraVik_cz.view.util.ModelTransformConvertViewManager;
import eu.ralravik.RalraVik_cz.view.util.ViewFactory;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.javalib.data.ModelTransformer;

public class DuelDetailHeaderConvertViewManagerProvider implements DetailHeaderConvertViewManagerProvider {

    /**
     * Passed unchanged to DuelViewFiller, next to a plain InfoSentenceFiller that the provider
     * creates itself.
     */
    private final ViewHolderFiller<TextView, InfoSentenceModel> infoSentenceMatchFiller;
    /**
     * Turns the event into the TeamInfoModel that DuelViewFiller uses; it is handed straight to
     * that filler.
     */
    private final ModelTransformer<EventModel, TeamInfoModel> teamInfoModelTransformer;
    /**
     * Null until the first getConvertViewProvider call, then reused by every later call.
     */
    private ConvertViewManager<EventModel> duelEventDetailHeaderConvertView;

    public DuelDetailHeaderConvertViewManagerProvider(
            ViewHolderFiller<TextView, InfoSentenceModel> infoSentenceMatchFiller,
            ModelTransformer<EventModel, TeamInfoModel> teamInfoModelTransformer
    ) {
        this.infoSentenceMatchFiller = infoSentenceMatchFiller;
        this.teamInfoModelTransformer = teamInfoModelTransformer;
    }

    @Override
    public ConvertViewManager<EventModel> getConvertViewProvider(
            EventModel eventModel
    ) {

        // The manager is built only once, so later calls get the same instance whatever eventModel
        // they pass.
        if (duelEventDetailHeaderConvertView == null) {
            // The header is filled directly into the parent view
            ViewFactory viewFactory = new ViewFactory() {
                @Override
                public View makeView(Context context, ViewGroup parent) {
                    // Returning the parent means nothing is inflated; the holder and filler work
                    // on the container the caller supplies.
                    return parent;
                }
            };

            // One Filler instance goes to both the periodic filler and EventStageFiller, so the
            // stage output and its periodic refresh share that filler.
            Filler filler = new Filler();
            // Scheduled through the app-wide Handler, with 1000L passed as the period value.
            PeriodicViewHolderFiller periodicFiller = new PeriodicViewHolderFiller<>(new ViewUpdaterFactoryImpl<>(),
                    App.getInstance().getHandler(), 1000L, filler);
            DuelViewFiller fillerDuel = new DuelViewFiller(new EventStageFiller(filler, periodicFiller),
                    new InfoSentenceFiller(),
                    infoSentenceMatchFiller,
                    teamInfoModelTransformer);

            // Holders are built from the DuelViewHolder class, which DuelViewFiller then fills.
            ClassViewHolderFactory viewHolderFactory = new ClassViewHolderFactory<DuelViewHolder>(DuelViewHolder.class);

            // The transformer runs first and maps the EventModel to the holder's model;
            // ConvertViewManagerImpl then supplies the view and fills it.
            duelEventDetailHeaderConvertView = new ModelTransformConvertViewManager<>(
                    new DuelViewModelTransformer(),
                    new ConvertViewManagerImpl<>(fillerDuel, viewHolderFactory, viewFactory)
            );
        }

        return duelEventDetailHeaderConvertView;
    }

}
