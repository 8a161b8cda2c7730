package eu.ralravik.RalraVik_cz.net.updater.player.page;

import eu.ralravik.RalraVik_cz.net.updater.league.DataParser;
import eu.ralravik.RalraVik_cz.net.updater.league.DataParsers;
import eu.ralravik.javalib.parser.SimpleParsableSharedLibWrapper;
import eu.ralravik.javalib.parser.SimpleParser;
import eu.ralravik.sharedlib.data.player.page.transfers.PlayerTransferList;
import eu.ralravik.sharedlib.data.player.page.transfers.PlayerTransferListFactoryImpl;
import eu.ralravik.sharedlib.data.player.page.transfers.PlayerTransfersParser;
import eu.ralravik.sharedlib.data.player.page.transfers.TransferModelBuilder;
import eu.ralravik.sharedlib.data.player.page.transfers.TransferModelFactoryImpl;
import eu.ralravik.sharedlib.data.player.page.transfers.TransferTeamBuilder;
import eu.ralravik.sharedlib.data.player.page.transfers.TransferTeamFactoryImpl;

/**
 * Parses a player's transfers ("plt_").
 */
public class PlayerPageTransferModelParser implements DataParser<PlayerTransferList> {

    private final String feed;

    public PlayerPageTransferModelParser(String feed) {
        this.feed = feed;
    }

    @Override
    public PlayerTransferList parse() {
        // Transfer rows and teams are made through builders that wrap their factories. The list
        // has its own factory.
        final PlayerTransfersParser parser = new PlayerTransfersParser(new PlayerTransferListFactoryImpl(),
                new TransferModelBuilder(new TransferModelFactoryImpl()), new TransferTeamBuilder(new TransferTeamFactoryImpl()));
        // This is a sharedlib parser, so it is wrapped in SimpleParsableSharedLibWrapper. The
        // model is read once parse returns.
        SimpleParser.parse(new SimpleParsableSharedLibWrapper(parser), feed, null, DataParsers.NOTHING);
        return parser.getParsedModel();
    }
}
