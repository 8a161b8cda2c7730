/*
 * Collects scratched players for home and away from a keyed feed. A side key begins each player,
 * and endRow files the finished player under that side. parse ignores player keys until a side key
 * has created a builder, and endRow clears the builder, so each row needs its side key before its
 * other keys.
 */
package eu.ralravik.javalib.parser.event.detail;

import eu.ralravik.javalib.data.event.lineup.Team;
import eu.ralravik.javalib.data.event.lineup.scratch.Scratch;
import eu.ralravik.javalib.data.event.lineup.scratch.builder.PlayerBuilder;
import eu.ralravik.javalib.data.event.lineup.scratch.builder.ScratchBuilder;
import eu.ralravik.javalib.data.event.lineup.scratch.factory.ModelFactory;
import eu.ralravik.javalib.parser.Parser;
import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;
import eu.ralravik.sharedlib.utils.NumberUtils;

public class ScratchParser implements Parser<Scratch> {
	private final ModelFactory modelFactory;
	private PlayerBuilder playerBuilder;
	private ScratchBuilder scratchBuilder;
	/**
	 * Side from the most recent side key; it is not reset between rows.
	 */
	private Team team;

	public ScratchParser(ModelFactory modelFactory) {
		this.modelFactory = modelFactory;
	}

	@Override
	public void startFeed(Scratch structure) {
		scratchBuilder = new ScratchBuilder(modelFactory.scratch());
	}

	@Override
	public void endFeed(Scratch structure) {
		
	}

	@Override
	public void startRow(Scratch structure) {
		
	}

	@Override
	public void endRow(Scratch structure) {
		// Both a builder and a side are needed; after filing, the builder is cleared so the next
		// row starts empty.
		if (playerBuilder != null && team != null) {
			if (team == Team.HOME) {
				scratchBuilder.addHomePlayer(playerBuilder.build());
			} else {
				scratchBuilder.addAwayPlayer(playerBuilder.build());
			}
			playerBuilder = null;
		}
		
	}

	@Override
	public void parse(Scratch data, String key, String value) {
		ParsedKeys parsedKey = ParsedKeys.getByIdent(key);
		// Player keys with no builder are dropped, while the side key always passes because it
		// creates the builder.
		if (parsedKey != null && (playerBuilder != null || parsedKey == ParsedKeys.TEAM)) {
			switch (parsedKey) {
			case PLAYER_ID:
				playerBuilder.setId(value);
				break;
			case PLAYER_NAME:
				playerBuilder.setName(value);
				break;
			case SCRATCH_PLAYER_COUNTRY_ID:
				playerBuilder.setCountryId(NumberUtils.parseIntSafe(value));
				break;
			case TEAM:
				playerBuilder = new PlayerBuilder(modelFactory.player());
				// A value of 1 means home, and any other value away.
				team = NumberUtils.parseIntSafe(value) == 1 ? Team.HOME : Team.AWAY;
				playerBuilder.setTeam(team);
				break;
			case UNSURE:
				// Only a parsed value of 1 marks the player as unsure.
				playerBuilder.setUnsure(NumberUtils.parseIntSafe(value) == 1);
				break;
			}
		}
	}

	@Override
	public Scratch getParsedModel() {
		return scratchBuilder.build();
	}
	

	private enum ParsedKeys implements IdentAble<String>{
		PLAYER_ID ("SPI"),
		TEAM ("SPT"),
		PLAYER_NAME ("SPN"),
		UNSURE ("SPU"),
		SCRATCH_PLAYER_COUNTRY_ID ("SPF");
		private static ParsedKeyByIdent<String, ScratchParser.ParsedKeys> keysByIdent =  new ParsedKeyByIdent<String, ScratchParser.ParsedKeys>(ParsedKeys.values(), null);

		public String ident;

		private ParsedKeys(String ident) {
			this.ident = ident;
		}

		public String getIdent() {
			return ident;
		}
		
		public static ScratchParser.ParsedKeys getByIdent(String ident) {
			return keysByIdent.getKey(ident);
		}	
	}
}
