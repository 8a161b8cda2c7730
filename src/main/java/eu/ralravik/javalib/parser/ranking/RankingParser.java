/*
 * Builds a RankingList from a flat stream of key/value pairs in which keys open or fill nested
 * levels: a list holds rankings, a ranking holds rows, and a row holds participants. One builder
 * is kept open per level, and a level is flushed into its parent when a new sibling starts or when
 * the enclosing row or feed ends, so keys must arrive in that nesting order. The model argument of
 * the callbacks is ignored.
 */
package eu.ralravik.javalib.parser.ranking;

import eu.ralravik.javalib.data.ranking.ParticipantType;
import eu.ralravik.javalib.data.ranking.RankingList;
import eu.ralravik.javalib.data.ranking.builder.ParticipantBuilder;
import eu.ralravik.javalib.data.ranking.builder.RankingBuilder;
import eu.ralravik.javalib.data.ranking.builder.RankingListBuilder;
import eu.ralravik.javalib.data.ranking.builder.RankingRowBuilder;
import eu.ralravik.javalib.data.ranking.factory.ModelFactory;
import eu.ralravik.javalib.parser.Parser;
import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;
import eu.ralravik.sharedlib.utils.NumberUtils;

public class RankingParser implements Parser<RankingList> {

    private final ModelFactory modelFactory;
    /**
     * Open builders for the current row, participant and ranking; null means no such item is in
     * progress.
     */
    private RankingRowBuilder rankingRowBuilder;
    private ParticipantBuilder participantBuilder;
    private RankingListBuilder rankingListBuilder;
    private RankingBuilder rankingBuilder;

    public RankingParser(ModelFactory modelFactory) {
        this.modelFactory = modelFactory;
    }

    @Override
    public void startFeed(RankingList model) {
        // A new list builder is created for every feed, and the ranking, row and participant
        // builders are reset here.
        this.rankingListBuilder = new RankingListBuilder(modelFactory.rankingList());
        this.rankingBuilder = null;
        this.rankingRowBuilder = null;
        this.participantBuilder = null;
    }

    @Override
    public void endFeed(RankingList model) {
        // The last ranking is never followed by another NAME key, so it is flushed here; without
        // this step it would be missing from the result.
        if (rankingBuilder != null) {
            rankingListBuilder.addRanking(rankingBuilder.build());
        }
    }

    @Override
    public void startRow(RankingList model) {

    }



    @Override
    public void endRow(RankingList model) {
        // A row exists only after a RANK key, so the end of a row without one adds nothing.
        if(rankingRowBuilder == null){
            return;
        }
        // The last participant of a row is flushed here, because only a following PARTICIPANT_ID
        // flushes the participants before it.
        if(participantBuilder != null){
            rankingRowBuilder.addParticipant(participantBuilder.build());
            participantBuilder = null;
        }
        rankingBuilder.addRankingRow(rankingRowBuilder.build());
        // Clearing the row builder makes a second endRow without a new RANK do nothing.
        rankingRowBuilder = null;
    }

    @Override
    public void parse(RankingList model, String key, String value) {
        ParsedKeys parsedKeys = ParsedKeys.getByIdent(key);
        if (parsedKeys == null) {
            return;
        }

        switch (parsedKeys) {
            case RANKING_LIST_NAME:
                rankingListBuilder.setName(value);
                break;
            case NAME:

                // A NAME key closes the previous ranking and opens a new one; for example, names
                // A, B and C in one feed add A when B arrives, B when C arrives, and C in endFeed.
                if (rankingBuilder != null) {
                    rankingListBuilder.addRanking(rankingBuilder.build());
                }
                rankingBuilder = new RankingBuilder(modelFactory.ranking());
                rankingBuilder.setName(value);
                break;
            case DATE:
                int dateInt = NumberUtils.parseIntSafe(value);
                // The date key sets only the date and leaves the result label as it is.
                rankingBuilder.setDate(dateInt);
                break;
            case RESULT_LABEL:
                rankingBuilder.setResultLabel(value);
                break;
            case PARTICIPANT_TYPE_ID:
                // Converts the numeric id to a ParticipantType for the participant opened by the
                // latest PARTICIPANT_ID.
                ParticipantType type = ParticipantType.getById(NumberUtils.parseIntSafe(value));
                participantBuilder.setTypeId(type);
                break;
            case RANK:
                rankingRowBuilder = new RankingRowBuilder(modelFactory.rankingRow());
                rankingRowBuilder.setRank(value);
                break;
            case RESULT:
                rankingRowBuilder.setResult(value);
                break;
            case PARTICIPANT_ID:
                // Several PARTICIPANT_ID keys in one row give several participants, and each new
                // one flushes the one before it into the current row.
                if(participantBuilder != null){
                    rankingRowBuilder.addParticipant(participantBuilder.build());
                }
                participantBuilder = new ParticipantBuilder(modelFactory.participant());
                participantBuilder.setId(value);
                break;
            case PARTICIPANT_NAME:
                participantBuilder.setName(value);
                break;
            case PARTICIPANT_IMAGE:
                participantBuilder.setFlagId(NumberUtils.parseIntSafe(value));
                break;
        }
    }

    @Override
    public RankingList getParsedModel() {
        // Builds from the list builder created in startFeed, so startFeed must run before this.
        return rankingListBuilder.build();
    }

    private enum ParsedKeys implements IdentAble<String> {
        RANK("RRR"),
        RESULT("RRL"),
        PARTICIPANT_ID("RPI"),
        PARTICIPANT_NAME("RRP"),
        PARTICIPANT_IMAGE("RRI"),
        PARTICIPANT_TYPE_ID("RPT"),
        NAME("RRN"),
        DATE("RRC"),
        RESULT_LABEL("RRB"),
        RANKING_LIST_NAME("RRT");

        String ident;

        private ParsedKeys(String ident) {
            this.ident = ident;
        }

        @Override
        public String getIdent() {
            return ident;
        }

        private static ParsedKeyByIdent<String, ParsedKeys> keysByIdent =
                new ParsedKeyByIdent<String, ParsedKeys>(ParsedKeys.values(), null);

        public static ParsedKeys getByIdent(String ident) {
            return keysByIdent.getKey(ident);
        }

    }
}
