/*
 * Builds the search feed parser. A JSON item first goes through a chain of filters (sports with
 * search enabled, then participant-page and player-page rules) and then to a type resolver. The
 * resolver has a home participant parser, an away participant parser and a tournament parser, each
 * reporting new items to the listener passed in for it. Stateless factories and resolvers are
 * built once as static constants and shared by every parser made.
 */
package eu.ralravik.RalraVik_cz.parser.search;

import eu.ralravik.RalraVik_cz.Common;
import eu.ralravik.RalraVik_cz.dependency.JSONWrapper;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.utils.sharedResources.CountryFlagResolverImpl;
import eu.ralravik.javalib.data.search.ParticipantResultItemModel;
import eu.ralravik.javalib.data.search.ParticipantResultItemModelImpl;
import eu.ralravik.javalib.data.search.ResultItemModel;
import eu.ralravik.javalib.data.search.ResultItemModelFactory;
import eu.ralravik.javalib.data.search.ResultItemModelImpl;
import eu.ralravik.javalib.data.search.TournamentResultItemModel;
import eu.ralravik.javalib.data.search.TournamentResultItemModelImpl;
import eu.ralravik.javalib.parser.search.ChainResultItemFilter;
import eu.ralravik.javalib.parser.search.FlagIdValidator;
import eu.ralravik.javalib.parser.search.OnNewItemListener;
import eu.ralravik.javalib.parser.search.ParticipantLogoResolver;
import eu.ralravik.javalib.parser.search.ParticipantResultItemModelFactory;
import eu.ralravik.javalib.parser.search.ParticipantResultItemParserImpl;
import eu.ralravik.javalib.parser.search.ResultItemFilterImpl;
import eu.ralravik.javalib.parser.search.ResultItemTypeResolver;
import eu.ralravik.javalib.parser.search.SearchFeedParser;
import eu.ralravik.javalib.parser.search.TournamentResultItemModelFactory;
import eu.ralravik.javalib.parser.search.TournamentResultItemParserImpl;

public class ParserFactory {

    /**
     * Turns the common title, description, image and number fields into the base item that the
     * participant and tournament models wrap.
     */
    private final static ResultItemModelFactory RESULT_ITEM_MODEL_FACTORY = new ResultItemModelFactory() {
        @Override
        public ResultItemModel make(String title, String desc, String image, int genusWrap) {
            return new ResultItemModelImpl(title, desc, image, genusWrap);
        }
    };

    /**
     * Maps a participant type id and image id to a logo name through Common.ParticipantType.
     */
    private final static ParticipantLogoResolver PARTICIPANT_LOGO_RESOLVER = new ParticipantLogoResolver() {
        @Override
        public String getLogo(int participantTypeId, int imageId) {
            Common.ParticipantType type = Common.ParticipantType.getById(participantTypeId);
            // An unknown type id falls back to "team" instead of returning null; the same string
            // is passed as the tournament parser's last argument.
            return type == null ? "team" : type.getLogo(imageId);
        }
    };

    private final static ParticipantResultItemModelFactory PARTICIPANT_RESULT_ITEM_MODEL_FACTORY = new ParticipantResultItemModelFactory() {
        @Override
        public ParticipantResultItemModel make(String id, int classId, ResultItemModel resultItemModel) {
            return new ParticipantResultItemModelImpl(id, classId, resultItemModel);
        }
    };

    private final static TournamentResultItemModelFactory TOURNAMENT_RESULT_ITEM_MODEL_FACTORY = new TournamentResultItemModelFactory() {
        @Override
        public TournamentResultItemModel make(String id, String longName, String[] stages, String alias, int classId, ResultItemModel resultItemModel) {
            return new TournamentResultItemModelImpl(id, longName, stages, alias, classId, resultItemModel);
        }
    };

    /**
     * A flag id counts as valid only when the country flag resolver maps it to a non-zero value,
     * so an id the resolver returns 0 for is rejected.
     */
    private final static FlagIdValidator FLAG_ID_VALIDATOR = new FlagIdValidator() {
        @Override
        public boolean isValid(int flagId) {
            return CountryFlagResolverImpl.INSTANCE.resolve(flagId) != 0;
        }
    };

    /**
     * Each call builds new parser instances around the three listeners, so separate searches do
     * not share listener wiring.
     */
    public static SearchFeedParser makeParser(
            OnNewItemListener<ParticipantResultItemModel> homeParticipantOnNewItemListener,
            OnNewItemListener<ParticipantResultItemModel> awayParticipantOnNewItemListener,
            OnNewItemListener<TournamentResultItemModel> tournamentOnNewItemListener) {

        // The home and away parsers are built the same way and differ only in their listener, so
        // the resolver decides which side an item is reported to.
        ParticipantResultItemParserImpl homeParser = new ParticipantResultItemParserImpl(
                homeParticipantOnNewItemListener, PARTICIPANT_LOGO_RESOLVER,
                PARTICIPANT_RESULT_ITEM_MODEL_FACTORY, RESULT_ITEM_MODEL_FACTORY
        );
        ParticipantResultItemParserImpl awayParser = new ParticipantResultItemParserImpl(
                awayParticipantOnNewItemListener, PARTICIPANT_LOGO_RESOLVER,
                PARTICIPANT_RESULT_ITEM_MODEL_FACTORY, RESULT_ITEM_MODEL_FACTORY
        );
        // The tournament parser also receives the flag validator, which the participant parsers do
        // not.
        TournamentResultItemParserImpl tournamentParser = new TournamentResultItemParserImpl(
                tournamentOnNewItemListener, TOURNAMENT_RESULT_ITEM_MODEL_FACTORY,
                RESULT_ITEM_MODEL_FACTORY, FLAG_ID_VALIDATOR, "team"
        );

        return new SearchFeedParser(
                new JSONWrapper(),
                new ChainResultItemFilter(
                        new ResultItemFilterImpl(Sports.getSportsWithSearchEnable()),
                        new ParticipantResultItemFilter(),
                        new PlayerResultItemFilter()
                ),
                new ResultItemTypeResolver(
                        homeParser, awayParser, tournamentParser
                )
        );
    }

}
