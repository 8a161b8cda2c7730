/*
 * Fills the header of a two-sided event detail from a DuelViewModel: participant logos, my-teams
 * icons, the shared event fields, stage text, serve indicators, start time, two info sentences,
 * rankings and team info. The helper models (the service model and the team info transformer's
 * result) are set, used and recycled within each fillHolder call, so one filler can serve repeated
 * fills. The caller injects the two info-sentence fillers and the team info transformer, e.g. the
 * hiding filler or the cricket transformer.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.header.duel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.MyTeams;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.ParticipantModel;
import eu.ralravik.RalraVik_cz.data.event.formatter.stageTime.Formatter;
import eu.ralravik.RalraVik_cz.sportList.Dependency;
import eu.ralravik.RalraVik_cz.sportList.DependencyConfig;
import eu.ralravik.RalraVik_cz.view.EventViewFiller;
import eu.ralravik.RalraVik_cz.view.event.detail.header.InfoSentenceModel;
import eu.ralravik.RalraVik_cz.view.event.detail.header.ParticipantLogoFiller;
import eu.ralravik.RalraVik_cz.view.event.list.item.ServiceFiller;
import eu.ralravik.RalraVik_cz.view.event.list.item.ServiceModelImpl;
import eu.ralravik.RalraVik_cz.view.eventStage.EventStageFiller;
import eu.ralravik.RalraVik_cz.view.eventStage.PeriodicEventStageModel;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.javalib.data.ModelTransformer;
import eu.ralravik.javalib.utils.time.TimeDateFormatter;
import eu.ralravik.javalib.utils.time.TimeZoneProviderImpl;
import eu.ralravik.sharedlib.data.participant.ParticipantType;

import java.util.List;

public final class DuelViewFiller implements ViewHolderFiller<DuelViewHolder, DuelViewModel> {

    private final EventStageFiller eventStageFiller;
    private final Formatter formatter = new Formatter();
    private ServiceFiller fillerService;
    private ServiceModelImpl serviceModel;
    private final ViewHolderFiller<TextView, InfoSentenceModel> infoSentenceFiller;
    private final ViewHolderFiller<TextView, InfoSentenceModel> infoSentenceMatchFiller;

    private final ModelTransformer<EventModel, TeamInfoModel> teamInfoModelTransformer;
    private final TeamInfoFiller teamInfoFiller;

    public DuelViewFiller(EventStageFiller eventStageFiller,
                          ViewHolderFiller<TextView, InfoSentenceModel> infoSentenceFiller,
                          ViewHolderFiller<TextView, InfoSentenceModel> infoSentenceMatchFiller,
                          ModelTransformer<EventModel, TeamInfoModel> teamInfoModelTransformer) {
        this.eventStageFiller = eventStageFiller;
        this.infoSentenceFiller = infoSentenceFiller;
        this.infoSentenceMatchFiller = infoSentenceMatchFiller;
        this.teamInfoModelTransformer = teamInfoModelTransformer;
        fillerService = new ServiceFiller();
        serviceModel = new ServiceModelImpl();
        teamInfoFiller = new TeamInfoFiller();
    }

    @Override
    public void fillHolder(Context context, DuelViewHolder holder, DuelViewModel model) {
        EventModel evenModel = model.getEvenModel();
        fillParticipantImage(evenModel, ParticipantType.HOME, holder.homeImage);
        fillParticipantImage(evenModel, ParticipantType.AWAY, holder.awayImage);

        // When my-teams is enabled for the entity, both icons show and each is bound to the single
        // first participant of its side, or to null when none is returned.
        boolean enabledMyTeams = MyTeams.getInstance().enabled(evenModel.entity);
        if(enabledMyTeams) {
            holder.homeParticipantMyTeamsIcon.setVisibility(View.VISIBLE);
            holder.awayParticipantMyTeamsIcon.setVisibility(View.VISIBLE);

            List<ParticipantModel> participantList = evenModel.getParticipants(ParticipantType.HOME, 1);
            holder.homeParticipantMyTeamsIcon.setParticipant(participantList.size() == 1 ? participantList.get(0) : null);

            participantList = evenModel.getParticipants(ParticipantType.AWAY, 1);
            holder.awayParticipantMyTeamsIcon.setParticipant(participantList.size() == 1 ? participantList.get(0) : null);
        } else {
            holder.homeParticipantMyTeamsIcon.setVisibility(View.GONE);
            holder.awayParticipantMyTeamsIcon.setVisibility(View.GONE);
        }

        EventViewFiller.fillEventViewHolder(holder, evenModel);
        // The stage model belongs to the holder, not to this filler, so each holder keeps its own
        // model across fills.
        PeriodicEventStageModel periodicModel = holder.periodicEventStageHolder.getPeriodicModel();
        periodicModel.setData(evenModel, formatter, false);
        eventStageFiller.fillHolder(context, holder.periodicEventStageHolder, periodicModel);
        // serviceModel is shared by all fills, so it is set right before use and recycled right
        // after, dropping the event reference.
        serviceModel.setEventModel(evenModel);
        fillerService.fillHolder(context, holder.serviceHolder, serviceModel);
        serviceModel.recycle();

        // The start time is in seconds, shown as date and time in the provider's time zone. It is
        // written after EventViewFiller has run, so it is the value left in the view.
        holder.startTime.setText(TimeDateFormatter.DATE_TIME.getInTZFromSeconds(TimeZoneProviderImpl.getInstance(), evenModel.startTime));

        // A null info sentence model hides its view when InfoSentenceFiller is the injected
        // filler.
        infoSentenceFiller.fillHolder(context, holder.eventInfo, model.getInfoSentenceModel());
        infoSentenceMatchFiller.fillHolder(context, holder.eventInfoMatch, model.getInfoSentenceMatchModel());

        // The rankings row shows when at least one side has a non-empty ranking; the other side's
        // text may then be null or empty.
        if ((evenModel.homeRanking != null && !evenModel.homeRanking.equals(""))||(evenModel.awayRanking != null && !evenModel.awayRanking.equals(""))){
            holder.rankings.setVisibility(View.VISIBLE);
            holder.homeRanking.setText(evenModel.homeRanking);
            holder.awayRanking.setText(evenModel.awayRanking);
        } else {
            holder.rankings.setVisibility(View.GONE);
        }

        // The transformer may return a shared instance, so recycle runs only after teamInfoFiller
        // has read it.
        teamInfoFiller.fillHolder(context, holder.teamInfoHolder, teamInfoModelTransformer.transform(evenModel));
        teamInfoModelTransformer.recycle();
    }

    private void fillParticipantImage(EventModel e, ParticipantType type, ViewGroup view) {
        List<String> onlyOnePartImage = e.getParticipantImages(type);
        // With no image list for this side, the container is left untouched.
        if (onlyOnePartImage != null) {
            String[] participantIds = type == ParticipantType.HOME ? e.homeParticipantIds : e.awayParticipantIds;
            List<ParticipantModel> participants = e.getParticipants(type, 1);
            // Ids are passed, which makes logos clickable, when the side has no participant model
            // or the sport's participant-page filter allows the first participant's type id.
            // Otherwise null is passed and no logo gets a click.
            ParticipantLogoFiller.manageParticipantLogos(onlyOnePartImage, view, participants.size() <= 0 || Dependency.getForConfig(DependencyConfig.forSport(e.sport)).getParticipantPageFilter().isAllowed(participants.get(0).getParticipantTypeId()) ? participantIds : null, e.sportId);
        }
    }
}
