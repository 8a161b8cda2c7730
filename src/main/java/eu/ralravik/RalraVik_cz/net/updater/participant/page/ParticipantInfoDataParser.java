/*
 * Parses a participant info feed into a ParticipantPage. The feed goes through
 * ParticipantInfoParser, and the parsed info is copied into a ParticipantModel builder that starts
 * from the participant the EventHeap already has. The built model is added to this instance's
 * EventListEntity, the heap is told the load finished with that entity, and the page pairs the
 * entity with the participant model.
 */
package eu.ralravik.RalraVik_cz.net.updater.participant.page;

import eu.ralravik.RalraVik_cz.Common;
import eu.ralravik.RalraVik_cz.data.ParticipantModel;
import eu.ralravik.RalraVik_cz.data.ParticipantTypeModel;
import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.data.participant.ParticipantPage;
import eu.ralravik.RalraVik_cz.data.participant.ParticipantPageImpl;
import eu.ralravik.RalraVik_cz.net.updater.EventHeap;
import eu.ralravik.RalraVik_cz.net.updater.league.DataParser;
import eu.ralravik.RalraVik_cz.sportList.Dependency;
import eu.ralravik.RalraVik_cz.sportList.DependencyConfig;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.sportList.dependency.DependencyResolver;
import eu.ralravik.RalraVik_cz.sportList.dependency.participantPage.ParticipantPageConfigFactory;
import eu.ralravik.javalib.data.participant.ParticipantInfoModel;
import eu.ralravik.javalib.net.updater.event.list.feed.EventListFeeds;
import eu.ralravik.javalib.parser.SimpleParsableWrapper;
import eu.ralravik.javalib.parser.SimpleParser;
import eu.ralravik.javalib.parser.participantInfo.ParticipantInfoParser;

public class ParticipantInfoDataParser implements DataParser<ParticipantPage> {

    /**
     * There is one entity per instance and parse adds to it, so every call works on the same
     * object.
     */
    private final EventListEntity eventListEntity = new EventListEntity();
    private final ParticipantInfoParser parser = new ParticipantInfoParser();
    private final EventHeap eventHeap;
    private final String feed;
    private final String participantId;
    private final int sportId;

    public ParticipantInfoDataParser(EventHeap eventHeap, String feed, String participantId, int sportId) {
        this.eventHeap = eventHeap;
        this.feed = feed;
        this.participantId = participantId;
        this.sportId = sportId;
    }

    @Override
    public ParticipantPage parse() {
        SimpleParser.parse(
            new SimpleParsableWrapper(parser),
            feed,
            EventListFeeds.FULL,
            new Runnable() {
                @Override
                public void run() {

                }
            });
        // Must come after SimpleParser.parse, because getParticipantModel reads
        // parser.getParsedModel.
        final ParticipantModel participantModel = getParticipantModel();

        eventListEntity.addParticipant(participantModel);

        // The heap receives the entity, with the participant already added, before the page is
        // returned.
        eventHeap.onLoadFinished(eventListEntity);
        return new ParticipantPageImpl(eventListEntity, participantModel);
    }

    private ParticipantModel getParticipantModel() {
        ParticipantInfoModel participantInfoModel = parser.getParsedModel();
        // The builder starts from the heap's existing participant for this id, and the setters
        // below then set fields from the newly parsed info.
        ParticipantModel.Builder builder = eventListEntity.getParticipantsBuilder(participantId, eventHeap.getParticipant(participantId));

        builder.setName(participantInfoModel.shortName);
        builder.setCountryId(participantInfoModel.countryId);
        builder.setCountryName(participantInfoModel.countryName);
        builder.setNameFull(participantInfoModel.name);
        builder.setRank(participantInfoModel.rankText);
        // Sport ids that Sports.getById does not resolve are skipped instead of being added as
        // null.
        for (Integer id: participantInfoModel.sportIds) {
            Sport sport = Sports.getById(id);
            if(sport != null) {
                builder.addSport(sport);
            }
        }
        builder.setBirthdayTime(participantInfoModel.birthdayTime);
        builder.setParticipantType(new ParticipantTypeModel(participantInfoModel.typeId, participantInfoModel.typeName));
        builder.setParentName(participantInfoModel.parentName);
        builder.setImage(participantInfoModel.imageMobilePath);
        builder.setMyTeamsImage(participantInfoModel.imageTablePath);
        DependencyResolver dependency = Dependency.getForConfig(DependencyConfig.forSportId(sportId));

        // The squad flag is true only when the sport's dependency has a squad section and the
        // participant type is not national. For example, a national-type participant in a squad
        // sport gets false.
        builder.setParticipantPageConfigFactoryType(
            ParticipantPageConfigFactory.ConfigType
                .getById(
                    dependency.hasSquadInParticipantPage()
                        && participantInfoModel.typeId != Common.ParticipantType.NATIONAL.getId(),
                    dependency.hasSinglesDoublesInParticipantPage(),
                    participantInfoModel.layout
                )
        );
        // Team fields are set only when the feed supplied team info; otherwise these setters are
        // not called.
        if (participantInfoModel.teamInfoModel != null) {
            builder.setTeamId(participantInfoModel.teamInfoModel.teamId);
            builder.setTeamImage(participantInfoModel.teamInfoModel.teamImage);
            builder.setTeamName(participantInfoModel.teamInfoModel.teamName);
        }


        return builder.build();
    }
}
