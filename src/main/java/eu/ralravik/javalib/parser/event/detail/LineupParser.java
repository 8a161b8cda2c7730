/*
 * Assembles a match lineup from a keyed feed. A name key opens both a group of listed players and
 * a formation with the same name, and a side key picks home or away. A disposition key lays out
 * empty slots per formation line, and each player row is built key by key. The finished player is
 * filed into the group and, if it has a position, into a slot. Builders and slot arrays live in
 * fields and are flushed only when the next section of their kind starts or the feed ends, so a
 * name key must come before any player row.
 */
package eu.ralravik.javalib.parser.event.detail;

import eu.ralravik.javalib.data.event.lineup.GroupType;
import eu.ralravik.javalib.data.event.lineup.Lineup;
import eu.ralravik.javalib.data.event.lineup.Player;
import eu.ralravik.javalib.data.event.lineup.PlayerType;
import eu.ralravik.javalib.data.event.lineup.Team;
import eu.ralravik.javalib.data.event.lineup.builder.FormationBuilder;
import eu.ralravik.javalib.data.event.lineup.builder.FormationLineBuilder;
import eu.ralravik.javalib.data.event.lineup.builder.GroupBuilder;
import eu.ralravik.javalib.data.event.lineup.builder.IncidentBuilder;
import eu.ralravik.javalib.data.event.lineup.builder.LineupBuilder;
import eu.ralravik.javalib.data.event.lineup.builder.PlayerBuilder;
import eu.ralravik.javalib.data.event.lineup.factory.ModelFactory;
import eu.ralravik.javalib.parser.Parser;
import eu.ralravik.javalib.utils.StringUtils;
import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;
import eu.ralravik.sharedlib.utils.NumberUtils;

public class LineupParser implements Parser<Lineup> {
	private final ModelFactory modelFactory;

	private FormationLineBuilder[] formationLineBuilders;
	/**
	 * Slot counts per formation line, split from the disposition value; null means no layout is
	 * waiting to be flushed.
	 */
	private int[] formationLineDisposition;
	private GroupBuilder groupBuilder;
	private LineupBuilder lineupBuilder;
	private FormationBuilder formationBuilder;
	/**
	 * Last goalkeeper placed in a formation for each side; kept across formations and used to fill
	 * an empty first slot.
	 */
	private Player playerGoalkeeperHome;
	private Player playerGoalkeeperAway;
	private Player[][] players;

	private int playerFormationLineId;
	private int playerFormationLinePos;

	private Team team;
	private PlayerBuilder playerBuilder;
	private PlayerType playerType;

	private boolean isPlayerInFormation;
	private boolean isRowPlayer = false;

	public LineupParser(ModelFactory modelFactory) {
		this.modelFactory = modelFactory;
	}

	@Override
	public void startFeed(Lineup structure) {
		lineupBuilder = new LineupBuilder(modelFactory.lineup());
		lineupBuilder.setFormationName("");
	}

	@Override
	public void endFeed(Lineup structure) {
		addGroupIfCreated();
		addFormationLinesIfCreated();
		addFormationIfCreated();
	}

	@Override
	public void startRow(Lineup structure) {

	}

	@Override
	public void endRow(Lineup structure) {
		// Only rows started by a row-id key produce a player; other rows leave the player state
		// alone.
		if (isRowPlayer) {
			addPlayerIfCreated();
			isRowPlayer = false;	
		}
	}

	@Override
	public Lineup getParsedModel() {
		return lineupBuilder.build();
	}

	@Override
	public void parse(Lineup data, String key, String value) {
		int i = 0;
		int k;

		ParsedKeys parsedKey = ParsedKeys.getByIdent(key);
		if (parsedKey != null) {
			switch (parsedKey) {
			// Each player row starts with a fresh builder on the current side, number -1 as the
			// unset value, and no formation slot.
			case ROW_ID:
				isRowPlayer = true;
				playerBuilder = new PlayerBuilder(modelFactory.player());
				playerBuilder.setTeam(team);
				playerBuilder.setNumber(-1);
				playerFormationLineId = -1;
				break;
			case FORMATION_NAME:
				// A name key closes the previous group and formation, flushing pending lines first
				// so they land in the old formation, then opens both anew under this name.
				addGroupIfCreated();
				groupBuilder = new GroupBuilder(modelFactory.group());
				groupBuilder.setName(value);
				addFormationLinesIfCreated();
				addFormationIfCreated();
				formationBuilder = new FormationBuilder(modelFactory.formation());
				formationBuilder.setName(value);
				isPlayerInFormation = false;
				break;
			case MODEL_NAME:
				lineupBuilder.setFormationName(value);
				break;
			case PLAYER_GROUP_TYPE:
				groupBuilder.setType(GroupType.getById(NumberUtils.parseIntSafe(value)));
				break;
			case FORMATION_LINE:
				// Lines gathered so far belong to the previous side, so they are flushed before
				// the side changes; a value of 1 means home and any other value away.
				addFormationLinesIfCreated();
				team = NumberUtils.parseIntSafe(value) == 1 ? Team.HOME : Team.AWAY;
				break;
			case FORMATION_DISPOSTION:
				// For example "1-4-4-2" gives counts [1, 4, 4, 2], four line builders and slot
				// arrays of 1, 4, 4 and 2 entries.
				formationLineDisposition = StringUtils.splitIntBy(value, "\\-");
				formationLineBuilders = new FormationLineBuilder[formationLineDisposition.length];
				players = new Player[formationLineDisposition.length][];
				for (; i < formationLineBuilders.length; i++) {
					formationLineBuilders[i] = new FormationLineBuilder(modelFactory.formationLine());
					players[i] = new Player[formationLineDisposition[i]];
				}
				break;
			case PLAYER_ID:
				playerBuilder.setId(value);
				break;
			case PLAYER_FULL_NAME:
				playerBuilder.setName(value);
				break;
			case SHORT_NAME:
				playerBuilder.setShortName(value);
				break;
			case PLAYER_COUNTRY:
				int l = NumberUtils.parseIntSafe(value, -1);
				if (l != -1) playerBuilder.setCountryId(l);
				break;
			case PLAYER_TYPE:
				playerType = PlayerType.getById(NumberUtils.parseIntSafe(value));
				playerBuilder.setType(playerType);
				break;
			case PLAYER_NUMBER:
				// "0" counts as no number, so the -1 set at row start stays.
				int j = value.equals("0") ? -1 : NumberUtils.parseIntSafe(value, -1);
				if (j != -1) playerBuilder.setNumber(j);
				break;
			case PLAYER_POSITION:
				j = NumberUtils.parseIntSafe(value, -1);
				if (j != -1 && formationLineDisposition != null) {
					isPlayerInFormation = true;
					k = 0;
					while (k != formationLineDisposition.length) {
						j -= formationLineDisposition[i];
						if (j <= 0) {
							break;
						}
						k++;
						i++;
					}
					playerFormationLineId = k;
					playerFormationLinePos = j + formationLineDisposition[i] - 1;
				}
				break;
			case PLAYER_INCIDENT:
				j = NumberUtils.parseIntSafe(value, -1);
				if (j != -1) {
					IncidentBuilder incidentBuilder = new IncidentBuilder(modelFactory.incident());
					incidentBuilder.setId(j);
					playerBuilder.addIncident(incidentBuilder.build());
				}
				break;
			}
		}
	}

	private void addGroupIfCreated() {
		if (groupBuilder != null) lineupBuilder.addGroup(groupBuilder.build());
		groupBuilder = null;
	}

	private void addFormationLinesIfCreated() {
		if (formationLineDisposition != null) {
			int i;
			Player player;
			Player goalkeeper;
			boolean isHome = team == Team.HOME;
			for (i = 0; i < formationLineBuilders.length; i++) {
				for (int j = 0; j < players[i].length; j++) {
					player = players[i][j];
					if (player == null) {
						// An unfilled slot gets the side's goalkeeper only if it is the first slot
						// of the first line and a goalkeeper is known; every other gap gets the
						// shared empty placeholder.
						goalkeeper = (isHome) ? playerGoalkeeperHome : playerGoalkeeperAway;
						if (i == 0 && j == 0 && goalkeeper != null) {
							formationLineBuilders[i].addPlayer(goalkeeper);
						} else {
							formationLineBuilders[i].addPlayer(Player.EMPTY_PLAYER_PLACEHOLDER);
						}
					} else {
						formationLineBuilders[i].addPlayer(player);
					}
				}
				if (isHome) {
					formationBuilder.addHomeLine(formationLineBuilders[i].build());
				} else {
					formationBuilder.addAwayLine(formationLineBuilders[i].build());
				}
			}
			// Clearing the layout makes later flushes do nothing until a new disposition key
			// arrives.
			formationLineDisposition = null;
		}
	}

	private void addFormationIfCreated() {
		// A formation is kept only if some player since its name key had a usable position; the
		// builder is dropped either way.
		if (isPlayerInFormation && formationBuilder != null) {
			lineupBuilder.addFormation(formationBuilder.build());
		}
		formationBuilder = null;
	}

	private void addPlayerIfCreated() {
		Player player;
		if (playerBuilder != null) {
			player = playerBuilder.build();
			if (team == Team.HOME) {
				// Every built player is listed in the current group by side, so a name key must
				// have opened that group.
				groupBuilder.addHomePlayer(player);
			} else {
				groupBuilder.addAwayPlayer(player);
			}
			if (playerFormationLineId != -1) {
				// A line index past the slot arrays leaves the player out of the formation, but a
				// goalkeeper may still be recorded.
				if (players != null && players.length > playerFormationLineId) {
					players[playerFormationLineId][playerFormationLinePos] = player;
				}
				if (playerType == PlayerType.GOALKEEPER) {
					if (team == Team.HOME) {
						playerGoalkeeperHome = player;
					} else {
						playerGoalkeeperAway = player;
					}
				}
			}
			playerBuilder = null;
		}
	}

	private enum ParsedKeys implements IdentAble<String> {
		MODEL_NAME("LA"), // nazev formace
		FORMATION_NAME("LB"),
		FORMATION_LINE("LC"),
		FORMATION_DISPOSTION("LD"),
		ROW_ID("LH"),
		PLAYER_ID("LP"),
		PLAYER_FULL_NAME("LI"),
		PLAYER_NUMBER("LJ"),
		SHORT_NAME("LN"),
		PLAYER_POSITION("LL"),
		PLAYER_COUNTRY("LO"),
		PLAYER_INCIDENT("LII"),
		PLAYER_POSITION_ID("LK"),
		PLAYER_TYPE("LG"),
		PLAYER_GROUP_TYPE("LGT");

		private static ParsedKeyByIdent<String, LineupParser.ParsedKeys> keysByIdent =  new ParsedKeyByIdent<String, LineupParser.ParsedKeys>(ParsedKeys.values(), null);

		public String ident;

		ParsedKeys(String ident) {
			this.ident = ident;
		}

		@Override
		public String getIdent() {
			return ident;
		}

		public static LineupParser.ParsedKeys getByIdent(String ident) {
			return keysByIdent.getKey(ident);
		}
	}
}
