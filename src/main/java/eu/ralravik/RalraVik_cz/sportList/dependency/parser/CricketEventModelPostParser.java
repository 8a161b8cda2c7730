/*
 * Post-processes cricket events: turns the raw per-team result maps of an EventModel into
 * formatted scores for the detail view and the event list, plus the current inning. parse checks
 * the cricket type first. prepareResultData then builds a two-inning ResultData, each inning
 * holding a home and an away TeamScore made by makeTeam from four result keys. The shared
 * formatter derives the three outputs from it. When the type is missing or the built data is null,
 * both score fields get empty pairs instead.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency.parser;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.EventResultType;
import eu.ralravik.RalraVik_cz.data.EventStage;
import eu.ralravik.sharedlib.scoreFormatter.cricket.Formatter;
import eu.ralravik.sharedlib.scoreFormatter.cricket.FormatterImpl;
import eu.ralravik.sharedlib.scoreFormatter.cricket.MatchStatus;
import eu.ralravik.sharedlib.scoreFormatter.cricket.model.InningBuilder;
import eu.ralravik.sharedlib.scoreFormatter.cricket.model.InningFactory;
import eu.ralravik.sharedlib.scoreFormatter.cricket.model.InningFactoryImpl;
import eu.ralravik.sharedlib.scoreFormatter.cricket.model.ResultData;
import eu.ralravik.sharedlib.scoreFormatter.cricket.model.ResultDataBuilder;
import eu.ralravik.sharedlib.scoreFormatter.cricket.model.ResultDataFactory;
import eu.ralravik.sharedlib.scoreFormatter.cricket.model.ResultDataFactoryImpl;
import eu.ralravik.sharedlib.scoreFormatter.cricket.model.Team;
import eu.ralravik.sharedlib.scoreFormatter.cricket.model.TeamScore;
import eu.ralravik.sharedlib.scoreFormatter.cricket.model.TeamScoreBuilder;
import eu.ralravik.sharedlib.scoreFormatter.cricket.model.TeamScoreFactory;
import eu.ralravik.sharedlib.scoreFormatter.cricket.model.TeamScoreFactoryImpl;
import eu.ralravik.sharedlib.scoreFormatter.cricket.result.CricketScoreImpl;
import eu.ralravik.sharedlib.scoreFormatter.result.EventListScoreImpl;
import eu.ralravik.sharedlib.utils.NumberUtils;

import java.util.Map;

import static eu.ralravik.RalraVik_cz.data.EventResultType.CRICKET_DECLARED_FIRST_INNING;
import static eu.ralravik.RalraVik_cz.data.EventResultType.CRICKET_DECLARED_SECOND_INNING;
import static eu.ralravik.RalraVik_cz.data.EventResultType.PART_1;
import static eu.ralravik.RalraVik_cz.data.EventResultType.PART_1_EX;
import static eu.ralravik.RalraVik_cz.data.EventResultType.PART_2;
import static eu.ralravik.RalraVik_cz.data.EventResultType.PART_2_EX;
import static eu.ralravik.RalraVik_cz.data.EventResultType.PART_3_EX;
import static eu.ralravik.RalraVik_cz.data.EventResultType.PART_4_EX;

final public class CricketEventModelPostParser implements EventModelPostParser {

    /**
     * The formatter learns the match state only through this MatchStatus, which compares the
     * model's stage with EventStage ids. A stage matching none of the six ids answers false to
     * every question.
     */
    final private Formatter<EventModel> scoreFormatter = new FormatterImpl<>(
            new MatchStatus<EventModel>() {
                @Override
                public boolean isLive(EventModel eventModel) {
                    return eventModel.stage == EventStage.live.getId();
                }

                @Override
                public boolean isScheduled(EventModel eventModel) {
                    return eventModel.stage == EventStage.scheduled.getId();
                }

                @Override
                public boolean isFinished(EventModel eventModel) {
                    return eventModel.stage == EventStage.finished.getId();
                }

                @Override
                public boolean isPause(EventModel eventModel) {
                    return eventModel.stage == EventStage.Paused.getId();
                }

                @Override
                public boolean isFirstInning(EventModel eventModel) {
                    return eventModel.stage == EventStage.firstInn.getId();
                }

                @Override
                public boolean isSecondInning(EventModel eventModel) {
                    return eventModel.stage == EventStage.secondInn.getId();
                }
    });
    /**
     * Factories handed to the builders in prepareResultData and makeTeam; the parser keeps no
     * per-event state in fields.
     */
    final private ResultDataFactory resultDataFactory = new ResultDataFactoryImpl();
    final private TeamScoreFactory teamScoreFactory = new TeamScoreFactoryImpl();
    final private InningFactory inningFactory = new InningFactoryImpl();

    @Override
    public void parse(EventModel eventModel) {
        // Both early exits leave inningPart untouched, so it keeps whatever value the model
        // already had.
        if (eventModel.cricketType == null) {
            setEmptyCricletScore(eventModel);
            return;
        }
        ResultData resultData = prepareResultData(eventModel);
        if (resultData == null) {
            setEmptyCricletScore(eventModel);
            return;
        }
        // All three outputs come from the same resultData, so the detail score, the list score and
        // the inning agree with each other.
        eventModel.cricketScore = scoreFormatter.forDetail(eventModel, resultData);
        eventModel.eventScore = scoreFormatter.forEventList(eventModel, resultData);
        eventModel.inningPart = scoreFormatter.getActualInning(eventModel, resultData);


    }

    /**
     * Both sides get empty strings, so views receive score objects rather than null.
     */
    private void setEmptyCricletScore(EventModel eventModel) {
        eventModel.cricketScore = new CricketScoreImpl("","");
        eventModel.eventScore = new EventListScoreImpl("","");
    }


    private ResultData prepareResultData(EventModel eventModel) {
        ResultDataBuilder resultDataBuilder = new ResultDataBuilder(resultDataFactory);
        Team teamOnBat;
        // service 1 puts the away team on bat and 2 the home team; any other value leaves it null.
        // The same team is then set for both innings.
        if (eventModel.service == 1) {
            teamOnBat = Team.AWAY;
        } else if (eventModel.service == 2) {
            teamOnBat = Team.HOME;
        } else {
            teamOnBat = null;
        }
        resultDataBuilder.setType(eventModel.cricketType);
        // The first inning reads runs from PART_1, wickets from PART_2_EX, overs from PART_1_EX
        // and the declared flag from CRICKET_DECLARED_FIRST_INNING, the same keys for home and
        // away.
        resultDataBuilder.setFirstInning(
                new InningBuilder(inningFactory)
                        .setHomeTeam(
                                makeTeam(
                                eventModel.getHomeResults(), PART_1,
                                PART_2_EX,
                                PART_1_EX,
                                CRICKET_DECLARED_FIRST_INNING
                                )
                        )
                        .setAwayTeam(makeTeam(
                                eventModel.getAwayResults(),PART_1,
                               PART_2_EX,
                                PART_1_EX,
                                CRICKET_DECLARED_FIRST_INNING)
                        )
                        .setTeamOnBat(teamOnBat)
                        .build()
        );
        // The second inning uses PART_2 for runs, PART_3_EX for wickets, PART_4_EX for overs and
        // CRICKET_DECLARED_SECOND_INNING for the declared flag.
        resultDataBuilder.setSecondInning(
                new InningBuilder(inningFactory)
                        .setHomeTeam(makeTeam(
                                eventModel.getHomeResults(),PART_2,
                                PART_3_EX,
                                PART_4_EX,
                                CRICKET_DECLARED_SECOND_INNING)
                        )
                        .setAwayTeam(makeTeam(
                                eventModel.getAwayResults(),PART_2,
                                PART_3_EX,
                                PART_4_EX,
                                CRICKET_DECLARED_SECOND_INNING)
                        )
                        .setTeamOnBat(teamOnBat)
                        .build()
        );
        return resultDataBuilder.build();
    }

    /**
     * Builds one team's score for one inning from that team's result map. Despite the
     * home-prefixed names, it is called with both the home and the away maps. Arguments come in
     * the order runs key, wickets key, overs key, declared key.
     */
    private TeamScore makeTeam(
            Map<EventResultType, String> homeResults,
            EventResultType runsType,
            EventResultType wicketsType,
            EventResultType oversType,
            EventResultType declaredType
    ) {
        String homeWickets = homeResults.get(wicketsType);
        String homeRuns = homeResults.get(runsType);
        String homeOvers = homeResults.get(oversType);
        // A team counts as declared only when the stored value parses to 1.
        boolean homeDeclared = NumberUtils.parseIntSafe(homeResults.get(declaredType)) == 1;
        final TeamScore teamScore;

        // When wickets, runs and overs are all null or blank, the shared EMPTY_TEAM_SCORE is
        // returned and the declared flag is ignored.
        if (isEmpty(homeWickets) && isEmpty(homeRuns) && isEmpty(homeOvers)){
            teamScore = TeamScore.EMPTY_TEAM_SCORE;
        }else {
            TeamScoreBuilder builder = new TeamScoreBuilder(teamScoreFactory);
            // Only one of the three values has to be present to get here, so runs or wickets may
            // be parsed from a missing value.
            builder.setRuns(NumberUtils.parseIntSafe(homeRuns));
            builder.setWickets(NumberUtils.parseIntSafe(homeWickets));
            builder.setIsDeclared(homeDeclared);
            if (!isEmpty(homeOvers)) {
                // Overs arrive as overs.balls text, split on a literal dot. For example, "12.3"
                // sets 12 overs and 3 balls, while "20" sets 20 overs and never calls setBalls.
                String[] overs = homeOvers.split("\\.");
                builder.setOvers(NumberUtils.parseIntSafe(overs[0]));
                if (overs.length > 1) {
                    builder.setBalls(NumberUtils.parseIntSafe(overs[1]));
                }
            }
            teamScore = builder.build();
        }
        return teamScore;
    }

    /**
     * Treats null and "" alike; a string of spaces counts as not empty.
     */
    private boolean isEmpty (String string) {return string == null || "".equals(string); }

}
