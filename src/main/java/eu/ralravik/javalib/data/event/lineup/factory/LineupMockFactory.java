/*
 * Each static make method builds one fixed Lineup through the builder classes, starting each
 * builder from a model that the given ModelFactory supplies, and returns it in a Data holder
 * beside a hand-written feed literal that carries the same values. A method first builds each
 * Player, then passes those references to FormationLineBuilder, FormationBuilder and GroupBuilder,
 * and last to one LineupBuilder. One reference often goes to both a formation line and a group.
 * Feed records are split by "~", and each field is a key, "÷", a value and "¬", copied from the
 * builder calls. The class keeps no state between calls.
 */
package eu.ralravik.javalib.data.event.lineup.factory;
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

// Mock lineups paired with the serialized feed strings that describe them.
/**
 * Builds matching pairs of a raw lineup feed and the Lineup it is expected to parse into, so a
 * parser test can compare its output against a lineup assembled by hand.
 * Test fixture that pairs a built Lineup object graph with raw feed text carrying the same values,
 * one field at a time, so the two can be checked against each other.
 * Fixtures that pair a raw lineup feed string with the Lineup that the same data should produce.
 * Editing one side without the other breaks the pairing.
 * Builds matching pairs of a raw lineup feed and the Lineup object that the builders produce for
 * the same soccer match, so both forms of the data can be checked against each other.
 * Builds fixed lineup data and pairs each built lineup with a feed string that lists the same
 * players. The feed is a hand-written literal, so the two only stay in step if they are edited
 * together.
 * Builds fixed lineup fixtures, each pairing a raw feed string with a Lineup built from the same
 * player data. Nothing here is random, so every call yields the same names, numbers and structure.
 */
public class LineupMockFactory {

	/**
	 * Pairs a built lineup with the feed text that describes the same data. Both fields are public
	 * and set directly, and nothing here checks that they agree. Any change to one must be
	 * mirrored in the other.
	 * Whole set of test data that test subjects have
	 * to extract from here.
	 * Plain mutable holder. Both fields stay null until makeSoccer fills them. Any edit to the
	 * lineup needs the same edit in the feed, or the pair stops matching.
	 * Holds one fixture: the feed text and the Lineup model that must match it.
	 * Plain holder pairing a feed string with the Lineup it should produce. Both fields are public
	 * and are set only by the factory methods, so a test can parse feed and compare the result
	 * with lineup.
	 * Holder for one feed string and its lineup. The two fields must describe the same players in
	 * the same order.
	 * Plain holder pairing a built lineup with its feed text. Both fields are public and mutable,
	 * and they stay null until a factory method assigns them; the method below sets both before
	 * returning.
	 * Plain holder for one fixture. Both fields stay null until a factory method fills them.
	 */
	public static class Data {
		/**
		 * Expected result of parsing feed, built only through the builders so that it does not
		 * depend on the parser under test.
		 * Lineup built through the builders from the factory given to the factory method.
		 * Lineup assembled with the builders from the same data the feed carries.
		 */
		public Lineup lineup;
		/**
		 * Raw feed text. It has to describe exactly the same players, in the same order and with
		 * the same incidents, as the lineup field.
		 * Raw feed text. Each player record starts with "~", and each field is a key, "÷", a value
		 * and "¬".
		 * Raw feed text. It repeats the names, short names, shirt numbers and country ids set on
		 * the players below, so editing a player means editing the matching entry in this string
		 * as well.
		 */
		public String feed;
	}

	// Builds a hockey lineup mock: players, formations, groups and the matching feed string.
	public static Data makeHockey(ModelFactory modelFactory) {

		Player player48323267 = new PlayerBuilder(modelFactory.player())
			.setTeam(Team.HOME)
			.setType(PlayerType.GOALKEEPER)
			.setName("Lehtonen K. (G)")
			.setNumber(32)
			.setShortName("Lehtonen")
			.setCountryId(76)
			.addIncident(new IncidentBuilder(modelFactory.incident())
					.setId(6)
					.build()
			)
			.build();


		Player player18211136 = new PlayerBuilder(modelFactory.player())
			.setTeam(Team.HOME)
			.setType(PlayerType.PLAYER)
			.setName("Klingberg J.")
			.setNumber(3)
			.setShortName("Klingberg")
			.setCountryId(181)
			.build();


		// The full name keeps its "(A)" suffix while the short name drops it. The feed holds both
		// forms, in LI and LN, so the name text has to come through unchanged for the two sides to
		// agree. Country id 200 shows up again in later groups, written out as a separate LO÷200
		// in each record.
		Player player20023756 = new PlayerBuilder(modelFactory.player())
			.setTeam(Team.HOME)
			.setType(PlayerType.PLAYER)
			.setName("Goligoski A. (A)")
			.setNumber(33)
			.setShortName("Goligoski")
			.setCountryId(200)
			.build();


		Player player15478409 = new PlayerBuilder(modelFactory.player())
			.setTeam(Team.HOME)
			.setType(PlayerType.PLAYER)
			.setName("Sharp P.")
			.setNumber(10)
			.setShortName("Sharp")
			.setCountryId(47)
			.build();


		// Shares country id 47 with its neighbours. Each record writes LO÷47 again, since no feed
		// record refers back to an earlier one.
		Player player29845945 = new PlayerBuilder(modelFactory.player())
			.setTeam(Team.HOME)
			.setType(PlayerType.PLAYER)
			.setName("Eakin C.")
			.setNumber(20)
			.setShortName("Eakin")
			.setCountryId(47)
			.build();


		Player player26913663 = new PlayerBuilder(modelFactory.player())
			.setTeam(Team.HOME)
			.setType(PlayerType.PLAYER)
			.setName("Benn Ja. (C)")
			.setNumber(14)
			.setShortName("Benn")
			.setCountryId(47)
			.build();


		Player player40013925 = new PlayerBuilder(modelFactory.player())
			.setTeam(Team.AWAY)
			.setType(PlayerType.GOALKEEPER)
			.setName("Elliot B. (G)")
			.setNumber(1)
			.setShortName("Elliot")
			.setCountryId(47)
			.build();


		Player player21329827 = new PlayerBuilder(modelFactory.player())
			.setTeam(Team.AWAY)
			.setType(PlayerType.PLAYER)
			.setName("Pietrangelo A. (A)")
			.setNumber(27)
			.setShortName("Pietrangelo")
			.setCountryId(47)
			.build();


		Player player50587022 = new PlayerBuilder(modelFactory.player())
			.setTeam(Team.AWAY)
			.setType(PlayerType.PLAYER)
			.setName("Bouwmeester J.")
			.setNumber(19)
			.setShortName("Bouwmeester")
			.setCountryId(47)
			.build();


		Player player65949612 = new PlayerBuilder(modelFactory.player())
			.setTeam(Team.AWAY)
			.setType(PlayerType.PLAYER)
			.setName("Tarasenko V.")
			.setNumber(91)
			.setShortName("Tarasenko")
			.setCountryId(158)
			.addIncident(new IncidentBuilder(modelFactory.incident())
					.setId(3)
					.build()
			)
			.build();


		Player player14977813 = new PlayerBuilder(modelFactory.player())
			.setTeam(Team.AWAY)
			.setType(PlayerType.PLAYER)
			.setName("Lehtera J.")
			.setNumber(12)
			.setShortName("Lehtera")
			.setCountryId(76)
			.build();


		Player player42878175 = new PlayerBuilder(modelFactory.player())
			.setTeam(Team.AWAY)
			.setType(PlayerType.PLAYER)
			.setName("Schwartz J.")
			.setNumber(17)
			.setShortName("Schwartz")
			.setCountryId(47)
			.build();


		Player player10179256 = new PlayerBuilder(modelFactory.player())
			.setTeam(Team.HOME)
			.setType(PlayerType.PLAYER)
			.setName("Johns S.")
			.setNumber(28)
			.setShortName("Johns")
			.setCountryId(200)
			.build();


		Player player63852902 = new PlayerBuilder(modelFactory.player())
			.setTeam(Team.HOME)
			.setType(PlayerType.PLAYER)
			.setName("Oduya J.")
			.setNumber(47)
			.setShortName("Oduya")
			.setCountryId(181)
			.build();


		Player player4894072 = new PlayerBuilder(modelFactory.player())
			.setTeam(Team.HOME)
			.setType(PlayerType.PLAYER)
			.setName("Nichushkin V.")
			.setNumber(43)
			.setShortName("Nichushkin")
			.setCountryId(158)
			.build();


		Player player92055163 = new PlayerBuilder(modelFactory.player())
			.setTeam(Team.HOME)
			.setType(PlayerType.PLAYER)
			.setName("Spezza J.")
			.setNumber(90)
			.setShortName("Spezza")
			.setCountryId(47)
			.build();


		Player player27064337 = new PlayerBuilder(modelFactory.player())
			.setTeam(Team.HOME)
			.setType(PlayerType.PLAYER)
			.setName("Janmark M.")
			.setNumber(13)
			.setShortName("Janmark")
			.setCountryId(181)
			.build();


		Player player12183242 = new PlayerBuilder(modelFactory.player())
			.setTeam(Team.AWAY)
			.setType(PlayerType.PLAYER)
			.setName("Edmundson J.")
			.setNumber(6)
			.setShortName("Edmundson")
			.setCountryId(47)
			.build();


		Player player11089867 = new PlayerBuilder(modelFactory.player())
			.setTeam(Team.AWAY)
			.setType(PlayerType.PLAYER)
			.setName("Shattenkirk K.")
			.setNumber(22)
			.setShortName("Shattenkirk")
			.setCountryId(200)
			.build();


		Player player35667906 = new PlayerBuilder(modelFactory.player())
			.setTeam(Team.AWAY)
			.setType(PlayerType.PLAYER)
			.setName("Brouwer T.")
			.setNumber(36)
			.setShortName("Brouwer")
			.setCountryId(47)
			.addIncident(new IncidentBuilder(modelFactory.incident())
					.setId(3)
					.build()
			)
			.build();


		Player player41071382 = new PlayerBuilder(modelFactory.player())
			.setTeam(Team.AWAY)
			.setType(PlayerType.PLAYER)
			.setName("Stastny P.")
			.setNumber(26)
			.setShortName("Stastny")
			.setCountryId(200)
			.addIncident(new IncidentBuilder(modelFactory.incident())
					.setId(3)
					.build()
			)
			.build();


		Player player66935293 = new PlayerBuilder(modelFactory.player())
			.setTeam(Team.AWAY)
			.setType(PlayerType.PLAYER)
			.setName("Fabbri R.")
			.setNumber(15)
			.setShortName("Fabbri")
			.setCountryId(47)
			.addIncident(new IncidentBuilder(modelFactory.incident())
					.setId(3)
					.build()
			)
			.build();


		Player player3068888 = new PlayerBuilder(modelFactory.player())
			.setTeam(Team.HOME)
			.setType(PlayerType.PLAYER)
			.setName("Demers J.")
			.setNumber(4)
			.setShortName("Demers")
			.setCountryId(47)
			.build();


		Player player21428683 = new PlayerBuilder(modelFactory.player())
			.setTeam(Team.HOME)
			.setType(PlayerType.PLAYER)
			.setName("Russell K.")
			.setNumber(2)
			.setShortName("Russell")
			.setCountryId(47)
			.build();


		Player player51402952 = new PlayerBuilder(modelFactory.player())
			.setTeam(Team.HOME)
			.setType(PlayerType.PLAYER)
			.setName("Hemsky A.")
			.setNumber(83)
			.setShortName("Hemsky")
			.setCountryId(62)
			.build();


		Player player30199586 = new PlayerBuilder(modelFactory.player())
			.setTeam(Team.HOME)
			.setType(PlayerType.PLAYER)
			.setName("Faksa R.")
			.setNumber(12)
			.setShortName("Faksa")
			.setCountryId(62)
			.build();


		Player player82307575 = new PlayerBuilder(modelFactory.player())
			.setTeam(Team.HOME)
			.setType(PlayerType.PLAYER)
			.setName("Roussel A.")
			.setNumber(21)
			.setShortName("Roussel")
			.setCountryId(77)
			.build();


		Player player16714663 = new PlayerBuilder(modelFactory.player())
			.setTeam(Team.AWAY)
			.setType(PlayerType.PLAYER)
			.setName("Parayko C.")
			.setNumber(55)
			.setShortName("Parayko")
			.setCountryId(47)
			.build();


		Player player83169084 = new PlayerBuilder(modelFactory.player())
			.setTeam(Team.AWAY)
			.setType(PlayerType.PLAYER)
			.setName("Gunnarsson C.")
			.setNumber(4)
			.setShortName("Gunnarsson")
			.setCountryId(181)
			.build();


		Player player17124303 = new PlayerBuilder(modelFactory.player())
			.setTeam(Team.AWAY)
			.setType(PlayerType.PLAYER)
			.setName("Backes D. (C)")
			.setNumber(42)
			.setShortName("Backes")
			.setCountryId(200)
			.addIncident(new IncidentBuilder(modelFactory.incident())
					.setId(3)
					.build()
			)
			.build();


		Player player2293166 = new PlayerBuilder(modelFactory.player())
			.setTeam(Team.AWAY)
			.setType(PlayerType.PLAYER)
			.setName("Steen A. (A)")
			.setNumber(20)
			.setShortName("Steen")
			.setCountryId(181)
			.build();


		Player player19675681 = new PlayerBuilder(modelFactory.player())
			.setTeam(Team.AWAY)
			.setType(PlayerType.PLAYER)
			.setName("Berglund P.")
			.setNumber(21)
			.setShortName("Berglund")
			.setCountryId(181)
			.addIncident(new IncidentBuilder(modelFactory.incident())
					.setId(3)
					.build()
			)
			.build();


		Player player82704399 = new PlayerBuilder(modelFactory.player())
			.setTeam(Team.HOME)
			.setType(PlayerType.PLAYER)
			.setName("Eaves P.")
			.setNumber(18)
			.setShortName("Eaves")
			.setCountryId(47)
			.addIncident(new IncidentBuilder(modelFactory.incident())
					.setId(3)
					.build()
			)
			.build();


		Player player19945168 = new PlayerBuilder(modelFactory.player())
			.setTeam(Team.HOME)
			.setType(PlayerType.PLAYER)
			.setName("Fiddler V. (A)")
			.setNumber(38)
			.setShortName("Fiddler")
			.setCountryId(47)
			.build();


		Player player75138112 = new PlayerBuilder(modelFactory.player())
			.setTeam(Team.HOME)
			.setType(PlayerType.PLAYER)
			.setName("Sceviour C.")
			.setNumber(22)
			.setShortName("Sceviour")
			.setCountryId(47)
			.build();


		Player player12310435 = new PlayerBuilder(modelFactory.player())
			.setTeam(Team.AWAY)
			.setType(PlayerType.PLAYER)
			.setName("Ott S.")
			.setNumber(9)
			.setShortName("Ott")
			.setCountryId(47)
			.build();


		Player player10123389 = new PlayerBuilder(modelFactory.player())
			.setTeam(Team.AWAY)
			.setType(PlayerType.PLAYER)
			.setName("Brodziak K.")
			.setNumber(28)
			.setShortName("Brodziak")
			.setCountryId(47)
			.build();


		// Last skater record of the fixture, with LH÷18, LL÷6 and LM÷4.
		Player player7440978 = new PlayerBuilder(modelFactory.player())
			.setTeam(Team.AWAY)
			.setType(PlayerType.PLAYER)
			.setName("Upshall S.")
			.setNumber(10)
			.setShortName("Upshall")
			.setCountryId(47)
			.build();


		// Home substitute whose name says "(G)" but whose type is PLAYER. Its record carries LG÷1,
		// not the LG÷3 of the two GOALKEEPER entries, so the feed follows the type set here and
		// not the name text. The incident id 7 is written as LII÷7. As a Substitutes record, it
		// has LK÷2 and no LL or LM.
		Player player17829527 = new PlayerBuilder(modelFactory.player())
			.setTeam(Team.HOME)
			.setType(PlayerType.PLAYER)
			.setName("Niemi A. (G)")
			.setNumber(31)
			.setShortName("Niemi")
			.setCountryId(76)
			.addIncident(new IncidentBuilder(modelFactory.incident())
					.setId(7)
					.build()
			)
			.build();


		// Away substitute built like the home one: "(G)" in the name, type PLAYER and LG÷1. It has
		// the same LH÷19 as its home counterpart and no incident.
		Player player19846657 = new PlayerBuilder(modelFactory.player())
			.setTeam(Team.AWAY)
			.setType(PlayerType.PLAYER)
			.setName("Allen J. (G)")
			.setNumber(34)
			.setShortName("Allen")
			.setCountryId(47)
			.build();


		// Home coach. Type OTHERS pairs with LG÷2, and number -1 pairs with an LJ field that has
		// no value. The short name repeats the full name, initial included, and the feed's LN does
		// the same.
		Player player85298056 = new PlayerBuilder(modelFactory.player())
			.setTeam(Team.HOME)
			.setType(PlayerType.OTHERS)
			.setName("Ruff L.")
			.setNumber(-1)
			.setShortName("Ruff L.")
			.setCountryId(47)
			.build();


		// Away coach, built the same way as the home one and sharing LH÷20 with it. Its record is
		// the last in the feed, which ends with a "~" after it.
		Player player45116599 = new PlayerBuilder(modelFactory.player())
			.setTeam(Team.AWAY)
			.setType(PlayerType.OTHERS)
			.setName("Hitchcock K.")
			.setNumber(-1)
			.setShortName("Hitchcock K.")
			.setCountryId(47)
			.build();


		Lineup lineup = new LineupBuilder(modelFactory.lineup())
			.setFormationName("Formation")
			.addFormation(new FormationBuilder(modelFactory.formation())
					.setName("Line 1")
					.addHomeLine(new FormationLineBuilder(modelFactory.formationLine())
							.addPlayer(player48323267)
							.build()
					)
					.addHomeLine(new FormationLineBuilder(modelFactory.formationLine())
							.addPlayer(player18211136)
							.addPlayer(player20023756)
							.build()
					)
					.addHomeLine(new FormationLineBuilder(modelFactory.formationLine())
							.addPlayer(player15478409)
							.addPlayer(player29845945)
							.addPlayer(player26913663)
							.build()
					)
					.addAwayLine(new FormationLineBuilder(modelFactory.formationLine())
							.addPlayer(player40013925)
							.build()
					)
					.addAwayLine(new FormationLineBuilder(modelFactory.formationLine())
							.addPlayer(player21329827)
							.addPlayer(player50587022)
							.build()
					)
					.addAwayLine(new FormationLineBuilder(modelFactory.formationLine())
							.addPlayer(player65949612)
							.addPlayer(player14977813)
							.addPlayer(player42878175)
							.build()
					)
					.build()
			)
			.addFormation(new FormationBuilder(modelFactory.formation())
					.setName("Line 2")
					.addHomeLine(new FormationLineBuilder(modelFactory.formationLine())
							.addPlayer(player48323267)
							.build()
					)
					.addHomeLine(new FormationLineBuilder(modelFactory.formationLine())
							.addPlayer(player10179256)
							.addPlayer(player63852902)
							.build()
					)
					.addHomeLine(new FormationLineBuilder(modelFactory.formationLine())
							.addPlayer(player4894072)
							.addPlayer(player92055163)
							.addPlayer(player27064337)
							.build()
					)
					.addAwayLine(new FormationLineBuilder(modelFactory.formationLine())
							.addPlayer(player40013925)
							.build()
					)
					.addAwayLine(new FormationLineBuilder(modelFactory.formationLine())
							.addPlayer(player12183242)
							.addPlayer(player11089867)
							.build()
					)
					.addAwayLine(new FormationLineBuilder(modelFactory.formationLine())
							.addPlayer(player35667906)
							.addPlayer(player41071382)
							.addPlayer(player66935293)
							.build()
					)
					.build()
			)
			.addFormation(new FormationBuilder(modelFactory.formation())
					.setName("Line 3")
					.addHomeLine(new FormationLineBuilder(modelFactory.formationLine())
							.addPlayer(player48323267)
							.build()
					)
					.addHomeLine(new FormationLineBuilder(modelFactory.formationLine())
							.addPlayer(player3068888)
							.addPlayer(player21428683)
							.build()
					)
					.addHomeLine(new FormationLineBuilder(modelFactory.formationLine())
							.addPlayer(player51402952)
							.addPlayer(player30199586)
							.addPlayer(player82307575)
							.build()
					)
					.addAwayLine(new FormationLineBuilder(modelFactory.formationLine())
							.addPlayer(player40013925)
							.build()
					)
					.addAwayLine(new FormationLineBuilder(modelFactory.formationLine())
							.addPlayer(player16714663)
							.addPlayer(player83169084)
							.build()
					)
					.addAwayLine(new FormationLineBuilder(modelFactory.formationLine())
							.addPlayer(player17124303)
							.addPlayer(player2293166)
							.addPlayer(player19675681)
							.build()
					)
					.build()
			)
			.addFormation(new FormationBuilder(modelFactory.formation())
					.setName("Line 4")
					.addHomeLine(new FormationLineBuilder(modelFactory.formationLine())
							.addPlayer(player48323267)
							.build()
					)
					.addHomeLine(new FormationLineBuilder(modelFactory.formationLine())
							.addPlayer(Player.EMPTY_PLAYER_PLACEHOLDER)
							.addPlayer(Player.EMPTY_PLAYER_PLACEHOLDER)
							.build()
					)
					.addHomeLine(new FormationLineBuilder(modelFactory.formationLine())
							.addPlayer(player82704399)
							.addPlayer(player19945168)
							.addPlayer(player75138112)
							.build()
					)
					.addAwayLine(new FormationLineBuilder(modelFactory.formationLine())
							.addPlayer(player40013925)
							.build()
					)
					.addAwayLine(new FormationLineBuilder(modelFactory.formationLine())
							.addPlayer(Player.EMPTY_PLAYER_PLACEHOLDER)
							.addPlayer(Player.EMPTY_PLAYER_PLACEHOLDER)
							.build()
					)
					.addAwayLine(new FormationLineBuilder(modelFactory.formationLine())
							.addPlayer(player12310435)
							.addPlayer(player10123389)
							.addPlayer(player7440978)
							.build()
					)
					.build()
			)
			.addGroup(new GroupBuilder(modelFactory.group())
					.setName("Line 1")
					.addHomePlayer(player48323267)
					.addHomePlayer(player18211136)
					.addHomePlayer(player20023756)
					.addHomePlayer(player15478409)
					.addHomePlayer(player29845945)
					.addHomePlayer(player26913663)
					.addAwayPlayer(player40013925)
					.addAwayPlayer(player21329827)
					.addAwayPlayer(player50587022)
					.addAwayPlayer(player65949612)
					.addAwayPlayer(player14977813)
					.addAwayPlayer(player42878175)
					.build()
			)
			.addGroup(new GroupBuilder(modelFactory.group())
					.setName("Line 2")
					.addHomePlayer(player10179256)
					.addHomePlayer(player63852902)
					.addHomePlayer(player4894072)
					.addHomePlayer(player92055163)
					.addHomePlayer(player27064337)
					.addAwayPlayer(player12183242)
					.addAwayPlayer(player11089867)
					.addAwayPlayer(player35667906)
					.addAwayPlayer(player41071382)
					.addAwayPlayer(player66935293)
					.build()
			)
			.addGroup(new GroupBuilder(modelFactory.group())
					.setName("Line 3")
					.addHomePlayer(player3068888)
					.addHomePlayer(player21428683)
					.addHomePlayer(player51402952)
					.addHomePlayer(player30199586)
					.addHomePlayer(player82307575)
					.addAwayPlayer(player16714663)
					.addAwayPlayer(player83169084)
					.addAwayPlayer(player17124303)
					.addAwayPlayer(player2293166)
					.addAwayPlayer(player19675681)
					.build()
			)
			.addGroup(new GroupBuilder(modelFactory.group())
					.setName("Line 4")
					.addHomePlayer(player82704399)
					.addHomePlayer(player19945168)
					.addHomePlayer(player75138112)
					.addAwayPlayer(player12310435)
					.addAwayPlayer(player10123389)
					.addAwayPlayer(player7440978)
					.build()
			)
			.addGroup(new GroupBuilder(modelFactory.group())
					.setName("Substitutes")
					.addHomePlayer(player17829527)
					.addAwayPlayer(player19846657)
					.build()
			)
			.addGroup(new GroupBuilder(modelFactory.group())
					.setName("Coaches")
					.addHomePlayer(player85298056)
					.addAwayPlayer(player45116599)
					.build()
			)
			.build();

		// Hockey feed. LA and the first LB open it. Each LB group is then split by LC÷1 and LC÷2
		// into a home block and an away block, and every block starts with LD÷1-2-3 before its
		// first record. A record gives LH, LI, LN, LJ, LO, LK and LG, then any LII fields, then LL
		// and LM when the player has a formation slot. Each value was copied from a builder call
		// above, so a change on one side needs the same change on the other.
		String feed = "LA÷Formation¬LB÷Line 1¬LC÷1¬~LD÷1-2-3¬LH÷0¬LI÷Lehtonen K. (G)¬LN÷Lehtonen¬LJ÷32¬LO÷76¬LK÷1¬LG÷3¬LII÷6¬LL÷1¬~LH÷1¬LI÷Klingberg J.¬LN÷Klingberg¬LJ÷3¬LO÷181¬LK÷1¬LG÷1¬LL÷2¬LM÷1¬~LH÷2¬LI÷Goligoski A. (A)¬LN÷Goligoski¬LJ÷33¬LO÷200¬LK÷1¬LG÷1¬LL÷3¬LM÷1¬~LH÷3¬LI÷Sharp P.¬LN÷Sharp¬LJ÷10¬LO÷47¬LK÷1¬LG÷1¬LL÷4¬LM÷1¬~LH÷4¬LI÷Eakin C.¬LN÷Eakin¬LJ÷20¬LO÷47¬LK÷1¬LG÷1¬LL÷5¬LM÷1¬~LH÷5¬LI÷Benn Ja. (C)¬LN÷Benn¬LJ÷14¬LO÷47¬LK÷1¬LG÷1¬LL÷6¬LM÷1¬~LC÷2¬~LD÷1-2-3¬LH÷0¬LI÷Elliot B. (G)¬LN÷Elliot¬LJ÷1¬LO÷47¬LK÷1¬LG÷3¬LL÷1¬~LH÷1¬LI÷Pietrangelo A. (A)¬LN÷Pietrangelo¬LJ÷27¬LO÷47¬LK÷1¬LG÷1¬LL÷2¬LM÷1¬~LH÷2¬LI÷Bouwmeester J.¬LN÷Bouwmeester¬LJ÷19¬LO÷47¬LK÷1¬LG÷1¬LL÷3¬LM÷1¬~LH÷3¬LI÷Tarasenko V.¬LN÷Tarasenko¬LJ÷91¬LO÷158¬LK÷1¬LG÷1¬LII÷3¬LL÷4¬LM÷1¬~LH÷4¬LI÷Lehtera J.¬LN÷Lehtera¬LJ÷12¬LO÷76¬LK÷1¬LG÷1¬LL÷5¬LM÷1¬~LH÷5¬LI÷Schwartz J.¬LN÷Schwartz¬LJ÷17¬LO÷47¬LK÷1¬LG÷1¬LL÷6¬LM÷1¬~LB÷Line 2¬LC÷1¬~LD÷1-2-3¬LH÷6¬LI÷Johns S.¬LN÷Johns¬LJ÷28¬LO÷200¬LK÷1¬LG÷1¬LL÷2¬LM÷2¬~LH÷7¬LI÷Oduya J.¬LN÷Oduya¬LJ÷47¬LO÷181¬LK÷1¬LG÷1¬LL÷3¬LM÷2¬~LH÷8¬LI÷Nichushkin V.¬LN÷Nichushkin¬LJ÷43¬LO÷158¬LK÷1¬LG÷1¬LL÷4¬LM÷2¬~LH÷9¬LI÷Spezza J.¬LN÷Spezza¬LJ÷90¬LO÷47¬LK÷1¬LG÷1¬LL÷5¬LM÷2¬~LH÷10¬LI÷Janmark M.¬LN÷Janmark¬LJ÷13¬LO÷181¬LK÷1¬LG÷1¬LL÷6¬LM÷2¬~LC÷2¬~LD÷1-2-3¬LH÷6¬LI÷Edmundson J.¬LN÷Edmundson¬LJ÷6¬LO÷47¬LK÷1¬LG÷1¬LL÷2¬LM÷2¬~LH÷7¬LI÷Shattenkirk K.¬LN÷Shattenkirk¬LJ÷22¬LO÷200¬LK÷1¬LG÷1¬LL÷3¬LM÷2¬~LH÷8¬LI÷Brouwer T.¬LN÷Brouwer¬LJ÷36¬LO÷47¬LK÷1¬LG÷1¬LII÷3¬LL÷4¬LM÷2¬~LH÷9¬LI÷Stastny P.¬LN÷Stastny¬LJ÷26¬LO÷200¬LK÷1¬LG÷1¬LII÷3¬LL÷5¬LM÷2¬~LH÷10¬LI÷Fabbri R.¬LN÷Fabbri¬LJ÷15¬LO÷47¬LK÷1¬LG÷1¬LII÷3¬LL÷6¬LM÷2¬~LB÷Line 3¬LC÷1¬~LD÷1-2-3¬LH÷11¬LI÷Demers J.¬LN÷Demers¬LJ÷4¬LO÷47¬LK÷1¬LG÷1¬LL÷2¬LM÷3¬~LH÷12¬LI÷Russell K.¬LN÷Russell¬LJ÷2¬LO÷47¬LK÷1¬LG÷1¬LL÷3¬LM÷3¬~LH÷13¬LI÷Hemsky A.¬LN÷Hemsky¬LJ÷83¬LO÷62¬LK÷1¬LG÷1¬LL÷4¬LM÷3¬~LH÷14¬LI÷Faksa R.¬LN÷Faksa¬LJ÷12¬LO÷62¬LK÷1¬LG÷1¬LL÷5¬LM÷3¬~LH÷15¬LI÷Roussel A.¬LN÷Roussel¬LJ÷21¬LO÷77¬LK÷1¬LG÷1¬LL÷6¬LM÷3¬~LC÷2¬~LD÷1-2-3¬LH÷11¬LI÷Parayko C.¬LN÷Parayko¬LJ÷55¬LO÷47¬LK÷1¬LG÷1¬LL÷2¬LM÷3¬~LH÷12¬LI÷Gunnarsson C.¬LN÷Gunnarsson¬LJ÷4¬LO÷181¬LK÷1¬LG÷1¬LL÷3¬LM÷3¬~LH÷13¬LI÷Backes D. (C)¬LN÷Backes¬LJ÷42¬LO÷200¬LK÷1¬LG÷1¬LII÷3¬LL÷4¬LM÷3¬~LH÷14¬LI÷Steen A. (A)¬LN÷Steen¬LJ÷20¬LO÷181¬LK÷1¬LG÷1¬LL÷5¬LM÷3¬~LH÷15¬LI÷Berglund P.¬LN÷Berglund¬LJ÷21¬LO÷181¬LK÷1¬LG÷1¬LII÷3¬LL÷6¬LM÷3¬~LB÷Line 4¬LC÷1¬~LD÷1-2-3¬LH÷16¬LI÷Eaves P.¬LN÷Eaves¬LJ÷18¬LO÷47¬LK÷1¬LG÷1¬LII÷3¬LL÷4¬LM÷4¬~LH÷17¬LI÷Fiddler V. (A)¬LN÷Fiddler¬LJ÷38¬LO÷47¬LK÷1¬LG÷1¬LL÷5¬LM÷4¬~LH÷18¬LI÷Sceviour C.¬LN÷Sceviour¬LJ÷22¬LO÷47¬LK÷1¬LG÷1¬LL÷6¬LM÷4¬~LC÷2¬~LD÷1-2-3¬LH÷16¬LI÷Ott S.¬LN÷Ott¬LJ÷9¬LO÷47¬LK÷1¬LG÷1¬LL÷4¬LM÷4¬~LH÷17¬LI÷Brodziak K.¬LN÷Brodziak¬LJ÷28¬LO÷47¬LK÷1¬LG÷1¬LL÷5¬LM÷4¬~LH÷18¬LI÷Upshall S.¬LN÷Upshall¬LJ÷10¬LO÷47¬LK÷1¬LG÷1¬LL÷6¬LM÷4¬~LB÷Substitutes¬LC÷1¬~LD÷1-2-3¬LH÷19¬LI÷Niemi A. (G)¬LN÷Niemi¬LJ÷31¬LO÷76¬LK÷2¬LG÷1¬LII÷7¬~LC÷2¬~LD÷1-2-3¬LH÷19¬LI÷Allen J. (G)¬LN÷Allen¬LJ÷34¬LO÷47¬LK÷2¬LG÷1¬~LB÷Coaches¬LC÷1¬~LD÷1-2-3¬LH÷20¬LI÷Ruff L.¬LN÷Ruff L.¬LJ÷¬LO÷47¬LK÷2¬LG÷2¬~LC÷2¬~LD÷1-2-3¬LH÷20¬LI÷Hitchcock K.¬LN÷Hitchcock K.¬LJ÷¬LO÷47¬LK÷2¬LG÷2¬~";

		// Data starts with both fields null. Only the two lines below set them, right before the
		// holder is returned.
		Data data = new Data();
		data.lineup = lineup;
		data.feed = feed;

		// A new Data is returned on each call; this class caches no fixture.
		return data;
	}

	/**
	 * Handball set.
	 */
	public static Data makeHandball(ModelFactory factory) {
		// Unlike most of the other methods, this one makes the holder before any player, and its
		// fields stay null until the last statements.
		Data ret = new Data();

		// The handball fixture has no formation. Players go into one group only, and the feed has
		// no LA, LD, LL or LM fields. Home players get LH 0 to 12 in the order they are added
		// below; this first one has no incidents.
		Player hball01 = new PlayerBuilder(factory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Andersson M.").setNumber(1).setShortName("Andersson")
		.setCountryId(181)
		.build();
		// Three incidents with the same id 3 are added as three separate entries. The feed repeats
		// LII÷3 three times in this record, so the incident list has to keep duplicates for the
		// two sides to agree.
		Player hball02 = new PlayerBuilder(factory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Djordjic P.").setNumber(17).setShortName("Djordjic")
		.setCountryId(167)
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.build();
		// Seven incidents with id 3, more than any other player in this fixture. The feed pairs
		// them with seven LII÷3 fields, each on its own concatenated piece.
		Player hball03 = new PlayerBuilder(factory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Eggert A.").setNumber(7).setShortName("Eggert")
		.setCountryId(63)
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.build();
		// Country id 81, which most away players use as well. Its three incidents match the three
		// LII÷3 fields in the LH÷3 record.
		Player hball04 = new PlayerBuilder(factory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Glandorf H.").setNumber(9).setShortName("Glandorf")
		.setCountryId(81)
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.build();
		// Incident order matters here. Id 1 is added third, and the feed lists LII÷3, LII÷3,
		// LII÷1, LII÷3 in exactly that sequence in the LH÷4 record.
		Player hball05 = new PlayerBuilder(factory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Gottfridsson J.").setNumber(24).setShortName("Gottfridsson")
		.setCountryId(181)
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.addIncident(new IncidentBuilder(factory.incident()).setId(1).build())
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.build();
		// A single incident, matching the one LII÷3 in the LH÷5 record. Its short name is the same
		// as an away player's short name.
		Player hball06 = new PlayerBuilder(factory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Hansen H.").setNumber(23).setShortName("Hansen")
		.setCountryId(63)
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.build();
		// Four incidents with id 3, written as four LII÷3 fields in the LH÷6 record.
		Player hball07 = new PlayerBuilder(factory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Jakobsson J.").setNumber(19).setShortName("Jakobsson")
		.setCountryId(181)
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.build();
		// One incident with id 1 and none with id 3, so the feed record holds LII÷1 alone.
		Player hball08 = new PlayerBuilder(factory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Karlsson T.").setNumber(3).setShortName("Karlsson")
		.setCountryId(181)
		.addIncident(new IncidentBuilder(factory.incident()).setId(1).build())
		.build();
		// Country id 59, with three LII÷3 fields in the LH÷8 record.
		Player hball09 = new PlayerBuilder(factory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Kozina K.").setNumber(44).setShortName("Kozina")
		.setCountryId(59)
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.build();
		// Five incidents with id 3, written as five LII÷3 fields in the LH÷9 record.
		Player hball10 = new PlayerBuilder(factory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Mahe K.").setNumber(35).setShortName("Mahe")
		.setCountryId(77)
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.build();
		// Id 1 is added before id 3, and the feed keeps that order: LII÷1, then LII÷3.
		Player hball11 = new PlayerBuilder(factory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Mogensen T.").setNumber(10).setShortName("Mogensen")
		.setCountryId(63)
		.addIncident(new IncidentBuilder(factory.incident()).setId(1).build())
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.build();
		// No incidents, so its LH÷11 record ends right after LG÷1, and the next "~" starts the
		// following player.
		Player hball12 = new PlayerBuilder(factory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Moller K.").setNumber(16).setShortName("Moller")
		.setCountryId(63)
		.build();
		// Last home player, LH÷12, with five LII÷3 fields. After it, the feed switches to the away
		// side with "~LC÷2¬".
		Player hball13 = new PlayerBuilder(factory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Radivojevic B.").setNumber(41).setShortName("Radivojevic")
		.setCountryId(167)
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.build();

		// away
		Player hball14 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Celica D.").setNumber(10).setShortName("Celica")
		.setCountryId(37)
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.build();
		// Away LH restarts at 0 after LC÷2, so this second away player is LH÷1. Its record has one
		// LII÷3.
		Player hball15 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Criciotoiu B.").setNumber(90).setShortName("Criciotoiu")
		.setCountryId(157)
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.build();
		// Its short name, "Hansen", is also used by a home player; here the two differ only by
		// team and full name. The incident ids 3, 3, 3, 3, 1 match the feed order, with LII÷1
		// last.
		Player hball16 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Hansen N.").setNumber(19).setShortName("Hansen")
		.setCountryId(63)
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.addIncident(new IncidentBuilder(factory.incident()).setId(1).build())
		.build();
		// No incidents and country id 81, written as LH÷3 in the feed.
		Player hball17 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Heinemann N.").setNumber(27).setShortName("Heinemann")
		.setCountryId(81)
		.build();
		// Incident id 334 is added before an id 3, and the feed writes LII÷334 then LII÷3.
		// Incident ids are not limited to small values, and they keep their order.
		Player hball18 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Holzner D.").setNumber(22).setShortName("Holzner")
		.setCountryId(81)
		.addIncident(new IncidentBuilder(factory.incident()).setId(334).build())
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.build();
		// Country id 171, which no other player in this fixture uses. Its record at LH÷5 has two
		// LII÷3 fields.
		Player hball19 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Hruscak P.").setNumber(13).setShortName("Hruscak")
		.setCountryId(171)
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.build();
		// One incident with id 1 only, written as LII÷1 in the LH÷6 record.
		Player hball20 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Koloper B.").setNumber(34).setShortName("Koloper")
		.setCountryId(59)
		.addIncident(new IncidentBuilder(factory.incident()).setId(1).build())
		.build();
		// Three incidents with id 3, in the LH÷7 record.
		Player hball21 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Luther D.").setNumber(9).setShortName("Luther")
		.setCountryId(81)
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.build();
		// No incidents and country id 92, written as LH÷8.
		Player hball22 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Ragnarsson O.").setNumber(11).setShortName("Ragnarsson")
		.setCountryId(92)
		.build();
		// No incidents and country id 81, written as LH÷9.
		Player hball23 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Redwitz J.").setNumber(16).setShortName("Redwitz")
		.setCountryId(81)
		.build();
		// Two LII÷3 fields in the LH÷10 record. Its number 17 is shared with a home player.
		Player hball24 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Schliedermann M.").setNumber(17).setShortName("Schliedermann")
		.setCountryId(81)
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.build();
		// No incidents, LH÷11, number 77.
		Player hball25 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Seifert T.").setNumber(77).setShortName("Seifert")
		.setCountryId(81)
		.build();
		// No incidents, LH÷12, country id 167.
		Player hball26 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Verkic S.").setNumber(12).setShortName("Verkic")
		.setCountryId(167)
		.build();
		// Last player of the fixture, LH÷13, with incident ids 1, 3, 3, 3. The away side has one
		// more player than the home side, 14 against 13.
		Player hball27 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Wohler A.").setNumber(6).setShortName("Wohler")
		.setCountryId(81)
		.addIncident(new IncidentBuilder(factory.incident()).setId(1).build())
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.build();

		// The empty formation name pairs with a feed that has no LA field. With no addFormation
		// call, the lineup holds groups only. Its one group gets 13 home and 14 away players, each
		// side in the same order as its LH values in the feed.
		final Lineup lineup = new LineupBuilder(factory.lineup())
		.setFormationName("")
		.addGroup(new GroupBuilder(factory.group()).setName("Starting Lineups")
				
				.addHomePlayer(hball01)
				.addHomePlayer(hball02)
				.addHomePlayer(hball03)
				.addHomePlayer(hball04)
				.addHomePlayer(hball05)
				.addHomePlayer(hball06)
				.addHomePlayer(hball07)
				.addHomePlayer(hball08)
				.addHomePlayer(hball09)
				.addHomePlayer(hball10)
				.addHomePlayer(hball11)
				.addHomePlayer(hball12)
				.addHomePlayer(hball13)
				
				.addAwayPlayer(hball14)
				.addAwayPlayer(hball15)
				.addAwayPlayer(hball16)
				.addAwayPlayer(hball17)
				.addAwayPlayer(hball18)
				.addAwayPlayer(hball19)
				.addAwayPlayer(hball20)
				.addAwayPlayer(hball21)
				.addAwayPlayer(hball22)
				.addAwayPlayer(hball23)
				.addAwayPlayer(hball24)
				.addAwayPlayer(hball25)
				.addAwayPlayer(hball26)
				.addAwayPlayer(hball27)
				
				
				
				.build())
		.build();
		
		// The feed is written as concatenated pieces, one record or incident per piece. The pieces
		// join with nothing in between, so the result is a single string like the ones the other
		// methods write in one literal. It opens with LB and LC÷1, has no LA, and ends with "~";
		// the assignment to ret.feed shares its closing line.
		final String feedText = "LB÷Starting Lineups¬LC÷1¬" +
			"~LH÷0¬" +
			"LI÷Andersson M.¬LN÷Andersson¬LJ÷1¬LO÷181¬LK÷1¬LG÷1¬" +
		"~LH÷1¬" +
			"LI÷Djordjic P.¬LN÷Djordjic¬LJ÷17¬LO÷167¬LK÷1¬LG÷1¬LII÷3¬" +
			"LII÷3¬" +
			"LII÷3¬" +
		"~LH÷2¬" +
			"LI÷Eggert A.¬LN÷Eggert¬LJ÷7¬LO÷63¬LK÷1¬LG÷1¬" +
			"LII÷3¬" +
			"LII÷3¬" +
			"LII÷3¬" +
			"LII÷3¬" +
			"LII÷3¬" +
			"LII÷3¬" +
			"LII÷3¬" +
		"~LH÷3¬" +
			"LI÷Glandorf H.¬LN÷Glandorf¬LJ÷9¬LO÷81¬LK÷1¬LG÷1¬" +
			"LII÷3¬" +
			"LII÷3¬" +
			"LII÷3¬" +
		"~LH÷4¬" +
			"LI÷Gottfridsson J.¬LN÷Gottfridsson¬LJ÷24¬LO÷181¬LK÷1¬LG÷1¬" +
			"LII÷3¬" +
			"LII÷3¬" +
			"LII÷1¬" +
			"LII÷3¬" +
		"~LH÷5¬" +
			"LI÷Hansen H.¬LN÷Hansen¬LJ÷23¬LO÷63¬LK÷1¬LG÷1¬" +
			"LII÷3¬" +
		"~LH÷6¬" +
			"LI÷Jakobsson J.¬LN÷Jakobsson¬LJ÷19¬LO÷181¬LK÷1¬LG÷1¬" +
			"LII÷3¬" +
			"LII÷3¬" +
			"LII÷3¬" +
			"LII÷3¬" +
		"~LH÷7¬" +
			"LI÷Karlsson T.¬LN÷Karlsson¬LJ÷3¬LO÷181¬LK÷1¬LG÷1¬" +
			"LII÷1¬" +
		"~LH÷8¬" +
			"LI÷Kozina K.¬LN÷Kozina¬LJ÷44¬LO÷59¬LK÷1¬LG÷1¬" +
			"LII÷3¬" +
			"LII÷3¬" +
			"LII÷3¬" +
		"~LH÷9¬" +
			"LI÷Mahe K.¬LN÷Mahe¬LJ÷35¬LO÷77¬LK÷1¬LG÷1¬" +
			"LII÷3¬" +
			"LII÷3¬" +
			"LII÷3¬" +
			"LII÷3¬" +
			"LII÷3¬" +
		"~LH÷10¬" +
			"LI÷Mogensen T.¬LN÷Mogensen¬LJ÷10¬LO÷63¬LK÷1¬LG÷1¬" +
			"LII÷1¬" +
			"LII÷3¬" +
		"~LH÷11¬" +
			"LI÷Moller K.¬LN÷Moller¬LJ÷16¬LO÷63¬LK÷1¬LG÷1¬" +
		"~LH÷12¬" +
			"LI÷Radivojevic B.¬LN÷Radivojevic¬LJ÷41¬LO÷167¬LK÷1¬LG÷1¬" +
			"LII÷3¬" +
			"LII÷3¬" +
			"LII÷3¬" +
			"LII÷3¬" +
			"LII÷3¬" +
		"~LC÷2¬" +
		"~LH÷0¬" +
			"LI÷Celica D.¬LN÷Celica¬LJ÷10¬LO÷37¬LK÷1¬LG÷1¬" +
			"LII÷3¬" +
			"LII÷3¬" +
		"~LH÷1¬" +
			"LI÷Criciotoiu B.¬LN÷Criciotoiu¬LJ÷90¬LO÷157¬LK÷1¬LG÷1¬" +
			"LII÷3¬" +
		"~LH÷2¬" +
			"LI÷Hansen N.¬LN÷Hansen¬LJ÷19¬LO÷63¬LK÷1¬LG÷1¬" +
			"LII÷3¬" +
			"LII÷3¬" +
			"LII÷3¬" +
			"LII÷3¬" +
			"LII÷1¬" +
		"~LH÷3¬" +
			"LI÷Heinemann N.¬LN÷Heinemann¬LJ÷27¬LO÷81¬LK÷1¬LG÷1¬" +
		"~LH÷4¬" +
			"LI÷Holzner D.¬LN÷Holzner¬LJ÷22¬LO÷81¬LK÷1¬LG÷1¬" +
			"LII÷334¬" +
			"LII÷3¬" +
		"~LH÷5¬" +
			"LI÷Hruscak P.¬LN÷Hruscak¬LJ÷13¬LO÷171¬LK÷1¬LG÷1¬" +
			"LII÷3¬" +
			"LII÷3¬" +
		"~LH÷6¬" +
			"LI÷Koloper B.¬LN÷Koloper¬LJ÷34¬LO÷59¬LK÷1¬LG÷1¬" +
			"LII÷1¬" +
		"~LH÷7¬" +
			"LI÷Luther D.¬LN÷Luther¬LJ÷9¬LO÷81¬LK÷1¬LG÷1¬" +
			"LII÷3¬" +
			"LII÷3¬" +
			"LII÷3¬" +
		"~LH÷8¬" +
			"LI÷Ragnarsson O.¬LN÷Ragnarsson¬LJ÷11¬LO÷92¬LK÷1¬LG÷1¬" +
		"~LH÷9¬" +
			"LI÷Redwitz J.¬LN÷Redwitz¬LJ÷16¬LO÷81¬LK÷1¬LG÷1¬" +
		"~LH÷10¬" +
			"LI÷Schliedermann M.¬LN÷Schliedermann¬LJ÷17¬LO÷81¬LK÷1¬LG÷1¬" +
			"LII÷3¬" +
			"LII÷3¬" +
		"~LH÷11¬" +
			"LI÷Seifert T.¬LN÷Seifert¬LJ÷77¬LO÷81¬LK÷1¬LG÷1¬" +
		"~LH÷12¬" +
			"LI÷Verkic S.¬LN÷Verkic¬LJ÷12¬LO÷167¬LK÷1¬LG÷1¬" +
		"~LH÷13¬" +
			"LI÷Wohler A.¬LN÷Wohler¬LJ÷6¬LO÷81¬LK÷1¬LG÷1¬" +
			"LII÷1¬" +
			"LII÷3¬" +
			"LII÷3¬" +
			"LII÷3¬" +
		"~";		ret.feed = feedText;
		// The lineup is stored after the feed. Nothing reads ret in between, so the order of these
		// two writes has no effect.
		ret.lineup = lineup;
		return ret;
	}

    // Builds a soccer lineup with its players, formations and groups and packs it,
    // together with the matching raw feed, into a Data holder.
    public static Data makeSoccer(ModelFactory factory) {
        // The only Player in this class given an id through setId. The same string appears in its
        // feed record as LP, after LL÷7, so the id has to be read from LP for the two sides to
        // agree. This player is added first to the group but second to the third home line.
        Player player;
        player = new PlayerBuilder(factory.player())
                .setTeam(Team.HOME)
                .setType(PlayerType.PLAYER)
                .setName("Colback J.")
                .setNumber(4)
                .setShortName("Colback")
                .setCountryId(198)
                .setId("OCA7UnaC")
                .build();

        // Home goalkeeper, alone in the first home line. GOALKEEPER pairs with LG÷3, and its
        // record carries LL÷1.
        Player player1;
        player1 = new PlayerBuilder(factory.player())
                .setTeam(Team.HOME)
                .setType(PlayerType.GOALKEEPER)
                .setName("Darlow K. (G)")
                .setNumber(26)
                .setShortName("Darlow")
                .setCountryId(198)
                .build();

        // Last of the home back four, LL÷5. It is added fourth to the second home line, although
        // it is the third home player in the group.
        Player player2;
        player2 = new PlayerBuilder(factory.player())
                .setTeam(Team.HOME)
                .setType(PlayerType.PLAYER)
                .setName("Dummett P.")
                .setNumber(3)
                .setShortName("Dummett")
                .setCountryId(207)
                .build();

        // First of the home back four, LL÷2. Its one incident is written as LII÷3, before LL in
        // its record.
        Player player3;
        player3 = new PlayerBuilder(factory.player())
                .setTeam(Team.HOME)
                .setType(PlayerType.PLAYER)
                .setName("Janmaat D.")
                .setNumber(22)
                .setShortName("Janmaat")
                .setCountryId(139)
                .addIncident(
                        new IncidentBuilder(factory.incident())
                        .setId(3).build()
                )
                .build();

        // Third in the home back four, LL÷4, with country id 55.
        Player player4;
        player4 = new PlayerBuilder(factory.player())
                .setTeam(Team.HOME)
                .setType(PlayerType.PLAYER)
                .setName("Mbemba Ch.")
                .setNumber(18)
                .setShortName("Mbemba")
                .setCountryId(55)
                .build();

        // Home striker, alone in the fifth home line with LL÷11. Incidents id 3 then id 2 appear
        // as LII÷3 then LII÷2 in the feed; this is the only id 2 in the fixture.
        Player player5;
        player5 = new PlayerBuilder(factory.player())
                .setTeam(Team.HOME)
                .setType(PlayerType.PLAYER)
                .setName("Mitrovic A.")
                .setNumber(45)
                .setShortName("Mitrovic")
                .setCountryId(167)
                .addIncident(
                        new IncidentBuilder(factory.incident())
                        .setId(3).build()
                )
                .addIncident(
                        new IncidentBuilder(factory.incident())
                        .setId(2).build()
                )
                .build();

        // Middle player of the fourth home line, LL÷9. The "(C)" stays in the full name only, and
        // incident id 6 is written as LII÷6.
        Player player6;
        player6 = new PlayerBuilder(factory.player())
                .setTeam(Team.HOME)
                .setType(PlayerType.PLAYER)
                .setName("Sissoko M. (C)")
                .setNumber(7)
                .setShortName("Sissoko")
                .setCountryId(77)
                .addIncident(
                        new IncidentBuilder(factory.incident())
                        .setId(6).build()
                )
                .build();

        // Second in the home back four, LL÷3, though it is only the eighth home player added to
        // the group.
        Player player7;
        player7 = new PlayerBuilder(factory.player())
                .setTeam(Team.HOME)
                .setType(PlayerType.PLAYER)
                .setName("Taylor S.")
                .setNumber(27)
                .setShortName("Taylor")
                .setCountryId(198)
                .build();

        // First of the two home players in the third line, LL÷6, placed ahead of the player with
        // the id. It has incident id 6.
        Player player8;
        player8 = new PlayerBuilder(factory.player())
                .setTeam(Team.HOME)
                .setType(PlayerType.PLAYER)
                .setName("Tiote C.")
                .setNumber(24)
                .setShortName("Tiote")
                .setCountryId(58)
                .addIncident(
                        new IncidentBuilder(factory.incident())
                        .setId(6).build()
                )
                .build();

        // Last of the fourth home line, LL÷10, with no incidents.
        Player player9;
        player9 = new PlayerBuilder(factory.player())
                .setTeam(Team.HOME)
                .setType(PlayerType.PLAYER)
                .setName("Townsend A.")
                .setNumber(25)
                .setShortName("Townsend")
                .setCountryId(198)
                .build();

        // First of the fourth home line, LL÷8. Its incidents 3, 3 and 6 are written as three LII
        // fields in that order.
        Player player10;
        player10 = new PlayerBuilder(factory.player())
                .setTeam(Team.HOME)
                .setType(PlayerType.PLAYER)
                .setName("Wijnaldum G.")
                .setNumber(5)
                .setShortName("Wijnaldum")
                .setCountryId(139)
                .addIncident(
                        new IncidentBuilder(factory.incident())
                        .setId(3).build()
                )
                .addIncident(
                        new IncidentBuilder(factory.incident())
                        .setId(3).build()
                )
                .addIncident(
                        new IncidentBuilder(factory.incident())
                        .setId(6).build()
                )
                .build();

        // Away starters begin here. As on the home side, their LH runs from 0 to 10; this one has
        // LL÷3, the second slot of the away back four.
        Player player11;
        player11 = new PlayerBuilder(factory.player())
                .setTeam(Team.AWAY)
                .setType(PlayerType.PLAYER)
                .setName("Alderweireld T.")
                .setNumber(4)
                .setShortName("Alderweireld")
                .setCountryId(32)
                .build();

        // Last of the away back four, LL÷5. Its country id, 207, is shared with a home player.
        Player player12;
        player12 = new PlayerBuilder(factory.player())
                .setTeam(Team.AWAY)
                .setType(PlayerType.PLAYER)
                .setName("Davies B.")
                .setNumber(33)
                .setShortName("Davies")
                .setCountryId(207)
                .build();

        // First of the two players in the third away line, LL÷6.
        Player player13;
        player13 = new PlayerBuilder(factory.player())
                .setTeam(Team.AWAY)
                .setType(PlayerType.PLAYER)
                .setName("Dier E.")
                .setNumber(15)
                .setShortName("Dier")
                .setCountryId(198)
                .build();

        // Middle of the fourth away line, LL÷9, with country id 63.
        Player player14;
        player14 = new PlayerBuilder(factory.player())
                .setTeam(Team.AWAY)
                .setType(PlayerType.PLAYER)
                .setName("Eriksen C.")
                .setNumber(23)
                .setShortName("Eriksen")
                .setCountryId(63)
                .build();

        // Away striker, alone in the last away line with LL÷11, wearing number 10.
        Player player15;
        player15 = new PlayerBuilder(factory.player())
                .setTeam(Team.AWAY)
                .setType(PlayerType.PLAYER)
                .setName("Kane H.")
                .setNumber(10)
                .setShortName("Kane")
                .setCountryId(198)
                .build();

        // First of the fourth away line, LL÷8. Its incident ids, 3 then 1, are in the same order
        // in the builder and in the feed.
        Player player16;
        player16 = new PlayerBuilder(factory.player())
                .setTeam(Team.AWAY)
                .setType(PlayerType.PLAYER)
                .setName("Lamela E.")
                .setNumber(11)
                .setShortName("Lamela")
                .setCountryId(22)
                .addIncident(
                        new IncidentBuilder(factory.incident())
                        .setId(3).build()
                )
                .addIncident(
                        new IncidentBuilder(factory.incident())
                        .setId(1).build()
                )
                .build();

        // Away goalkeeper whose name carries two suffixes, "(G) (C)". Both stay in LI, while LN
        // holds only the surname. Type GOALKEEPER matches LG÷3, and its record has LL÷1.
        Player player17;
        player17 = new PlayerBuilder(factory.player())
                .setTeam(Team.AWAY)
                .setType(PlayerType.GOALKEEPER)
                .setName("Lloris H. (G) (C)")
                .setNumber(1)
                .setShortName("Lloris")
                .setCountryId(77)
                .build();

        // Second player of the third away line, LL÷7, with incidents 1 then 6.
        Player player18;
        player18 = new PlayerBuilder(factory.player())
                .setTeam(Team.AWAY)
                .setType(PlayerType.PLAYER)
                .setName("Mason R.")
                .setNumber(8)
                .setShortName("Mason")
                .setCountryId(198)
                .addIncident(
                        new IncidentBuilder(factory.incident())
                        .setId(1).build()
                )
                .addIncident(
                        new IncidentBuilder(factory.incident())
                        .setId(6).build()
                )
                .build();

        // A full name with no initials and a hyphen. The short name is only its first word, and
        // the feed's LI and LN hold exactly these two texts. It has LL÷10 and incident 6.
        Player player19;
        player19 = new PlayerBuilder(factory.player())
                .setTeam(Team.AWAY)
                .setType(PlayerType.PLAYER)
                .setName("Son Heung-Min")
                .setNumber(7)
                .setShortName("Son")
                .setCountryId(106)
                .addIncident(
                        new IncidentBuilder(factory.incident())
                        .setId(6).build()
                )
                .build();

        // Third of the away back four, LL÷4. Its country id, 32, is shared with another away
        // starter.
        Player player20;
        player20 = new PlayerBuilder(factory.player())
                .setTeam(Team.AWAY)
                .setType(PlayerType.PLAYER)
                .setName("Vertonghen J.")
                .setNumber(5)
                .setShortName("Vertonghen")
                .setCountryId(32)
                .build();

        // First of the away back four, LL÷2, although it is the last away starter added to the
        // group. It has incident id 6.
        Player player21;
        player21 = new PlayerBuilder(factory.player())
                .setTeam(Team.AWAY)
                .setType(PlayerType.PLAYER)
                .setName("Walker K.")
                .setNumber(2)
                .setShortName("Walker")
                .setCountryId(198)
                .addIncident(
                        new IncidentBuilder(factory.incident())
                        .setId(6).build()
                )
                .build();

        // Substitutes begin here. Their LH continues at 11 on both sides, their records have LK÷2
        // and no LL, and this player's three incidents, 7, 3 and 1, are written in that order.
        Player player22;
        player22 = new PlayerBuilder(factory.player())
                .setTeam(Team.HOME)
                .setType(PlayerType.PLAYER)
                .setName("Aarons R.")
                .setNumber(16)
                .setShortName("Aarons")
                .setCountryId(198)
                .addIncident(
                        new IncidentBuilder(factory.incident())
                        .setId(7).build()
                )
                .addIncident(
                        new IncidentBuilder(factory.incident())
                        .setId(3).build()
                )
                .addIncident(
                        new IncidentBuilder(factory.incident())
                        .setId(1).build()
                )
                .build();

        // Home substitute with no incidents, LH÷12, country id 166.
        Player player23;
        player23 = new PlayerBuilder(factory.player())
                .setTeam(Team.HOME)
                .setType(PlayerType.PLAYER)
                .setName("Cisse P.")
                .setNumber(9)
                .setShortName("Cisse")
                .setCountryId(166)
                .build();

        // The full name starts with a lower-case "de", while the short name starts with "De". The
        // feed keeps both spellings, so neither text may be re-cased.
        Player player24;
        player24 = new PlayerBuilder(factory.player())
                .setTeam(Team.HOME)
                .setType(PlayerType.PLAYER)
                .setName("de Jong S.")
                .setNumber(10)
                .setShortName("De Jong")
                .setCountryId(139)
                .build();

        // Home substitute without incidents, LH÷14. Its country id, 176, is shared with the home
        // coach.
        Player player25;
        player25 = new PlayerBuilder(factory.player())
                .setTeam(Team.HOME)
                .setType(PlayerType.PLAYER)
                .setName("Perez A.")
                .setNumber(17)
                .setShortName("Perez")
                .setCountryId(176)
                .build();

        // Home substitute with a single incident id 7, written as LII÷7 in its LH÷15 record.
        Player player26;
        player26 = new PlayerBuilder(factory.player())
                .setTeam(Team.HOME)
                .setType(PlayerType.PLAYER)
                .setName("Shelvey J.")
                .setNumber(12)
                .setShortName("Shelvey")
                .setCountryId(198)
                .addIncident(
                        new IncidentBuilder(factory.incident())
                        .setId(7).build()
                )
                .build();

        // Home substitute, LH÷16, also with one incident id 7.
        Player player27;
        player27 = new PlayerBuilder(factory.player())
                .setTeam(Team.HOME)
                .setType(PlayerType.PLAYER)
                .setName("Sterry J.")
                .setNumber(42)
                .setShortName("Sterry")
                .setCountryId(198)
                .addIncident(
                        new IncidentBuilder(factory.incident())
                        .setId(7).build()
                )
                .build();

        // The name says "(G)" but the type is PLAYER, so the record has LG÷1; only the type set
        // here decides that field.
        Player player28;
        player28 = new PlayerBuilder(factory.player())
                .setTeam(Team.HOME)
                .setType(PlayerType.PLAYER)
                .setName("Woodman F. (G)")
                .setNumber(41)
                .setShortName("Woodman")
                .setCountryId(198)
                .build();

        // Away substitutes also start at LH÷11, the same start as the home substitutes. This one
        // has incident id 7.
        Player player29;
        player29 = new PlayerBuilder(factory.player())
                .setTeam(Team.AWAY)
                .setType(PlayerType.PLAYER)
                .setName("Carroll T.")
                .setNumber(28)
                .setShortName("Carroll")
                .setCountryId(198)
                .addIncident(
                        new IncidentBuilder(factory.incident())
                        .setId(7).build()
                )
                .build();

        // Away substitute with incident id 7, LH÷12, country id 32.
        Player player30;
        player30 = new PlayerBuilder(factory.player())
                .setTeam(Team.AWAY)
                .setType(PlayerType.PLAYER)
                .setName("Chadli N.")
                .setNumber(22)
                .setShortName("Chadli")
                .setCountryId(32)
                .addIncident(
                        new IncidentBuilder(factory.incident())
                        .setId(7).build()
                )
                .build();

        // The apostrophe in both names needs no escaping inside a Java string literal, and it
        // appears unchanged in the feed.
        Player player31;
        player31 = new PlayerBuilder(factory.player())
                .setTeam(Team.AWAY)
                .setType(PlayerType.PLAYER)
                .setName("N'Jie C.")
                .setNumber(14)
                .setShortName("N'Jie")
                .setCountryId(46)
                .build();

        // Away substitute with incident id 7, LH÷14.
        Player player32;
        player32 = new PlayerBuilder(factory.player())
                .setTeam(Team.AWAY)
                .setType(PlayerType.PLAYER)
                .setName("Onomah J.")
                .setNumber(25)
                .setShortName("Onomah")
                .setCountryId(198)
                .addIncident(
                        new IncidentBuilder(factory.incident())
                        .setId(7).build()
                )
                .build();

        // Away substitute with no incidents, LH÷15, number 3.
        Player player33;
        player33 = new PlayerBuilder(factory.player())
                .setTeam(Team.AWAY)
                .setType(PlayerType.PLAYER)
                .setName("Rose D.")
                .setNumber(3)
                .setShortName("Rose")
                .setCountryId(198)
                .build();

        // Another "(G)" name with type PLAYER, which gives LG÷1 in its feed record.
        Player player34;
        player34 = new PlayerBuilder(factory.player())
                .setTeam(Team.AWAY)
                .setType(PlayerType.PLAYER)
                .setName("Vorm M. (G)")
                .setNumber(13)
                .setShortName("Vorm")
                .setCountryId(139)
                .build();

        // Last away substitute, LH÷17. Its country id, 25, appears nowhere else in this fixture.
        Player player35;
        player35 = new PlayerBuilder(factory.player())
                .setTeam(Team.AWAY)
                .setType(PlayerType.PLAYER)
                .setName("Wimmer K.")
                .setNumber(27)
                .setShortName("Wimmer")
                .setCountryId(25)
                .build();

        // Home coach. Type OTHERS pairs with LG÷2, number -1 pairs with an LJ field that has no
        // value, and the short name is the full name, as LN shows. Coaches start at LH÷18 on both
        // sides.
        Player player36;
        player36 = new PlayerBuilder(factory.player())
                .setTeam(Team.HOME)
                .setType(PlayerType.OTHERS)
                .setName("Benitez R.")
                .setNumber(-1)
                .setShortName("Benitez R.")
                .setCountryId(176)
                .build();

        // Away coach, built the same way and also at LH÷18. The feed ends with "~" after its
        // record.
        Player player37;
        player37 = new PlayerBuilder(factory.player())
                .setTeam(Team.AWAY)
                .setType(PlayerType.OTHERS)
                .setName("Pochettino M.")
                .setNumber(-1)
                .setShortName("Pochettino M.")
                .setCountryId(22)
                .build();




        // Each addHomeLine and addAwayLine call appends one line, so both sides get lines of 1, 4,
        // 2, 3 and 1 players, the shape LD÷1-4-2-3-1 gives in the feed. Within a line, players go
        // in LL order, not group order. Home line two, for example, is player3, player7, player4,
        // player2, whose records carry LL÷2, LL÷3, LL÷4 and LL÷5. The groups list players in the
        // order of their feed records.
        Lineup lineup = new LineupBuilder(factory.lineup())
                .setFormationName("Formation")
                .addFormation(
                        new FormationBuilder(factory.formation())
                                .setName("Starting Lineups")
                                .addHomeLine(
                                        new FormationLineBuilder(factory.formationLine()).addPlayer(player1).build()
                                )
                                .addHomeLine(
                                        new FormationLineBuilder(factory.formationLine()).addPlayer(player3).addPlayer(player7).addPlayer(player4).addPlayer(player2).build()
                                )
                                .addHomeLine(
                                        new FormationLineBuilder(factory.formationLine()).addPlayer(player8).addPlayer(player).build()
                                )
                                .addHomeLine(
                                        new FormationLineBuilder(factory.formationLine()).addPlayer(player10).addPlayer(player6).addPlayer(player9).build()
                                )
                                .addHomeLine(
                                        new FormationLineBuilder(factory.formationLine()).addPlayer(player5).build()
                                )
                                .addAwayLine(
                                        new FormationLineBuilder(factory.formationLine()).addPlayer(player17).build()
                                )
                                .addAwayLine(
                                        new FormationLineBuilder(factory.formationLine()).addPlayer(player21).addPlayer(player11).addPlayer(player20).addPlayer(player12).build()
                                )
                                .addAwayLine(
                                        new FormationLineBuilder(factory.formationLine()).addPlayer(player13).addPlayer(player18).build()
                                )
                                .addAwayLine(
                                        new FormationLineBuilder(factory.formationLine()).addPlayer(player16).addPlayer(player14).addPlayer(player19).build()
                                )
                                .addAwayLine(
                                        new FormationLineBuilder(factory.formationLine()).addPlayer(player15).build()
                                )
                                .build()
                )
                .addGroup(
                        new GroupBuilder(factory.group())
                                .setName("Starting Lineups")
                                .addHomePlayer(player)
                                .addHomePlayer(player1)
                                .addHomePlayer(player2)
                                .addHomePlayer(player3)
                                .addHomePlayer(player4)
                                .addHomePlayer(player5)
                                .addHomePlayer(player6)
                                .addHomePlayer(player7)
                                .addHomePlayer(player8)
                                .addHomePlayer(player9)
                                .addHomePlayer(player10)
                                .addAwayPlayer(player11)
                                .addAwayPlayer(player12)
                                .addAwayPlayer(player13)
                                .addAwayPlayer(player14)
                                .addAwayPlayer(player15)
                                .addAwayPlayer(player16)
                                .addAwayPlayer(player17)
                                .addAwayPlayer(player18)
                                .addAwayPlayer(player19)
                                .addAwayPlayer(player20)
                                .addAwayPlayer(player21)
                                .build()
                )
                .addGroup(
                        new GroupBuilder(factory.group())
                                .setName("Substitutes")
                                .addHomePlayer(player22)
                                .addHomePlayer(player23)
                                .addHomePlayer(player24)
                                .addHomePlayer(player25)
                                .addHomePlayer(player26)
                                .addHomePlayer(player27)
                                .addHomePlayer(player28)
                                .addAwayPlayer(player29)
                                .addAwayPlayer(player30)
                                .addAwayPlayer(player31)
                                .addAwayPlayer(player32)
                                .addAwayPlayer(player33)
                                .addAwayPlayer(player34)
                                .addAwayPlayer(player35)
                                .build()
                )
                .addGroup(
                        new GroupBuilder(factory.group())
                                .setName("Coaches")
                                .addHomePlayer(player36)
                                .addAwayPlayer(player37)
                                .build()
                )
                .build();

        // The holder is created only after the lineup is built; the feed literal is assigned
        // directly below.
        final Data data = new Data();
        // Soccer feed: one LA header, then Starting Lineups, Substitutes and Coaches, each split
        // by LC÷1 and LC÷2 into home and away blocks that all begin with LD÷1-4-2-3-1. Home
        // starter records run in group order, LH 0 to 10, with LL giving each player's formation
        // slot. Only the record of the player with an id adds LP at its end.
        data.feed = "LA÷Formation¬LB÷Starting Lineups¬LC÷1¬~LD÷1-4-2-3-1¬LH÷0¬LI÷Colback J.¬LN÷Colback¬LJ÷4¬LO÷198¬LK÷1¬LG÷1¬LL÷7¬LP÷OCA7UnaC¬~LH÷1¬LI÷Darlow K. (G)¬LN÷Darlow¬LJ÷26¬LO÷198¬LK÷1¬LG÷3¬LL÷1¬~LH÷2¬LI÷Dummett P.¬LN÷Dummett¬LJ÷3¬LO÷207¬LK÷1¬LG÷1¬LL÷5¬~LH÷3¬LI÷Janmaat D.¬LN÷Janmaat¬LJ÷22¬LO÷139¬LK÷1¬LG÷1¬LII÷3¬LL÷2¬~LH÷4¬LI÷Mbemba Ch.¬LN÷Mbemba¬LJ÷18¬LO÷55¬LK÷1¬LG÷1¬LL÷4¬~LH÷5¬LI÷Mitrovic A.¬LN÷Mitrovic¬LJ÷45¬LO÷167¬LK÷1¬LG÷1¬LII÷3¬LII÷2¬LL÷11¬~LH÷6¬LI÷Sissoko M. (C)¬LN÷Sissoko¬LJ÷7¬LO÷77¬LK÷1¬LG÷1¬LII÷6¬LL÷9¬~LH÷7¬LI÷Taylor S.¬LN÷Taylor¬LJ÷27¬LO÷198¬LK÷1¬LG÷1¬LL÷3¬~LH÷8¬LI÷Tiote C.¬LN÷Tiote¬LJ÷24¬LO÷58¬LK÷1¬LG÷1¬LII÷6¬LL÷6¬~LH÷9¬LI÷Townsend A.¬LN÷Townsend¬LJ÷25¬LO÷198¬LK÷1¬LG÷1¬LL÷10¬~LH÷10¬LI÷Wijnaldum G.¬LN÷Wijnaldum¬LJ÷5¬LO÷139¬LK÷1¬LG÷1¬LII÷3¬LII÷3¬LII÷6¬LL÷8¬~LC÷2¬~LD÷1-4-2-3-1¬LH÷0¬LI÷Alderweireld T.¬LN÷Alderweireld¬LJ÷4¬LO÷32¬LK÷1¬LG÷1¬LL÷3¬~LH÷1¬LI÷Davies B.¬LN÷Davies¬LJ÷33¬LO÷207¬LK÷1¬LG÷1¬LL÷5¬~LH÷2¬LI÷Dier E.¬LN÷Dier¬LJ÷15¬LO÷198¬LK÷1¬LG÷1¬LL÷6¬~LH÷3¬LI÷Eriksen C.¬LN÷Eriksen¬LJ÷23¬LO÷63¬LK÷1¬LG÷1¬LL÷9¬~LH÷4¬LI÷Kane H.¬LN÷Kane¬LJ÷10¬LO÷198¬LK÷1¬LG÷1¬LL÷11¬~LH÷5¬LI÷Lamela E.¬LN÷Lamela¬LJ÷11¬LO÷22¬LK÷1¬LG÷1¬LII÷3¬LII÷1¬LL÷8¬~LH÷6¬LI÷Lloris H. (G) (C)¬LN÷Lloris¬LJ÷1¬LO÷77¬LK÷1¬LG÷3¬LL÷1¬~LH÷7¬LI÷Mason R.¬LN÷Mason¬LJ÷8¬LO÷198¬LK÷1¬LG÷1¬LII÷1¬LII÷6¬LL÷7¬~LH÷8¬LI÷Son Heung-Min¬LN÷Son¬LJ÷7¬LO÷106¬LK÷1¬LG÷1¬LII÷6¬LL÷10¬~LH÷9¬LI÷Vertonghen J.¬LN÷Vertonghen¬LJ÷5¬LO÷32¬LK÷1¬LG÷1¬LL÷4¬~LH÷10¬LI÷Walker K.¬LN÷Walker¬LJ÷2¬LO÷198¬LK÷1¬LG÷1¬LII÷6¬LL÷2¬~LB÷Substitutes¬LC÷1¬~LD÷1-4-2-3-1¬LH÷11¬LI÷Aarons R.¬LN÷Aarons¬LJ÷16¬LO÷198¬LK÷2¬LG÷1¬LII÷7¬LII÷3¬LII÷1¬~LH÷12¬LI÷Cisse P.¬LN÷Cisse¬LJ÷9¬LO÷166¬LK÷2¬LG÷1¬~LH÷13¬LI÷de Jong S.¬LN÷De Jong¬LJ÷10¬LO÷139¬LK÷2¬LG÷1¬~LH÷14¬LI÷Perez A.¬LN÷Perez¬LJ÷17¬LO÷176¬LK÷2¬LG÷1¬~LH÷15¬LI÷Shelvey J.¬LN÷Shelvey¬LJ÷12¬LO÷198¬LK÷2¬LG÷1¬LII÷7¬~LH÷16¬LI÷Sterry J.¬LN÷Sterry¬LJ÷42¬LO÷198¬LK÷2¬LG÷1¬LII÷7¬~LH÷17¬LI÷Woodman F. (G)¬LN÷Woodman¬LJ÷41¬LO÷198¬LK÷2¬LG÷1¬~LC÷2¬~LD÷1-4-2-3-1¬LH÷11¬LI÷Carroll T.¬LN÷Carroll¬LJ÷28¬LO÷198¬LK÷2¬LG÷1¬LII÷7¬~LH÷12¬LI÷Chadli N.¬LN÷Chadli¬LJ÷22¬LO÷32¬LK÷2¬LG÷1¬LII÷7¬~LH÷13¬LI÷N'Jie C.¬LN÷N'Jie¬LJ÷14¬LO÷46¬LK÷2¬LG÷1¬~LH÷14¬LI÷Onomah J.¬LN÷Onomah¬LJ÷25¬LO÷198¬LK÷2¬LG÷1¬LII÷7¬~LH÷15¬LI÷Rose D.¬LN÷Rose¬LJ÷3¬LO÷198¬LK÷2¬LG÷1¬~LH÷16¬LI÷Vorm M. (G)¬LN÷Vorm¬LJ÷13¬LO÷139¬LK÷2¬LG÷1¬~LH÷17¬LI÷Wimmer K.¬LN÷Wimmer¬LJ÷27¬LO÷25¬LK÷2¬LG÷1¬~LB÷Coaches¬LC÷1¬~LD÷1-4-2-3-1¬LH÷18¬LI÷Benitez R.¬LN÷Benitez R.¬LJ÷¬LO÷176¬LK÷2¬LG÷2¬~LC÷2¬~LD÷1-4-2-3-1¬LH÷18¬LI÷Pochettino M.¬LN÷Pochettino M.¬LJ÷¬LO÷22¬LK÷2¬LG÷2¬~";
        // The lineup built above goes in after the feed, which completes the pair before it is
        // returned.
        data.lineup = lineup;
        return data;
    }

    /**
     * Builds a basketball fixture with one three-line formation, three groups and the matching
     * feed. No player here has an incident, so no record in the feed carries LII.
     */
    public static Data makeBasketball(ModelFactory factory) {

        // home
        Player hoAminu = new PlayerBuilder(factory.player())
                .setTeam(Team.HOME)
                .setType(PlayerType.PLAYER)
                .setName("Aminu A.")
                .setNumber(8)
                .setShortName("Aminu")
                .setCountryId(200)
                .build();
        // Second player of the first home line, LL÷2 in the feed, next to hoAminu at LL÷1.
        Player hoHarkless = new PlayerBuilder(factory.player())
                .setTeam(Team.HOME)
                .setType(PlayerType.PLAYER)
                .setName("Harkless M.")
                .setNumber(4)
                .setShortName("Harkless")
                .setCountryId(200)
                .build();
        // Added third to the home group but last to the third home line. Its LL÷5, against LL÷4
        // for hoMcCollum, sets that order within the line.
        Player hoLillard = new PlayerBuilder(factory.player())
                .setTeam(Team.HOME)
                .setType(PlayerType.PLAYER)
                .setName("Lillard D.")
                .setNumber(-1)
                .setShortName("Lillard")
                .setCountryId(200)
                .build();
        // First of the third home line, LL÷4, number 3.
        Player hoMcCollum = new PlayerBuilder(factory.player())
                .setTeam(Team.HOME)
                .setType(PlayerType.PLAYER)
                .setName("McCollum C.")
                .setNumber(3)
                .setShortName("McCollum")
                .setCountryId(200)
                .build();

        // Only player of the middle home line, LL÷3, which is the single-player line in LD÷2-1-2.
        Player hoPlumlee = new PlayerBuilder(factory.player())
                .setTeam(Team.HOME)
                .setType(PlayerType.PLAYER)
                .setName("Plumlee M.")
                .setNumber(24)
                .setShortName("Plumlee")
                .setCountryId(200)
                .build();

        //away
        Player awBarnes = new PlayerBuilder(factory.player())
                .setTeam(Team.AWAY)
                .setType(PlayerType.PLAYER)
                .setName("Barnes H.")
                .setNumber(40)
                .setShortName("Barnes")
                .setCountryId(200)
                .build();
        // Only player of the middle away line, LL÷3. Its country id, 24, differs from the 200 that
        // most players here use.
        Player awBogut = new PlayerBuilder(factory.player())
                .setTeam(Team.AWAY)
                .setType(PlayerType.PLAYER)
                .setName("Bogut A.")
                .setNumber(12)
                .setShortName("Bogut")
                .setCountryId(24)
                .build();

        // Second player of the first away line, next to awBarnes, LL÷2.
        Player awGreen = new PlayerBuilder(factory.player())
                .setTeam(Team.AWAY)
                .setType(PlayerType.PLAYER)
                .setName("Green D.")
                .setNumber(23)
                .setShortName("Green")
                .setCountryId(200)
                .build();

        // Last of the third away line, LL÷5, placed after awThompson although it comes before it
        // in the group.
        Player awLivingston = new PlayerBuilder(factory.player())
                .setTeam(Team.AWAY)
                .setType(PlayerType.PLAYER)
                .setName("Livingston S.")
                .setNumber(34)
                .setShortName("Livingston")
                .setCountryId(200)
                .build();

        // First of the third away line, LL÷4, and the last away starter added to the group.
        Player awThompson = new PlayerBuilder(factory.player())
                .setTeam(Team.AWAY)
                .setType(PlayerType.PLAYER)
                .setName("Thompson K.")
                .setNumber(11)
                .setShortName("Thompson")
                .setCountryId(200)
                .build();

        // home
        Player hoCrabbe = new PlayerBuilder(factory.player())
                .setTeam(Team.HOME)
                .setType(PlayerType.PLAYER)
                .setName("Crabbe A.")
                .setNumber(23)
                .setShortName("Crabbe")
                .setCountryId(200)
                .build();
        // Home substitute, LH÷6 and LK÷2, with no LL because substitutes are in no formation line.
        Player hoDavis = new PlayerBuilder(factory.player())
                .setTeam(Team.HOME)
                .setType(PlayerType.PLAYER)
                .setName("Davis E.")
                .setNumber(17)
                .setShortName("Davis")
                .setCountryId(200)
                .build();
        // Home substitute, LH÷7. Its number 9 is also worn by an away substitute.
        Player hoHenderson = new PlayerBuilder(factory.player())
                .setTeam(Team.HOME)
                .setType(PlayerType.PLAYER)
                .setName("Henderson G.")
                .setNumber(9)
                .setShortName("Henderson")
                .setCountryId(200)
                .build();
        // Last home substitute, LH÷8. The home substitutes stop here, while the away side goes on
        // to LH÷11.
        Player hoRoberts = new PlayerBuilder(factory.player())
                .setTeam(Team.HOME)
                .setType(PlayerType.PLAYER)
                .setName("Roberts B.")
                .setNumber(2)
                .setShortName("Roberts")
                .setCountryId(200)
                .build();


        //away
        Player awBarbosa = new PlayerBuilder(factory.player())
                .setTeam(Team.AWAY)
                .setType(PlayerType.PLAYER)
                .setName("Barbosa L.")
                .setNumber(19)
                .setShortName("Barbosa")
                .setCountryId(39)
                .build();
        // Away substitute, LH÷6, number 21.
        Player awClark = new PlayerBuilder(factory.player())
                .setTeam(Team.AWAY)
                .setType(PlayerType.PLAYER)
                .setName("Clark I.")
                .setNumber(21)
                .setShortName("Clark")
                .setCountryId(200)
                .build();

        // Away substitute, LH÷7, number 30.
        Player awCurry = new PlayerBuilder(factory.player())
                .setTeam(Team.AWAY)
                .setType(PlayerType.PLAYER)
                .setName("Curry S.")
                .setNumber(30)
                .setShortName("Curry")
                .setCountryId(200)
                .build();

        // Away substitute, LH÷8, country id 143.
        Player awEzeli = new PlayerBuilder(factory.player())
                .setTeam(Team.AWAY)
                .setType(PlayerType.PLAYER)
                .setName("Ezeli F.")
                .setNumber(31)
                .setShortName("Ezeli")
                .setCountryId(143)
                .build();

        // Away substitute, LH÷9, number 9.
        Player awIguodala = new PlayerBuilder(factory.player())
                .setTeam(Team.AWAY)
                .setType(PlayerType.PLAYER)
                .setName("Iguodala A.")
                .setNumber(9)
                .setShortName("Iguodala")
                .setCountryId(200)
                .build();

        // The full name has two initials, "J. M.", while the short name is the surname alone. Both
        // appear unchanged in LI and LN.
        Player awMcAdoo = new PlayerBuilder(factory.player())
                .setTeam(Team.AWAY)
                .setType(PlayerType.PLAYER)
                .setName("McAdoo J. M.")
                .setNumber(20)
                .setShortName("McAdoo")
                .setCountryId(200)
                .build();

        // Last away substitute, LH÷11. With seven away and four home substitutes, the coaches that
        // follow start at 5 + 7 = 12 on both sides, so LH in a new group starts past the longer
        // side of the group before it.
        Player awSpeights = new PlayerBuilder(factory.player())
                .setTeam(Team.AWAY)
                .setType(PlayerType.PLAYER)
                .setName("Speights M.")
                .setNumber(5)
                .setShortName("Speights")
                .setCountryId(200)
                .build();

        // Home coach: OTHERS with number -1, written as LG÷2 and an LJ with no value. Its record
        // is LH÷12, even though the home substitutes ended at LH÷8.
        Player hoStotts = new PlayerBuilder(factory.player())
                .setTeam(Team.HOME)
                .setType(PlayerType.OTHERS)
                .setName("Stotts T.")
                .setNumber(-1)
                .setShortName("Stotts T.")
                .setCountryId(200)
                .build();

        // Away coach, built the same way and also at LH÷12. Its record is the last in the feed.
        Player awKerr = new PlayerBuilder(factory.player())
                .setTeam(Team.AWAY)
                .setType(PlayerType.OTHERS)
                .setName("Kerr S.")
                .setNumber(-1)
                .setShortName("Kerr S.")
                .setCountryId(200)
                .build();

        // The formation name here is "Starters", the value of LA, while the formation itself is
        // named "Starting Lineups" like the first group. Home lines hold hoAminu and hoHarkless,
        // then hoPlumlee, then hoMcCollum and hoLillard, and the away lines mirror that 2-1-2
        // shape. Only starters are placed in lines; substitutes and coaches go into groups only.
        Lineup lineup =  new LineupBuilder(factory.lineup())
                .setFormationName("Starters")
                .addFormation(
                        new FormationBuilder(factory.formation())
                                .setName("Starting Lineups")
                                .addHomeLine(
                                        new FormationLineBuilder(factory.formationLine())
                                                .addPlayer(
                                                        hoAminu
                                                )
                                                .addPlayer(
                                                        hoHarkless
                                                )
                                                .build()
                                )
                                .addHomeLine(
                                        new FormationLineBuilder(factory.formationLine())
                                                .addPlayer(
                                                        hoPlumlee
                                                )
                                                .build()
                                )
                                .addHomeLine(
                                        new FormationLineBuilder(factory.formationLine())
                                                .addPlayer(
                                                        hoMcCollum
                                                )
                                                .addPlayer(
                                                        hoLillard
                                                )
                                                .build()
                                )
                                .addAwayLine(
                                        new FormationLineBuilder(factory.formationLine())
                                                .addPlayer(
                                                        awBarnes
                                                )
                                                .addPlayer(
                                                        awGreen
                                                )
                                                .build()
                                )
                                .addAwayLine(
                                        new FormationLineBuilder(factory.formationLine())
                                                .addPlayer(
                                                        awBogut
                                                )
                                                .build()
                                )
                                .addAwayLine(
                                        new FormationLineBuilder(factory.formationLine())
                                                .addPlayer(
                                                        awThompson
                                                )
                                                .addPlayer(
                                                        awLivingston
                                                )
                                                .build()
                                )
                                .build()
                )
                .addGroup(
                        new GroupBuilder(factory.group())
                                .setName("Starting Lineups")
                                .addHomePlayer(hoAminu)
                                .addHomePlayer(hoHarkless)
                                .addHomePlayer(hoLillard)
                                .addHomePlayer(hoMcCollum)
                                .addHomePlayer(hoPlumlee)

                                .addAwayPlayer(awBarnes)
                                .addAwayPlayer(awBogut)
                                .addAwayPlayer(awGreen)
                                .addAwayPlayer(awLivingston)
                                .addAwayPlayer(awThompson)
                                .build()
                )
                .addGroup(
                        new GroupBuilder(factory.group())
                                .setName("Substitutes")
                                .addHomePlayer(hoCrabbe)
                                .addHomePlayer(hoDavis)
                                .addHomePlayer(hoHenderson)
                                .addHomePlayer(hoRoberts)

                                .addAwayPlayer(awBarbosa)
                                .addAwayPlayer(awClark)
                                .addAwayPlayer(awCurry)
                                .addAwayPlayer(awEzeli)
                                .addAwayPlayer(awIguodala)
                                .addAwayPlayer(awMcAdoo)
                                .addAwayPlayer(awSpeights)

                                .build()
                )
                .addGroup(
                        new GroupBuilder(factory.group())
                                .setName("Coaches")
                                .addHomePlayer(hoStotts)
                                .addAwayPlayer(awKerr)
                                .build()
                )
                .build();

        // Basketball feed: LA÷Starters, then three LB groups, each split into LC÷1 and LC÷2 blocks
        // that begin with LD÷2-1-2. No record has an LII field, matching the lack of incidents
        // above, and only starter records carry LL.
        String awKerrFeed = "LA÷Starters¬LB÷Starting Lineups¬LC÷1¬~LD÷2-1-2¬LH÷0¬LI÷Aminu A.¬LN÷Aminu¬LJ÷8¬LO÷200¬LK÷1¬LG÷1¬LL÷1¬~LH÷1¬LI÷Harkless M.¬LN÷Harkless¬LJ÷4¬LO÷200¬LK÷1¬LG÷1¬LL÷2¬~LH÷2¬LI÷Lillard D.¬LN÷Lillard¬LJ÷0¬LO÷200¬LK÷1¬LG÷1¬LL÷5¬~LH÷3¬LI÷McCollum C.¬LN÷McCollum¬LJ÷3¬LO÷200¬LK÷1¬LG÷1¬LL÷4¬~LH÷4¬LI÷Plumlee M.¬LN÷Plumlee¬LJ÷24¬LO÷200¬LK÷1¬LG÷1¬LL÷3¬~LC÷2¬~LD÷2-1-2¬LH÷0¬LI÷Barnes H.¬LN÷Barnes¬LJ÷40¬LO÷200¬LK÷1¬LG÷1¬LL÷1¬~LH÷1¬LI÷Bogut A.¬LN÷Bogut¬LJ÷12¬LO÷24¬LK÷1¬LG÷1¬LL÷3¬~LH÷2¬LI÷Green D.¬LN÷Green¬LJ÷23¬LO÷200¬LK÷1¬LG÷1¬LL÷2¬~LH÷3¬LI÷Livingston S.¬LN÷Livingston¬LJ÷34¬LO÷200¬LK÷1¬LG÷1¬LL÷5¬~LH÷4¬LI÷Thompson K.¬LN÷Thompson¬LJ÷11¬LO÷200¬LK÷1¬LG÷1¬LL÷4¬~LB÷Substitutes¬LC÷1¬~LD÷2-1-2¬LH÷5¬LI÷Crabbe A.¬LN÷Crabbe¬LJ÷23¬LO÷200¬LK÷2¬LG÷1¬~LH÷6¬LI÷Davis E.¬LN÷Davis¬LJ÷17¬LO÷200¬LK÷2¬LG÷1¬~LH÷7¬LI÷Henderson G.¬LN÷Henderson¬LJ÷9¬LO÷200¬LK÷2¬LG÷1¬~LH÷8¬LI÷Roberts B.¬LN÷Roberts¬LJ÷2¬LO÷200¬LK÷2¬LG÷1¬~LC÷2¬~LD÷2-1-2¬LH÷5¬LI÷Barbosa L.¬LN÷Barbosa¬LJ÷19¬LO÷39¬LK÷2¬LG÷1¬~LH÷6¬LI÷Clark I.¬LN÷Clark¬LJ÷21¬LO÷200¬LK÷2¬LG÷1¬~LH÷7¬LI÷Curry S.¬LN÷Curry¬LJ÷30¬LO÷200¬LK÷2¬LG÷1¬~LH÷8¬LI÷Ezeli F.¬LN÷Ezeli¬LJ÷31¬LO÷143¬LK÷2¬LG÷1¬~LH÷9¬LI÷Iguodala A.¬LN÷Iguodala¬LJ÷9¬LO÷200¬LK÷2¬LG÷1¬~LH÷10¬LI÷McAdoo J. M.¬LN÷McAdoo¬LJ÷20¬LO÷200¬LK÷2¬LG÷1¬~LH÷11¬LI÷Speights M.¬LN÷Speights¬LJ÷5¬LO÷200¬LK÷2¬LG÷1¬~LB÷Coaches¬LC÷1¬~LD÷2-1-2¬LH÷12¬LI÷Stotts T.¬LN÷Stotts T.¬LJ÷¬LO÷200¬LK÷2¬LG÷2¬~LC÷2¬~LD÷2-1-2¬LH÷12¬LI÷Kerr S.¬LN÷Kerr S.¬LJ÷¬LO÷200¬LK÷2¬LG÷2¬~";

        // The holder is created after both the lineup and the feed exist.
        Data data = new Data();
        data.feed = awKerrFeed;
        data.lineup = lineup;
        // Returns the pair; its feed field holds the string built in awKerrFeed.
        return data;
    }

	/**
	 * Builds a mock Australian rules lineup (starting lineups, substitutes and coaches)
	 * together with its matching feed string.
	 */
	public static Data makeAussieRules(ModelFactory factory){
		// The holder is made first; both fields stay null until near the end of the method.
		Data data = new Data();
		
		// Every player in this fixture, home and away, uses country id 24. Home starters get LH 0
		// to 17 in the order they are built here, which is also the order they are added to the
		// group.
		Player player0 = new PlayerBuilder(factory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Byrne C.").setNumber(38).setShortName("Byrne").setCountryId(24).build();
		Player player1 = new PlayerBuilder(factory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Casboult L.").setNumber(41).setShortName("Casboult").setCountryId(24).build();
		// First use of incident id 179, written as LII÷179 in the LH÷2 record. Ids 3 and 179 are
		// the only incident ids in this fixture.
		Player player2 = new PlayerBuilder(factory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Cripps P.").setNumber(9).setShortName("Cripps").setCountryId(24).addIncident(new IncidentBuilder(factory.incident()).setId(179).build()).build();
		Player player3 = new PlayerBuilder(factory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Curnow E.").setNumber(35).setShortName("Curnow").setCountryId(24).build();
		Player player4 = new PlayerBuilder(factory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Docherty S.").setNumber(16).setShortName("Docherty").setCountryId(24).build();
		// One incident with id 3, written as LII÷3 in the LH÷5 record.
		Player player5 = new PlayerBuilder(factory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Gibbs B.").setNumber(4).setShortName("Gibbs").setCountryId(24).addIncident(new IncidentBuilder(factory.incident()).setId(3).build()).build();
		Player player6 = new PlayerBuilder(factory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Jamison M.").setNumber(40).setShortName("Jamison").setCountryId(24).build();
		// Four incidents in the order 179, 3, 3, 179. The feed repeats that order exactly, so both
		// order and duplicates have to be kept.
		Player player7 = new PlayerBuilder(factory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Jones L.").setNumber(14).setShortName("Jones").setCountryId(24).addIncident(new IncidentBuilder(factory.incident()).setId(179).build()).addIncident(new IncidentBuilder(factory.incident()).setId(3).build()).addIncident(new IncidentBuilder(factory.incident()).setId(3).build()).addIncident(new IncidentBuilder(factory.incident()).setId(179).build()).build();
		// Two incidents with id 3, written as two LII÷3 fields in the LH÷8 record.
		Player player8 = new PlayerBuilder(factory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Kreuzer M.").setNumber(8).setShortName("Kreuzer").setCountryId(24).addIncident(new IncidentBuilder(factory.incident()).setId(3).build()).addIncident(new IncidentBuilder(factory.incident()).setId(3).build()).build();
		// Incidents 3, 179, 3; the 179 sits between the two id 3 entries in the feed as well.
		Player player9 = new PlayerBuilder(factory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Lamb J.").setNumber(13).setShortName("Lamb").setCountryId(24).addIncident(new IncidentBuilder(factory.incident()).setId(3).build()).addIncident(new IncidentBuilder(factory.incident()).setId(179).build()).addIncident(new IncidentBuilder(factory.incident()).setId(3).build()).build();
		Player player10 = new PlayerBuilder(factory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Murphy M.").setNumber(3).setShortName("Murphy").setCountryId(24).addIncident(new IncidentBuilder(factory.incident()).setId(3).build()).build();
		Player player11 = new PlayerBuilder(factory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Plowman L.").setNumber(30).setShortName("Plowman").setCountryId(24).build();
		// Incidents 179 then 3, the same order as in the feed's LH÷12 record.
		Player player12 = new PlayerBuilder(factory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Rowe S.").setNumber(17).setShortName("Rowe").setCountryId(24).addIncident(new IncidentBuilder(factory.incident()).setId(179).build()).addIncident(new IncidentBuilder(factory.incident()).setId(3).build()).build();
		Player player13 = new PlayerBuilder(factory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Simpson K.").setNumber(6).setShortName("Simpson").setCountryId(24).build();
		Player player14 = new PlayerBuilder(factory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Sumner L.").setNumber(28).setShortName("Sumner").setCountryId(24).addIncident(new IncidentBuilder(factory.incident()).setId(3).build()).build();
		Player player15 = new PlayerBuilder(factory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Thomas D.").setNumber(18).setShortName("Thomas").setCountryId(24).build();
		Player player16 = new PlayerBuilder(factory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Walker A.").setNumber(1).setShortName("Walker").setCountryId(24).build();
		// Last home starter, LH÷17. The feed then moves to the away side with "~LC÷2¬".
		Player player17 = new PlayerBuilder(factory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Wright M.").setNumber(11).setShortName("Wright").setCountryId(24).build();
		// Away starters begin here, and LH restarts at 0. This player has incidents 179 then 3.
		Player player18 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Boak T.").setNumber(1).setShortName("Boak").setCountryId(24).addIncident(new IncidentBuilder(factory.incident()).setId(179).build()).addIncident(new IncidentBuilder(factory.incident()).setId(3).build()).build();
		Player player19 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Broadbent M.").setNumber(5).setShortName("Broadbent").setCountryId(24).addIncident(new IncidentBuilder(factory.incident()).setId(179).build()).addIncident(new IncidentBuilder(factory.incident()).setId(3).build()).build();
		// The hyphenated surname is kept whole in both the name and the short name, and likewise
		// in the feed's LI and LN.
		Player player20 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Byrne-Jones D.").setNumber(33).setShortName("Byrne-Jones").setCountryId(24).build();
		// Incidents 3, 179, 179, 3, the same mirrored pattern as in the feed's LH÷3 record.
		Player player21 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Dixon C.").setNumber(22).setShortName("Dixon").setCountryId(24).addIncident(new IncidentBuilder(factory.incident()).setId(3).build()).addIncident(new IncidentBuilder(factory.incident()).setId(179).build()).addIncident(new IncidentBuilder(factory.incident()).setId(179).build()).addIncident(new IncidentBuilder(factory.incident()).setId(3).build()).build();
		Player player22 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Ebert B.").setNumber(7).setShortName("Ebert").setCountryId(24).addIncident(new IncidentBuilder(factory.incident()).setId(3).build()).build();
		Player player23 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Hombsch J.").setNumber(36).setShortName("Hombsch").setCountryId(24).build();
		Player player24 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Impey J.").setNumber(24).setShortName("Impey").setCountryId(24).build();
		Player player25 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Jonas T.").setNumber(42).setShortName("Jonas").setCountryId(24).build();
		Player player26 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Krakouer N.").setNumber(48).setShortName("Krakouer").setCountryId(24).build();
		Player player27 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Neade J.").setNumber(3).setShortName("Neade").setCountryId(24).addIncident(new IncidentBuilder(factory.incident()).setId(179).build()).build();
		// Two incidents with the same id 179, written as two LII÷179 fields.
		Player player28 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Pittard J.").setNumber(29).setShortName("Pittard").setCountryId(24).addIncident(new IncidentBuilder(factory.incident()).setId(179).build()).addIncident(new IncidentBuilder(factory.incident()).setId(179).build()).build();
		// The name text ends in " ." after the initial, and the feed's LI holds the same
		// characters, while the short name is the surname only.
		Player player29 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Polec J. .").setNumber(21).setShortName("Polec").setCountryId(24).addIncident(new IncidentBuilder(factory.incident()).setId(179).build()).build();
		Player player30 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Stewart P.").setNumber(14).setShortName("Stewart").setCountryId(24).build();
		Player player31 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Trengove J.").setNumber(12).setShortName("Trengove").setCountryId(24).addIncident(new IncidentBuilder(factory.incident()).setId(3).build()).build();
		Player player32 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Westhoff J.").setNumber(39).setShortName("Westhoff").setCountryId(24).addIncident(new IncidentBuilder(factory.incident()).setId(3).build()).addIncident(new IncidentBuilder(factory.incident()).setId(3).build()).addIncident(new IncidentBuilder(factory.incident()).setId(179).build()).build();
		Player player33 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Wines O.").setNumber(16).setShortName("Wines").setCountryId(24).addIncident(new IncidentBuilder(factory.incident()).setId(179).build()).build();
		Player player34 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Wingard C.").setNumber(20).setShortName("Wingard").setCountryId(24).addIncident(new IncidentBuilder(factory.incident()).setId(179).build()).addIncident(new IncidentBuilder(factory.incident()).setId(3).build()).addIncident(new IncidentBuilder(factory.incident()).setId(3).build()).build();
		// Last away starter, LH÷17, with incidents 179, 179, 3.
		Player player35 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Young A.").setNumber(40).setShortName("Young").setCountryId(24).addIncident(new IncidentBuilder(factory.incident()).setId(179).build()).addIncident(new IncidentBuilder(factory.incident()).setId(179).build()).addIncident(new IncidentBuilder(factory.incident()).setId(3).build()).build();
		// Home substitutes start at LH÷18, one past the last starter, with LK÷2. This one has two
		// id 179 incidents.
		Player player36 = new PlayerBuilder(factory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Armfield D.").setNumber(2).setShortName("Armfield").setCountryId(24).addIncident(new IncidentBuilder(factory.incident()).setId(179).build()).addIncident(new IncidentBuilder(factory.incident()).setId(179).build()).build();
		// Incidents 3, 3, 179, 3, written in that order in the LH÷19 record.
		Player player37 = new PlayerBuilder(factory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Everitt A.").setNumber(33).setShortName("Everitt").setCountryId(24).addIncident(new IncidentBuilder(factory.incident()).setId(3).build()).addIncident(new IncidentBuilder(factory.incident()).setId(3).build()).addIncident(new IncidentBuilder(factory.incident()).setId(179).build()).addIncident(new IncidentBuilder(factory.incident()).setId(3).build()).build();
		Player player38 = new PlayerBuilder(factory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Kerridge S.").setNumber(20).setShortName("Kerridge").setCountryId(24).build();
		// Last home substitute, LH÷21, with one id 3 incident.
		Player player39 = new PlayerBuilder(factory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Tuohy Z.").setNumber(42).setShortName("Tuohy").setCountryId(24).addIncident(new IncidentBuilder(factory.incident()).setId(3).build()).build();
		// Away substitutes also start at LH÷18. The short name is two words, "Ah Chee", and the
		// feed keeps both.
		Player player40 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Ah Chee B.").setNumber(41).setShortName("Ah Chee").setCountryId(24).build();
		Player player41 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Amon K.").setNumber(15).setShortName("Amon").setCountryId(24).addIncident(new IncidentBuilder(factory.incident()).setId(3).build()).build();
		Player player42 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Hartlett H.").setNumber(8).setShortName("Hartlett").setCountryId(24).addIncident(new IncidentBuilder(factory.incident()).setId(3).build()).build();
		// The apostrophe in the name is used unchanged in both the Java literal and the feed.
		Player player43 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("O'Shea C.").setNumber(13).setShortName("O'Shea").setCountryId(24).build();
		// Home coach: OTHERS and number -1, shown in the feed as LG÷2 and an LJ with no value.
		// Coaches sit at LH÷22 on both sides.
		Player player44 = new PlayerBuilder(factory.player()).setTeam(Team.HOME).setType(PlayerType.OTHERS).setName("Bolton B.").setNumber(-1).setShortName("Bolton B.").setCountryId(24).build();
		// Away coach, whose record is the last in the feed.
		Player player45 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY).setType(PlayerType.OTHERS).setName("Hinkley K.").setNumber(-1).setShortName("Hinkley K.").setCountryId(24).build();
		
		// An empty formation name and no addFormation call, so the lineup holds three groups only,
		// matching a feed with no LA, LD or LL fields. Each group lists its players in the same
		// order as their LH values.
		Lineup lineup = new LineupBuilder(factory.lineup()).setFormationName("").addGroup(
				new GroupBuilder(factory.group()).setName("Starting Lineups").addHomePlayer(player0).addHomePlayer(player1).addHomePlayer(player2).addHomePlayer(player3).addHomePlayer(player4).addHomePlayer(player5).addHomePlayer(player6).addHomePlayer(player7).addHomePlayer(player8).addHomePlayer(player9).addHomePlayer(player10).addHomePlayer(player11).addHomePlayer(player12).addHomePlayer(player13).addHomePlayer(player14).addHomePlayer(player15).addHomePlayer(player16).addHomePlayer(player17).addAwayPlayer(player18).addAwayPlayer(player19).addAwayPlayer(player20).addAwayPlayer(player21).addAwayPlayer(player22).addAwayPlayer(player23).addAwayPlayer(player24).addAwayPlayer(player25).addAwayPlayer(player26).addAwayPlayer(player27).addAwayPlayer(player28).addAwayPlayer(player29).addAwayPlayer(player30).addAwayPlayer(player31).addAwayPlayer(player32).addAwayPlayer(player33).addAwayPlayer(player34).addAwayPlayer(player35).build()).addGroup(
				new GroupBuilder(factory.group()).setName("Substitutes").addHomePlayer(player36).addHomePlayer(player37).addHomePlayer(player38).addHomePlayer(player39).addAwayPlayer(player40).addAwayPlayer(player41).addAwayPlayer(player42).addAwayPlayer(player43).build()).addGroup(
				new GroupBuilder(factory.group()).setName("Coaches").addHomePlayer(player44).addAwayPlayer(player45).build()).build();
		
		// Aussie rules feed, written as one literal without LA. Every record repeats LO÷24, and
		// the LII fields keep the exact incident order given to each player above.
		data.feed = "LB÷Starting Lineups¬LC÷1¬~LH÷0¬LI÷Byrne C.¬LN÷Byrne¬LJ÷38¬LO÷24¬LK÷1¬LG÷1¬~LH÷1¬LI÷Casboult L.¬LN÷Casboult¬LJ÷41¬LO÷24¬LK÷1¬LG÷1¬~LH÷2¬LI÷Cripps P.¬LN÷Cripps¬LJ÷9¬LO÷24¬LK÷1¬LG÷1¬LII÷179¬~LH÷3¬LI÷Curnow E.¬LN÷Curnow¬LJ÷35¬LO÷24¬LK÷1¬LG÷1¬~LH÷4¬LI÷Docherty S.¬LN÷Docherty¬LJ÷16¬LO÷24¬LK÷1¬LG÷1¬~LH÷5¬LI÷Gibbs B.¬LN÷Gibbs¬LJ÷4¬LO÷24¬LK÷1¬LG÷1¬LII÷3¬~LH÷6¬LI÷Jamison M.¬LN÷Jamison¬LJ÷40¬LO÷24¬LK÷1¬LG÷1¬~LH÷7¬LI÷Jones L.¬LN÷Jones¬LJ÷14¬LO÷24¬LK÷1¬LG÷1¬LII÷179¬LII÷3¬LII÷3¬LII÷179¬~LH÷8¬LI÷Kreuzer M.¬LN÷Kreuzer¬LJ÷8¬LO÷24¬LK÷1¬LG÷1¬LII÷3¬LII÷3¬~LH÷9¬LI÷Lamb J.¬LN÷Lamb¬LJ÷13¬LO÷24¬LK÷1¬LG÷1¬LII÷3¬LII÷179¬LII÷3¬~LH÷10¬LI÷Murphy M.¬LN÷Murphy¬LJ÷3¬LO÷24¬LK÷1¬LG÷1¬LII÷3¬~LH÷11¬LI÷Plowman L.¬LN÷Plowman¬LJ÷30¬LO÷24¬LK÷1¬LG÷1¬~LH÷12¬LI÷Rowe S.¬LN÷Rowe¬LJ÷17¬LO÷24¬LK÷1¬LG÷1¬LII÷179¬LII÷3¬~LH÷13¬LI÷Simpson K.¬LN÷Simpson¬LJ÷6¬LO÷24¬LK÷1¬LG÷1¬~LH÷14¬LI÷Sumner L.¬LN÷Sumner¬LJ÷28¬LO÷24¬LK÷1¬LG÷1¬LII÷3¬~LH÷15¬LI÷Thomas D.¬LN÷Thomas¬LJ÷18¬LO÷24¬LK÷1¬LG÷1¬~LH÷16¬LI÷Walker A.¬LN÷Walker¬LJ÷1¬LO÷24¬LK÷1¬LG÷1¬~LH÷17¬LI÷Wright M.¬LN÷Wright¬LJ÷11¬LO÷24¬LK÷1¬LG÷1¬~LC÷2¬~LH÷0¬LI÷Boak T.¬LN÷Boak¬LJ÷1¬LO÷24¬LK÷1¬LG÷1¬LII÷179¬LII÷3¬~LH÷1¬LI÷Broadbent M.¬LN÷Broadbent¬LJ÷5¬LO÷24¬LK÷1¬LG÷1¬LII÷179¬LII÷3¬~LH÷2¬LI÷Byrne-Jones D.¬LN÷Byrne-Jones¬LJ÷33¬LO÷24¬LK÷1¬LG÷1¬~LH÷3¬LI÷Dixon C.¬LN÷Dixon¬LJ÷22¬LO÷24¬LK÷1¬LG÷1¬LII÷3¬LII÷179¬LII÷179¬LII÷3¬~LH÷4¬LI÷Ebert B.¬LN÷Ebert¬LJ÷7¬LO÷24¬LK÷1¬LG÷1¬LII÷3¬~LH÷5¬LI÷Hombsch J.¬LN÷Hombsch¬LJ÷36¬LO÷24¬LK÷1¬LG÷1¬~LH÷6¬LI÷Impey J.¬LN÷Impey¬LJ÷24¬LO÷24¬LK÷1¬LG÷1¬~LH÷7¬LI÷Jonas T.¬LN÷Jonas¬LJ÷42¬LO÷24¬LK÷1¬LG÷1¬~LH÷8¬LI÷Krakouer N.¬LN÷Krakouer¬LJ÷48¬LO÷24¬LK÷1¬LG÷1¬~LH÷9¬LI÷Neade J.¬LN÷Neade¬LJ÷3¬LO÷24¬LK÷1¬LG÷1¬LII÷179¬~LH÷10¬LI÷Pittard J.¬LN÷Pittard¬LJ÷29¬LO÷24¬LK÷1¬LG÷1¬LII÷179¬LII÷179¬~LH÷11¬LI÷Polec J. .¬LN÷Polec¬LJ÷21¬LO÷24¬LK÷1¬LG÷1¬LII÷179¬~LH÷12¬LI÷Stewart P.¬LN÷Stewart¬LJ÷14¬LO÷24¬LK÷1¬LG÷1¬~LH÷13¬LI÷Trengove J.¬LN÷Trengove¬LJ÷12¬LO÷24¬LK÷1¬LG÷1¬LII÷3¬~LH÷14¬LI÷Westhoff J.¬LN÷Westhoff¬LJ÷39¬LO÷24¬LK÷1¬LG÷1¬LII÷3¬LII÷3¬LII÷179¬~LH÷15¬LI÷Wines O.¬LN÷Wines¬LJ÷16¬LO÷24¬LK÷1¬LG÷1¬LII÷179¬~LH÷16¬LI÷Wingard C.¬LN÷Wingard¬LJ÷20¬LO÷24¬LK÷1¬LG÷1¬LII÷179¬LII÷3¬LII÷3¬~LH÷17¬LI÷Young A.¬LN÷Young¬LJ÷40¬LO÷24¬LK÷1¬LG÷1¬LII÷179¬LII÷179¬LII÷3¬~LB÷Substitutes¬LC÷1¬~LH÷18¬LI÷Armfield D.¬LN÷Armfield¬LJ÷2¬LO÷24¬LK÷2¬LG÷1¬LII÷179¬LII÷179¬~LH÷19¬LI÷Everitt A.¬LN÷Everitt¬LJ÷33¬LO÷24¬LK÷2¬LG÷1¬LII÷3¬LII÷3¬LII÷179¬LII÷3¬~LH÷20¬LI÷Kerridge S.¬LN÷Kerridge¬LJ÷20¬LO÷24¬LK÷2¬LG÷1¬~LH÷21¬LI÷Tuohy Z.¬LN÷Tuohy¬LJ÷42¬LO÷24¬LK÷2¬LG÷1¬LII÷3¬~LC÷2¬~LH÷18¬LI÷Ah Chee B.¬LN÷Ah Chee¬LJ÷41¬LO÷24¬LK÷2¬LG÷1¬~LH÷19¬LI÷Amon K.¬LN÷Amon¬LJ÷15¬LO÷24¬LK÷2¬LG÷1¬LII÷3¬~LH÷20¬LI÷Hartlett H.¬LN÷Hartlett¬LJ÷8¬LO÷24¬LK÷2¬LG÷1¬LII÷3¬~LH÷21¬LI÷O'Shea C.¬LN÷O'Shea¬LJ÷13¬LO÷24¬LK÷2¬LG÷1¬~LB÷Coaches¬LC÷1¬~LH÷22¬LI÷Bolton B.¬LN÷Bolton B.¬LJ÷¬LO÷24¬LK÷2¬LG÷2¬~LC÷2¬~LH÷22¬LI÷Hinkley K.¬LN÷Hinkley K.¬LJ÷¬LO÷24¬LK÷2¬LG÷2¬~";
		
		// The lineup is stored after the feed; both fields are set before the return.
		data.lineup = lineup;
		
		return data;
	}

	/**
	 * Builds a soccer fixture whose feed has no LA or LD, whose lineup has an empty formation name
	 * and no formation, and which has only a starting group and a substitutes group, with no
	 * coaches.
	 */
	public static Data makeSoccerWithoutField(ModelFactory factory) {
		// The holder is made first; its fields are set near the end of the method.
		Data data = new Data();

		// Starter records in the feed still carry LL values, this one LL÷3, but no formation is
		// built from them here, so those slots have no counterpart in the lineup. Incident id 6
		// appears as LII÷6.
		Player home1 = new PlayerBuilder(factory.player()).setTeam(Team.HOME)
				.setType(PlayerType.PLAYER).setName("Corluka V.").setNumber(5)
				.setShortName("Corluka").setCountryId(59)
				.addIncident(new IncidentBuilder(factory.incident()).setId(6).build())
				.build();
		// A single-word name used as both the name and the short name, with incidents 3 then 6.
		Player home2 = new PlayerBuilder(factory.player()).setTeam(Team.HOME)
				.setType(PlayerType.PLAYER).setName("Eduardo").setNumber(9)
				.setShortName("Eduardo").setCountryId(59)
				.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
				.addIncident(new IncidentBuilder(factory.incident()).setId(6).build())
				.build();
		// Incidents 3 then 6. Its LL÷9 in the feed has no matching formation line.
		Player home3 = new PlayerBuilder(factory.player()).setTeam(Team.HOME)
				.setType(PlayerType.PLAYER).setName("Ilicevic I.").setNumber(15)
				.setShortName("Ilicevic").setCountryId(59)
				.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
				.addIncident(new IncidentBuilder(factory.incident()).setId(6).build())
				.build();
		// Incidents 3, 3 and 6 in that order, in the LH÷3 record.
		Player home4 = new PlayerBuilder(factory.player()).setTeam(Team.HOME)
				.setType(PlayerType.PLAYER).setName("Kalinic N.").setNumber(14)
				.setShortName("Kalinic").setCountryId(59)
				.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
				.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
				.addIncident(new IncidentBuilder(factory.incident()).setId(6).build())
				.build();
		// No incidents, so the record goes from LG÷1 straight to LL÷10.
		Player home5 = new PlayerBuilder(factory.player()).setTeam(Team.HOME)
				.setType(PlayerType.PLAYER).setName("Kranjcar N.").setNumber(19)
				.setShortName("Kranjcar").setCountryId(59)
				.build();
		// Incident 6, with LL÷5.
		Player home6 = new PlayerBuilder(factory.player()).setTeam(Team.HOME)
				.setType(PlayerType.PLAYER).setName("Pranjic D.").setNumber(6)
				.setShortName("Pranjic").setCountryId(59)
				.addIncident(new IncidentBuilder(factory.incident()).setId(6).build())
				.build();
		// No incidents, LH÷6, LL÷7.
		Player home7 = new PlayerBuilder(factory.player()).setTeam(Team.HOME)
				.setType(PlayerType.PLAYER).setName("Rakitic I.").setNumber(7)
				.setShortName("Rakitic").setCountryId(59)
				.build();
		// Home goalkeeper. GOALKEEPER pairs with LG÷3, and its record carries LL÷1 even though it
		// is the eighth home player added to the group.
		Player home8 = new PlayerBuilder(factory.player()).setTeam(Team.HOME)
				.setType(PlayerType.GOALKEEPER).setName("Runje V.").setNumber(12)
				.setShortName("Runje").setCountryId(59)
				.build();
		// No incidents, LH÷8, LL÷4.
		Player home9 = new PlayerBuilder(factory.player()).setTeam(Team.HOME)
				.setType(PlayerType.PLAYER).setName("Simunic J.").setNumber(3)
				.setShortName("Simunic").setCountryId(59)
				.build();
		// No incidents, LH÷9, LL÷2.
		Player home10= new PlayerBuilder(factory.player()).setTeam(Team.HOME)
				.setType(PlayerType.PLAYER).setName("Srna D.").setNumber(11)
				.setShortName("Srna").setCountryId(59)
				.build();
		// Last home starter, LH÷10, with incident 6. The away block follows with LC÷2 and no LD.
		Player home11 = new PlayerBuilder(factory.player()).setTeam(Team.HOME)
				.setType(PlayerType.PLAYER).setName("Vukojevic O.").setNumber(8)
				.setShortName("Vukojevic").setCountryId(59)
				.addIncident(new IncidentBuilder(factory.incident()).setId(6).build())
				.build();
		// Away goalkeeper with LG÷3 and LL÷1, first of the away starters at LH÷0.
		Player away1 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY)
				.setType(PlayerType.GOALKEEPER).setName("Cech P.").setNumber(1)
				.setShortName("Cech").setCountryId(62)
				.build();
		// No incidents, LL÷3. Its short name is shared with an away substitute built further down.
		Player away2 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY)
				.setType(PlayerType.PLAYER).setName("Hubnik R.").setNumber(5)
				.setShortName("Hubnik").setCountryId(62)
				.build();
		// No incidents, LL÷6, number 17.
		Player away3 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY)
				.setType(PlayerType.PLAYER).setName("Hubschman T.").setNumber(17)
				.setShortName("Hubschman").setCountryId(62)
				.build();
		// Incidents 1 then 6, matching LII÷1 and LII÷6 in the LH÷3 record.
		Player away4 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY)
				.setType(PlayerType.PLAYER).setName("Kadlec M.").setNumber(3)
				.setShortName("Kadlec").setCountryId(62)
				.addIncident(new IncidentBuilder(factory.incident()).setId(1).build())
				.addIncident(new IncidentBuilder(factory.incident()).setId(6).build())
				.build();
		// Incident 6, LL÷8.
		Player away5 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY)
				.setType(PlayerType.PLAYER).setName("Petrzela M.").setNumber(15)
				.setShortName("Petrzela").setCountryId(62)
				.addIncident(new IncidentBuilder(factory.incident()).setId(6).build())
				.build();
		// Incident 6, LL÷10.
		Player away6 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY)
				.setType(PlayerType.PLAYER).setName("Plasil J.").setNumber(13)
				.setShortName("Plasil").setCountryId(62)
				.addIncident(new IncidentBuilder(factory.incident()).setId(6).build())
				.build();
		// Incident 6, LL÷7.
		Player away7 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY)
				.setType(PlayerType.PLAYER).setName("Polak J.").setNumber(8)
				.setShortName("Polak").setCountryId(62)
				.addIncident(new IncidentBuilder(factory.incident()).setId(6).build())
				.build();
		// No incidents, LL÷2.
		Player away8 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY)
				.setType(PlayerType.PLAYER).setName("Pospech Z.").setNumber(12)
				.setShortName("Pospech").setCountryId(62)
				.build();
		// Incident 6, LL÷11.
		Player away9 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY)
				.setType(PlayerType.PLAYER).setName("Rezek J.").setNumber(9)
				.setShortName("Rezek").setCountryId(62)
				.addIncident(new IncidentBuilder(factory.incident()).setId(6).build())
				.build();
		// Incidents 3 then 6, LL÷9.
		Player away10= new PlayerBuilder(factory.player()).setTeam(Team.AWAY)
				.setType(PlayerType.PLAYER).setName("Rosicky T.").setNumber(10)
				.setShortName("Rosicky").setCountryId(62)
				.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
				.addIncident(new IncidentBuilder(factory.incident()).setId(6).build())
				.build();
		// Last away starter, with incident 3 and LL÷4.
		Player away11 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY)
				.setType(PlayerType.PLAYER).setName("Sivok T.").setNumber(6)
				.setShortName("Sivok").setCountryId(62)
				.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
				.build();
		// Home substitutes begin at LH÷11, with LK÷2 and no LL. This one has no incidents.
		Player sub1 = new PlayerBuilder(factory.player()).setTeam(Team.HOME)
				.setType(PlayerType.PLAYER).setName("Badelj M.").setNumber(22)
				.setShortName("Badelj").setCountryId(59)
				.build();
		// Incidents 7 then 1, in that order in the feed too.
		Player sub2 = new PlayerBuilder(factory.player()).setTeam(Team.HOME)
				.setType(PlayerType.PLAYER).setName("Dujmovic T.").setNumber(16)
				.setShortName("Dujmovic").setCountryId(59)
				.addIncident(new IncidentBuilder(factory.incident()).setId(7).build())
				.addIncident(new IncidentBuilder(factory.incident()).setId(1).build())
				.build();
		// One incident, id 7.
		Player sub3 = new PlayerBuilder(factory.player()).setTeam(Team.HOME)
				.setType(PlayerType.PLAYER).setName("Jelavic N.").setNumber(20)
				.setShortName("Jelavic").setCountryId(59)
				.addIncident(new IncidentBuilder(factory.incident()).setId(7).build())
				.build();
		// No incidents, LH÷14.
		Player sub4 = new PlayerBuilder(factory.player()).setTeam(Team.HOME)
				.setType(PlayerType.PLAYER).setName("Lakic S.").setNumber(18)
				.setShortName("Lakic").setCountryId(59)
				.build();
		// One incident with id 7, LH÷15.
		Player sub5 = new PlayerBuilder(factory.player()).setTeam(Team.HOME)
				.setType(PlayerType.PLAYER).setName("Lovren D.").setNumber(4)
				.setShortName("Lovren").setCountryId(59)
				.addIncident(new IncidentBuilder(factory.incident()).setId(7).build())
				.build();
		// The only player here with country id 0 and a short name equal to its full name. Its feed
		// record leaves LO without a value and repeats the full name in LN, so these two fields
		// differ in shape from every other record in this feed.
		Player sub6 = new PlayerBuilder(factory.player()).setTeam(Team.HOME)
				.setType(PlayerType.PLAYER).setName("Perisic I.").setNumber(17)
				.setShortName("Perisic I.").setCountryId(0)
				.build();
		// Incident id 7, LH÷17.
		Player sub7 = new PlayerBuilder(factory.player()).setTeam(Team.HOME)
				.setType(PlayerType.PLAYER).setName("Petric M.").setNumber(21)
				.setShortName("Petric").setCountryId(59)
				.addIncident(new IncidentBuilder(factory.incident()).setId(7).build())
				.build();
		// No incidents, LH÷18, number 1.
		Player sub8 = new PlayerBuilder(factory.player()).setTeam(Team.HOME)
				.setType(PlayerType.PLAYER).setName("Pletikosa S.").setNumber(1)
				.setShortName("Pletikosa").setCountryId(59)
				.build();
		// No incidents, LH÷19.
		Player sub9 = new PlayerBuilder(factory.player()).setTeam(Team.HOME)
				.setType(PlayerType.PLAYER).setName("Schildenfeld G.").setNumber(13)
				.setShortName("Schildenfeld").setCountryId(59)
				.build();
		// Incident id 7, LH÷20.
		Player sub10= new PlayerBuilder(factory.player()).setTeam(Team.HOME)
				.setType(PlayerType.PLAYER).setName("Strinic I.").setNumber(2)
				.setShortName("Strinic").setCountryId(59)
				.addIncident(new IncidentBuilder(factory.incident()).setId(7).build())
				.build();
		// Last home substitute, LH÷21, with incident 7. Home substitutes outnumber away ones here,
		// 11 to 7.
		Player sub11 = new PlayerBuilder(factory.player()).setTeam(Team.HOME)
				.setType(PlayerType.PLAYER).setName("Vrsaljko S.").setNumber(24)
				.setShortName("Vrsaljko").setCountryId(59)
				.addIncident(new IncidentBuilder(factory.incident()).setId(7).build())
				.build();
		// Away substitutes restart at LH÷11. The short name "Hubnik" repeats an away starter's, so
		// short names are not unique even within one team.
		Player awaySub1 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY)
				.setType(PlayerType.PLAYER).setName("Hubnik M.").setNumber(14)
				.setShortName("Hubnik").setCountryId(62)
				.addIncident(new IncidentBuilder(factory.incident()).setId(7).build())
				.build();
		// No incidents, LH÷12.
		Player awaySub2 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY)
				.setType(PlayerType.PLAYER).setName("Lastuvka J.").setNumber(16)
				.setShortName("Lastuvka").setCountryId(62)
				.build();
		// Incident id 7, LH÷13.
		Player awaySub3 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY)
				.setType(PlayerType.PLAYER).setName("Limbersky D.").setNumber(2)
				.setShortName("Limbersky").setCountryId(62)
				.addIncident(new IncidentBuilder(factory.incident()).setId(7).build())
				.build();
		// Incident id 7, LH÷14.
		Player awaySub4 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY)
				.setType(PlayerType.PLAYER).setName("Necid T.").setNumber(7)
				.setShortName("Necid").setCountryId(62)
				.addIncident(new IncidentBuilder(factory.incident()).setId(7).build())
				.build();
		// Incident id 7, LH÷15.
		Player awaySub5 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY)
				.setType(PlayerType.PLAYER).setName("Pudil D.").setNumber(11)
				.setShortName("Pudil").setCountryId(62)
				.addIncident(new IncidentBuilder(factory.incident()).setId(7).build())
				.build();
		// Incident id 7, LH÷16.
		Player awaySub6 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY)
				.setType(PlayerType.PLAYER).setName("Rajnoch J.").setNumber(4)
				.setShortName("Rajnoch").setCountryId(62)
				.addIncident(new IncidentBuilder(factory.incident()).setId(7).build())
				.build();
		// Last record of the feed, LH÷17, with incident 7. No coaches group follows.
		Player awaySub7 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY)
				.setType(PlayerType.PLAYER).setName("Stajner J.").setNumber(18)
				.setShortName("Stajner").setCountryId(62)
				.addIncident(new IncidentBuilder(factory.incident()).setId(7).build())
				.build();

		// An empty formation name and no formation, even though the feed gives starters LL values.
		// The two groups that follow each take home players, then away players, in feed order.
		Lineup lineup = new LineupBuilder(factory.lineup())
				.setFormationName("")
				.addGroup(
						new GroupBuilder(factory.group())
								.setName("Starting Lineups")
								.addHomePlayer(home1)
								.addHomePlayer(home2)
								.addHomePlayer(home3)
								.addHomePlayer(home4)
								.addHomePlayer(home5)
								.addHomePlayer(home6)
								.addHomePlayer(home7)
								.addHomePlayer(home8)
								.addHomePlayer(home9)
								.addHomePlayer(home10)
								.addHomePlayer(home11)
								.addAwayPlayer(away1)
								.addAwayPlayer(away2)
								.addAwayPlayer(away3)
								.addAwayPlayer(away4)
								.addAwayPlayer(away5)
								.addAwayPlayer(away6)
								.addAwayPlayer(away7)
								.addAwayPlayer(away8)
								.addAwayPlayer(away9)
								.addAwayPlayer(away10)
								.addAwayPlayer(away11)
								.build()
				)
				.addGroup(
						new GroupBuilder(factory.group())
								.setName("Substitutes")
								.addHomePlayer(sub1)
								.addHomePlayer(sub2)
								.addHomePlayer(sub3)
								.addHomePlayer(sub4)
								.addHomePlayer(sub5)
								.addHomePlayer(sub6)
								.addHomePlayer(sub7)
								.addHomePlayer(sub8)
								.addHomePlayer(sub9)
								.addHomePlayer(sub10)
								.addHomePlayer(sub11)
								.addAwayPlayer(awaySub1)
								.addAwayPlayer(awaySub2)
								.addAwayPlayer(awaySub3)
								.addAwayPlayer(awaySub4)
								.addAwayPlayer(awaySub5)
								.addAwayPlayer(awaySub6)
								.addAwayPlayer(awaySub7)
								.build()
				)
				.build();

		// Feed for the fixture without a formation. It opens directly with LB, has no LA or LD
		// fields and no Coaches group, and ends with the last away substitute's record and a "~".
		data.feed = "LB÷Starting Lineups¬LC÷1¬~LH÷0¬LI÷Corluka V.¬LN÷Corluka¬LJ÷5¬LO÷59¬LK÷1¬LG÷1¬LII÷6¬LL÷3¬~LH÷1¬LI÷Eduardo¬LN÷Eduardo¬LJ÷9¬LO÷59¬LK÷1¬LG÷1¬LII÷3¬LII÷6¬LL÷8¬~LH÷2¬LI÷Ilicevic I.¬LN÷Ilicevic¬LJ÷15¬LO÷59¬LK÷1¬LG÷1¬LII÷3¬LII÷6¬LL÷9¬~LH÷3¬LI÷Kalinic N.¬LN÷Kalinic¬LJ÷14¬LO÷59¬LK÷1¬LG÷1¬LII÷3¬LII÷3¬LII÷6¬LL÷11¬~LH÷4¬LI÷Kranjcar N.¬LN÷Kranjcar¬LJ÷19¬LO÷59¬LK÷1¬LG÷1¬LL÷10¬~LH÷5¬LI÷Pranjic D.¬LN÷Pranjic¬LJ÷6¬LO÷59¬LK÷1¬LG÷1¬LII÷6¬LL÷5¬~LH÷6¬LI÷Rakitic I.¬LN÷Rakitic¬LJ÷7¬LO÷59¬LK÷1¬LG÷1¬LL÷7¬~LH÷7¬LI÷Runje V.¬LN÷Runje¬LJ÷12¬LO÷59¬LK÷1¬LG÷3¬LL÷1¬~LH÷8¬LI÷Simunic J.¬LN÷Simunic¬LJ÷3¬LO÷59¬LK÷1¬LG÷1¬LL÷4¬~LH÷9¬LI÷Srna D.¬LN÷Srna¬LJ÷11¬LO÷59¬LK÷1¬LG÷1¬LL÷2¬~LH÷10¬LI÷Vukojevic O.¬LN÷Vukojevic¬LJ÷8¬LO÷59¬LK÷1¬LG÷1¬LII÷6¬LL÷6¬~LC÷2¬~LH÷0¬LI÷Cech P.¬LN÷Cech¬LJ÷1¬LO÷62¬LK÷1¬LG÷3¬LL÷1¬~LH÷1¬LI÷Hubnik R.¬LN÷Hubnik¬LJ÷5¬LO÷62¬LK÷1¬LG÷1¬LL÷3¬~LH÷2¬LI÷Hubschman T.¬LN÷Hubschman¬LJ÷17¬LO÷62¬LK÷1¬LG÷1¬LL÷6¬~LH÷3¬LI÷Kadlec M.¬LN÷Kadlec¬LJ÷3¬LO÷62¬LK÷1¬LG÷1¬LII÷1¬LII÷6¬LL÷5¬~LH÷4¬LI÷Petrzela M.¬LN÷Petrzela¬LJ÷15¬LO÷62¬LK÷1¬LG÷1¬LII÷6¬LL÷8¬~LH÷5¬LI÷Plasil J.¬LN÷Plasil¬LJ÷13¬LO÷62¬LK÷1¬LG÷1¬LII÷6¬LL÷10¬~LH÷6¬LI÷Polak J.¬LN÷Polak¬LJ÷8¬LO÷62¬LK÷1¬LG÷1¬LII÷6¬LL÷7¬~LH÷7¬LI÷Pospech Z.¬LN÷Pospech¬LJ÷12¬LO÷62¬LK÷1¬LG÷1¬LL÷2¬~LH÷8¬LI÷Rezek J.¬LN÷Rezek¬LJ÷9¬LO÷62¬LK÷1¬LG÷1¬LII÷6¬LL÷11¬~LH÷9¬LI÷Rosicky T.¬LN÷Rosicky¬LJ÷10¬LO÷62¬LK÷1¬LG÷1¬LII÷3¬LII÷6¬LL÷9¬~LH÷10¬LI÷Sivok T.¬LN÷Sivok¬LJ÷6¬LO÷62¬LK÷1¬LG÷1¬LII÷3¬LL÷4¬~LB÷Substitutes¬LC÷1¬~LH÷11¬LI÷Badelj M.¬LN÷Badelj¬LJ÷22¬LO÷59¬LK÷2¬LG÷1¬~LH÷12¬LI÷Dujmovic T.¬LN÷Dujmovic¬LJ÷16¬LO÷59¬LK÷2¬LG÷1¬LII÷7¬LII÷1¬~LH÷13¬LI÷Jelavic N.¬LN÷Jelavic¬LJ÷20¬LO÷59¬LK÷2¬LG÷1¬LII÷7¬~LH÷14¬LI÷Lakic S.¬LN÷Lakic¬LJ÷18¬LO÷59¬LK÷2¬LG÷1¬~LH÷15¬LI÷Lovren D.¬LN÷Lovren¬LJ÷4¬LO÷59¬LK÷2¬LG÷1¬LII÷7¬~LH÷16¬LI÷Perisic I.¬LN÷Perisic I.¬LJ÷17¬LO÷¬LK÷2¬LG÷1¬~LH÷17¬LI÷Petric M.¬LN÷Petric¬LJ÷21¬LO÷59¬LK÷2¬LG÷1¬LII÷7¬~LH÷18¬LI÷Pletikosa S.¬LN÷Pletikosa¬LJ÷1¬LO÷59¬LK÷2¬LG÷1¬~LH÷19¬LI÷Schildenfeld G.¬LN÷Schildenfeld¬LJ÷13¬LO÷59¬LK÷2¬LG÷1¬~LH÷20¬LI÷Strinic I.¬LN÷Strinic¬LJ÷2¬LO÷59¬LK÷2¬LG÷1¬LII÷7¬~LH÷21¬LI÷Vrsaljko S.¬LN÷Vrsaljko¬LJ÷24¬LO÷59¬LK÷2¬LG÷1¬LII÷7¬~LC÷2¬~LH÷11¬LI÷Hubnik M.¬LN÷Hubnik¬LJ÷14¬LO÷62¬LK÷2¬LG÷1¬LII÷7¬~LH÷12¬LI÷Lastuvka J.¬LN÷Lastuvka¬LJ÷16¬LO÷62¬LK÷2¬LG÷1¬~LH÷13¬LI÷Limbersky D.¬LN÷Limbersky¬LJ÷2¬LO÷62¬LK÷2¬LG÷1¬LII÷7¬~LH÷14¬LI÷Necid T.¬LN÷Necid¬LJ÷7¬LO÷62¬LK÷2¬LG÷1¬LII÷7¬~LH÷15¬LI÷Pudil D.¬LN÷Pudil¬LJ÷11¬LO÷62¬LK÷2¬LG÷1¬LII÷7¬~LH÷16¬LI÷Rajnoch J.¬LN÷Rajnoch¬LJ÷4¬LO÷62¬LK÷2¬LG÷1¬LII÷7¬~LH÷17¬LI÷Stajner J.¬LN÷Stajner¬LJ÷18¬LO÷62¬LK÷2¬LG÷1¬LII÷7¬~";

		// The lineup is stored after the feed; both are set before returning.
		data.lineup = lineup;
		return data;
	}

	/**
	 * Every player in this fixture, away as well as home, has number -1, shown in the feed as an
	 * LJ field with no value. The two sides use different shapes, LD÷1-4-4-2 for home and
	 * LD÷1-4-1-4-1 for away, and only away records carry LM÷0.
	 */
	public static Data makeSoccerHomePlayersWithoutNumbers(ModelFactory factory) {

		///////////////////////////////////////////////////////////////
		// create & link players

		Player playerAbdulin = new PlayerBuilder(factory.player())
				.setTeam(Team.HOME)
				.setType(PlayerType.PLAYER)
				.setName("Abdulin R.")
				.setNumber(-1)
				.setShortName("Abdulin")
				.setCountryId(102)
				.build();
		// LL÷6, first of the third home line, with no incidents.
		Player playerBogdanov = new PlayerBuilder(factory.player())
				.setTeam(Team.HOME)
				.setType(PlayerType.PLAYER)
				.setName("Bogdanov A.")
				.setNumber(-1)
				.setShortName("Bogdanov")
				.setCountryId(102)
				.build();
		// Incidents 3 then 6, LL÷7, second of the third home line.
		Player playerIslamkhan = new PlayerBuilder(factory.player())
				.setTeam(Team.HOME)
				.setType(PlayerType.PLAYER)
				.setName("Islamkhan B.")
				.setNumber(-1)
				.setShortName("Islamkhan")
				.setCountryId(102)
				.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
				.addIncident(new IncidentBuilder(factory.incident()).setId(6).build())
				.build();
		// Incidents 3, 3, 6. Last of the fourth home line, at LL÷11.
		Player playerKhizhnichenko = new PlayerBuilder(factory.player())
				.setTeam(Team.HOME)
				.setType(PlayerType.PLAYER)
				.setName("Khizhnichenko S.")
				.setNumber(-1)
				.setShortName("Khizhnichenko")
				.setCountryId(102)
				.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
				.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
				.addIncident(new IncidentBuilder(factory.incident()).setId(6).build())
				.build();
		// Incident 6, LL÷4, third of the home back four.
		Player playerLogvinenko = new PlayerBuilder(factory.player())
				.setTeam(Team.HOME)
				.setType(PlayerType.PLAYER)
				.setName("Logvinenko Y.")
				.setNumber(-1)
				.setShortName("Logvinenko")
				.setCountryId(102)
				.addIncident(new IncidentBuilder(factory.incident()).setId(6).build())
				.build();
		// No incidents, LL÷5, last of the home back four.
		Player playerMiroshnichenko = new PlayerBuilder(factory.player())
				.setTeam(Team.HOME)
				.setType(PlayerType.PLAYER)
				.setName("Miroshnichenko D.")
				.setNumber(-1)
				.setShortName("Miroshnichenko")
				.setCountryId(102)
				.build();
		// Incidents 3 then 6, LL÷10, first of the fourth home line.
		Player playerNuserbajev = new PlayerBuilder(factory.player())
				.setTeam(Team.HOME)
				.setType(PlayerType.PLAYER)
				.setName("Nuserbajev T.")
				.setNumber(-1)
				.setShortName("Nuserbajev")
				.setCountryId(102)
				.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
				.addIncident(new IncidentBuilder(factory.incident()).setId(6).build())
				.build();
		// Home goalkeeper, eighth in the group but LL÷1 and alone in the first home line.
		// GOALKEEPER matches LG÷3, and the "(G)" stays in the full name only.
		Player playerSidelnikov = new PlayerBuilder(factory.player())
				.setTeam(Team.HOME)
				.setType(PlayerType.GOALKEEPER)
				.setName("Sidelnikov A. (G)")
				.setNumber(-1)
				.setShortName("Sidelnikov")
				.setCountryId(102)
				.addIncident(new IncidentBuilder(factory.incident()).setId(6).build())
				.build();
		// Incident 6, LL÷8.
		Player playerSmakov = new PlayerBuilder(factory.player())
				.setTeam(Team.HOME)
				.setType(PlayerType.PLAYER)
				.setName("Smakov S.")
				.setNumber(-1)
				.setShortName("Smakov")
				.setCountryId(102)
				.addIncident(new IncidentBuilder(factory.incident()).setId(6).build())
				.build();
		// No incidents, LL÷9, last of the third home line.
		Player playerSomko = new PlayerBuilder(factory.player())
				.setTeam(Team.HOME)
				.setType(PlayerType.PLAYER)
				.setName("Somko D.")
				.setNumber(-1)
				.setShortName("Somko")
				.setCountryId(102)
				.build();
		// Last home starter in the group but LL÷3, second of the home back four.
		Player playerVorotnikov = new PlayerBuilder(factory.player())
				.setTeam(Team.HOME)
				.setType(PlayerType.PLAYER)
				.setName("Vorotnikov I.")
				.setNumber(-1)
				.setShortName("Vorotnikov")
				.setCountryId(102)
				.build();
		// Away starters restart at LH÷0 and carry LM÷0 after LL. This one is LL÷2, first of the
		// away back four.
		Player playerAdzhiniyazov = new PlayerBuilder(factory.player())
				.setTeam(Team.AWAY)
				.setType(PlayerType.PLAYER)
				.setName("Adzhiniyazov M.")
				.setNumber(-1)
				.setShortName("Adzhiniyazov")
				.setCountryId(108)
				.build();
		// LL÷3, second of the away back four.
		Player playerBaimatov = new PlayerBuilder(factory.player())
				.setTeam(Team.AWAY)
				.setType(PlayerType.PLAYER)
				.setName("Baimatov A.")
				.setNumber(-1)
				.setShortName("Baimatov")
				.setCountryId(108)
				.build();
		// LL÷4, third of the away back four.
		Player playerKichin = new PlayerBuilder(factory.player())
				.setTeam(Team.AWAY)
				.setType(PlayerType.PLAYER)
				.setName("Kichin V.")
				.setNumber(-1)
				.setShortName("Kichin")
				.setCountryId(108)
				.build();
		// The name and the short name hold the same two words in opposite order, and LI and LN in
		// the feed keep each order, so neither field can be built from the other. Incidents 1 then
		// 6, LL÷8.
		Player playerMaka = new PlayerBuilder(factory.player())
				.setTeam(Team.AWAY)
				.setType(PlayerType.PLAYER)
				.setName("Kum Maka")
				.setNumber(-1)
				.setShortName("Maka Kum")
				.setCountryId(108)
				.addIncident(new IncidentBuilder(factory.incident()).setId(1).build())
				.addIncident(new IncidentBuilder(factory.incident()).setId(6).build())
				.build();
		// Away goalkeeper, fifth in the group but LL÷1. GOALKEEPER matches LG÷3.
		Player playerMatjas = new PlayerBuilder(factory.player())
				.setTeam(Team.AWAY)
				.setType(PlayerType.GOALKEEPER)
				.setName("Matjas P. (G)")
				.setNumber(-1)
				.setShortName("Matjas")
				.setCountryId(108)
				.addIncident(new IncidentBuilder(factory.incident()).setId(6).build())
				.build();
		// Incident 6, LL÷11, alone in the last away line.
		Player playerMurzaev = new PlayerBuilder(factory.player())
				.setTeam(Team.AWAY)
				.setType(PlayerType.PLAYER)
				.setName("Murzaev M.")
				.setNumber(-1)
				.setShortName("Murzaev")
				.setCountryId(108)
				.addIncident(new IncidentBuilder(factory.incident()).setId(6).build())
				.build();
		// Incident 6, LL÷6, alone in the third away line, the single-player middle line of
		// 1-4-1-4-1.
		Player playerShakirov = new PlayerBuilder(factory.player())
				.setTeam(Team.AWAY)
				.setType(PlayerType.PLAYER)
				.setName("Shakirov S.")
				.setNumber(-1)
				.setShortName("Shakirov")
				.setCountryId(108)
				.addIncident(new IncidentBuilder(factory.incident()).setId(6).build())
				.build();
		// Incident 6, LL÷10, last of the fourth away line.
		Player playerSharipov = new PlayerBuilder(factory.player())
				.setTeam(Team.AWAY)
				.setType(PlayerType.PLAYER)
				.setName("Sharipov K.")
				.setNumber(-1)
				.setShortName("Sharipov")
				.setCountryId(108)
				.addIncident(new IncidentBuilder(factory.incident()).setId(6).build())
				.build();
		// No incidents, LL÷9.
		Player playerSydykov = new PlayerBuilder(factory.player())
				.setTeam(Team.AWAY)
				.setType(PlayerType.PLAYER)
				.setName("Sydykov A.")
				.setNumber(-1)
				.setShortName("Sydykov")
				.setCountryId(108)
				.build();
		// No incidents, LL÷5, last of the away back four.
		Player playerUsanov = new PlayerBuilder(factory.player())
				.setTeam(Team.AWAY)
				.setType(PlayerType.PLAYER)
				.setName("Usanov R.")
				.setNumber(-1)
				.setShortName("Usanov")
				.setCountryId(108)
				.build();
		// Last away starter in the group, with incident 6, yet LL÷7 and first of the fourth away
		// line.
		Player playerVlasichev = new PlayerBuilder(factory.player())
				.setTeam(Team.AWAY)
				.setType(PlayerType.PLAYER)
				.setName("Vlasichev A.")
				.setNumber(-1)
				.setShortName("Vlasichev")
				.setCountryId(108)
				.addIncident(new IncidentBuilder(factory.incident()).setId(6).build())
				.build();

		// Home substitutes begin at LH÷11, with LK÷2 and no LL. Home substitute records also have
		// no LM, while away substitute records keep LM÷0.
		Player playerAkhmetov = new PlayerBuilder(factory.player())
				.setTeam(Team.HOME)
				.setType(PlayerType.PLAYER)
				.setName("Akhmetov Y.")
				.setNumber(-1)
				.setShortName("Akhmetov")
				.setCountryId(102)
				.build();
		// Incident 7, LH÷12.
		Player playerDarabayev = new PlayerBuilder(factory.player())
				.setTeam(Team.HOME)
				.setType(PlayerType.PLAYER)
				.setName("Darabayev A.")
				.setNumber(-1)
				.setShortName("Darabayev")
				.setCountryId(102)
				.addIncident(new IncidentBuilder(factory.incident()).setId(7).build())
				.build();
		// Incidents 7 then 3, in that order in the feed.
		Player playerDzholchiev = new PlayerBuilder(factory.player())
				.setTeam(Team.HOME)
				.setType(PlayerType.PLAYER)
				.setName("Dzholchiev B.")
				.setNumber(-1)
				.setShortName("Dzholchiev")
				.setCountryId(102)
				.addIncident(new IncidentBuilder(factory.incident()).setId(7).build())
				.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
				.build();
		// Incident 7, LH÷14.
		Player playerGorman = new PlayerBuilder(factory.player())
				.setTeam(Team.HOME)
				.setType(PlayerType.PLAYER)
				.setName("Gorman M.")
				.setNumber(-1)
				.setShortName("Gorman")
				.setCountryId(102)
				.addIncident(new IncidentBuilder(factory.incident()).setId(7).build())
				.build();
		// Incidents 7 then 3, LH÷15.
		Player playerKonysbayev = new PlayerBuilder(factory.player())
				.setTeam(Team.HOME)
				.setType(PlayerType.PLAYER)
				.setName("Konysbayev U.")
				.setNumber(-1)
				.setShortName("Konysbayev")
				.setCountryId(102)
				.addIncident(new IncidentBuilder(factory.incident()).setId(7).build())
				.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
				.build();
		// No incidents, LH÷16.
		Player playerKuantayev = new PlayerBuilder(factory.player())
				.setTeam(Team.HOME)
				.setType(PlayerType.PLAYER)
				.setName("Kuantayev E.")
				.setNumber(-1)
				.setShortName("Kuantayev")
				.setCountryId(102)
				.build();
		// No incidents, LH÷17.
		Player playerLunin = new PlayerBuilder(factory.player())
				.setTeam(Team.HOME)
				.setType(PlayerType.PLAYER)
				.setName("Lunin S.")
				.setNumber(-1)
				.setShortName("Lunin")
				.setCountryId(102)
				.build();
		// Incident 7, LH÷18.
		Player playerMokin = new PlayerBuilder(factory.player())
				.setTeam(Team.HOME)
				.setType(PlayerType.PLAYER)
				.setName("Mokin A.")
				.setNumber(-1)
				.setShortName("Mokin")
				.setCountryId(102)
				.addIncident(new IncidentBuilder(factory.incident()).setId(7).build())
				.build();
		// Incidents 7 then 3, LH÷19.
		Player playerNurgaliyev = new PlayerBuilder(factory.player())
				.setTeam(Team.HOME)
				.setType(PlayerType.PLAYER)
				.setName("Nurgaliyev A.")
				.setNumber(-1)
				.setShortName("Nurgaliyev")
				.setCountryId(102)
				.addIncident(new IncidentBuilder(factory.incident()).setId(7).build())
				.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
				.build();
		// No incidents, LH÷20.
		Player playerSuyumbayev = new PlayerBuilder(factory.player())
				.setTeam(Team.HOME)
				.setType(PlayerType.PLAYER)
				.setName("Suyumbayev G.")
				.setNumber(-1)
				.setShortName("Suyumbayev")
				.setCountryId(102)
				.build();
		// Last home substitute, LH÷21. There are 11 home substitutes and 8 away.
		Player playerTagybergen = new PlayerBuilder(factory.player())
				.setTeam(Team.HOME)
				.setType(PlayerType.PLAYER)
				.setName("Tagybergen A.")
				.setNumber(-1)
				.setShortName("Tagybergen")
				.setCountryId(102)
				.build();

		// Away substitutes restart at LH÷11, and each of their records ends with LM÷0 after any
		// LII fields. This one has incident 7.
		Player playerEsenkul = new PlayerBuilder(factory.player())
				.setTeam(Team.AWAY)
				.setType(PlayerType.PLAYER)
				.setName("Esenkul C.")
				.setNumber(-1)
				.setShortName("Esenkul")
				.setCountryId(108)
				.addIncident(new IncidentBuilder(factory.incident()).setId(7).build())
				.build();
		// Incident 7, LH÷12.
		Player playerFilatov = new PlayerBuilder(factory.player())
				.setTeam(Team.AWAY)
				.setType(PlayerType.PLAYER)
				.setName("Filatov I.")
				.setNumber(-1)
				.setShortName("Filatov")
				.setCountryId(108)
				.addIncident(new IncidentBuilder(factory.incident()).setId(7).build())
				.build();
		// Incident 7, LH÷13.
		Player playerKashuba = new PlayerBuilder(factory.player())
				.setTeam(Team.AWAY)
				.setType(PlayerType.PLAYER)
				.setName("Kashuba V.")
				.setNumber(-1)
				.setShortName("Kashuba")
				.setCountryId(108)
				.addIncident(new IncidentBuilder(factory.incident()).setId(7).build())
				.build();
		// No incidents, so LM÷0 follows LG÷1 directly.
		Player playerKasian = new PlayerBuilder(factory.player())
				.setTeam(Team.AWAY)
				.setType(PlayerType.PLAYER)
				.setName("Kasian V.")
				.setNumber(-1)
				.setShortName("Kasian")
				.setCountryId(108)
				.build();
		// Incident 7, LH÷15.
		Player playerKudayberdiev = new PlayerBuilder(factory.player())
				.setTeam(Team.AWAY)
				.setType(PlayerType.PLAYER)
				.setName("Kudayberdiev M.")
				.setNumber(-1)
				.setShortName("Kudayberdiev")
				.setCountryId(108)
				.addIncident(new IncidentBuilder(factory.incident()).setId(7).build())
				.build();
		// No incidents, LH÷16.
		Player playerTego = new PlayerBuilder(factory.player())
				.setTeam(Team.AWAY)
				.setType(PlayerType.PLAYER)
				.setName("Tego D.")
				.setNumber(-1)
				.setShortName("Tego")
				.setCountryId(108)
				.build();
		// Incident 7, LH÷17.
		Player playerTetteh = new PlayerBuilder(factory.player())
				.setTeam(Team.AWAY)
				.setType(PlayerType.PLAYER)
				.setName("Tetteh D.")
				.setNumber(-1)
				.setShortName("Tetteh")
				.setCountryId(108)
				.addIncident(new IncidentBuilder(factory.incident()).setId(7).build())
				.build();
		// The short name is two words, longer than the surname in the full name, and the feed's LN
		// holds the same two words. Incidents 7 then 3; this is the last record of the feed.
		Player playerZhyrgalbek = new PlayerBuilder(factory.player())
				.setTeam(Team.AWAY)
				.setType(PlayerType.PLAYER)
				.setName("Zhyrgalbek K.")
				.setNumber(-1)
				.setShortName("Zhyrgalbek Uulu")
				.setCountryId(108)
				.addIncident(new IncidentBuilder(factory.incident()).setId(7).build())
				.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
				.build();

		///////////////////////////////////////////////////////////////

		Lineup lineup = new LineupBuilder(factory.lineup())
				.setFormationName("Formation")
				.addFormation(new FormationBuilder(factory.formation())
						.setName("Starting Lineups")
						.addHomeLine(new FormationLineBuilder(factory.formationLine()).addPlayer(playerSidelnikov).build())
						.addHomeLine(new FormationLineBuilder(factory.formationLine())
								.addPlayer(playerAbdulin)
								.addPlayer(playerVorotnikov)
								.addPlayer(playerLogvinenko)
								.addPlayer(playerMiroshnichenko)
								.build())
						.addHomeLine(new FormationLineBuilder(factory.formationLine())
								.addPlayer(playerBogdanov)
								.addPlayer(playerIslamkhan)
								.addPlayer(playerSmakov)
								.addPlayer(playerSomko)
								.build())
						.addHomeLine(new FormationLineBuilder(factory.formationLine())
								.addPlayer(playerNuserbajev)
								.addPlayer(playerKhizhnichenko)
								.build())
						.addAwayLine(new FormationLineBuilder(factory.formationLine())
								.addPlayer(playerMatjas).build())
						.addAwayLine(new FormationLineBuilder(factory.formationLine())
								.addPlayer(playerAdzhiniyazov)
								.addPlayer(playerBaimatov)
								.addPlayer(playerKichin)
								.addPlayer(playerUsanov)
								.build())
						.addAwayLine(new FormationLineBuilder(factory.formationLine())
								.addPlayer(playerShakirov).build())
						.addAwayLine(new FormationLineBuilder(factory.formationLine())
								.addPlayer(playerVlasichev)
								.addPlayer(playerMaka)
								.addPlayer(playerSydykov)
								.addPlayer(playerSharipov)
								.build())
						.addAwayLine(new FormationLineBuilder(factory.formationLine())
								.addPlayer(playerMurzaev).build())
						.build())
				.addGroup(new GroupBuilder(factory.group())
						.setName("Starting Lineups")
						.addHomePlayer(playerAbdulin)
						.addHomePlayer(playerBogdanov)
						.addHomePlayer(playerIslamkhan)
						.addHomePlayer(playerKhizhnichenko)
						.addHomePlayer(playerLogvinenko)
						.addHomePlayer(playerMiroshnichenko)
						.addHomePlayer(playerNuserbajev)
						.addHomePlayer(playerSidelnikov)
						.addHomePlayer(playerSmakov)
						.addHomePlayer(playerSomko)
						.addHomePlayer(playerVorotnikov)
						.addAwayPlayer(playerAdzhiniyazov)
						.addAwayPlayer(playerBaimatov)
						.addAwayPlayer(playerKichin)
						.addAwayPlayer(playerMaka)
						.addAwayPlayer(playerMatjas)
						.addAwayPlayer(playerMurzaev)
						.addAwayPlayer(playerShakirov)
						.addAwayPlayer(playerSharipov)
						.addAwayPlayer(playerSydykov)
						.addAwayPlayer(playerUsanov)
						.addAwayPlayer(playerVlasichev)
						.build())
				.addGroup(new GroupBuilder(factory.group())
						.setName("Substitutes")
						.addHomePlayer(playerAkhmetov)
						.addHomePlayer(playerDarabayev)
						.addHomePlayer(playerDzholchiev)
						.addHomePlayer(playerGorman)
						.addHomePlayer(playerKonysbayev)
						.addHomePlayer(playerKuantayev)
						.addHomePlayer(playerLunin)
						.addHomePlayer(playerMokin)
						.addHomePlayer(playerNurgaliyev)
						.addHomePlayer(playerSuyumbayev)
						.addHomePlayer(playerTagybergen)
						.addAwayPlayer(playerEsenkul)
						.addAwayPlayer(playerFilatov)
						.addAwayPlayer(playerKashuba)
						.addAwayPlayer(playerKasian)
						.addAwayPlayer(playerKudayberdiev)
						.addAwayPlayer(playerTego)
						.addAwayPlayer(playerTetteh)
						.addAwayPlayer(playerZhyrgalbek)
						.build())
				.build();

		// The holder is created after the lineup. The feed below has no Coaches group, matching
		// the two groups built above.
		Data data = new Data();
		// In this feed, the home and away blocks of the starting group open with different LD
		// values, and each substitute block repeats the LD of its side.
		data.feed = "LA÷Formation¬LB÷Starting Lineups¬LC÷1¬~LD÷1-4-4-2¬LH÷0¬LI÷Abdulin R.¬LN÷Abdulin¬LJ÷¬LO÷102¬LK÷1¬LG÷1¬LL÷2¬~LH÷1¬LI÷Bogdanov A.¬LN÷Bogdanov¬LJ÷¬LO÷102¬LK÷1¬LG÷1¬LL÷6¬~LH÷2¬LI÷Islamkhan B.¬LN÷Islamkhan¬LJ÷¬LO÷102¬LK÷1¬LG÷1¬LII÷3¬LII÷6¬LL÷7¬~LH÷3¬LI÷Khizhnichenko S.¬LN÷Khizhnichenko¬LJ÷¬LO÷102¬LK÷1¬LG÷1¬LII÷3¬LII÷3¬LII÷6¬LL÷11¬~LH÷4¬LI÷Logvinenko Y.¬LN÷Logvinenko¬LJ÷¬LO÷102¬LK÷1¬LG÷1¬LII÷6¬LL÷4¬~LH÷5¬LI÷Miroshnichenko D.¬LN÷Miroshnichenko¬LJ÷¬LO÷102¬LK÷1¬LG÷1¬LL÷5¬~LH÷6¬LI÷Nuserbajev T.¬LN÷Nuserbajev¬LJ÷¬LO÷102¬LK÷1¬LG÷1¬LII÷3¬LII÷6¬LL÷10¬~LH÷7¬LI÷Sidelnikov A. (G)¬LN÷Sidelnikov¬LJ÷¬LO÷102¬LK÷1¬LG÷3¬LII÷6¬LL÷1¬~LH÷8¬LI÷Smakov S.¬LN÷Smakov¬LJ÷¬LO÷102¬LK÷1¬LG÷1¬LII÷6¬LL÷8¬~LH÷9¬LI÷Somko D.¬LN÷Somko¬LJ÷¬LO÷102¬LK÷1¬LG÷1¬LL÷9¬~LH÷10¬LI÷Vorotnikov I.¬LN÷Vorotnikov¬LJ÷¬LO÷102¬LK÷1¬LG÷1¬LL÷3¬~LC÷2¬~LD÷1-4-1-4-1¬LH÷0¬LI÷Adzhiniyazov M.¬LN÷Adzhiniyazov¬LJ÷¬LO÷108¬LK÷1¬LG÷1¬LL÷2¬LM÷0¬~LH÷1¬LI÷Baimatov A.¬LN÷Baimatov¬LJ÷¬LO÷108¬LK÷1¬LG÷1¬LL÷3¬LM÷0¬~LH÷2¬LI÷Kichin V.¬LN÷Kichin¬LJ÷¬LO÷108¬LK÷1¬LG÷1¬LL÷4¬LM÷0¬~LH÷3¬LI÷Kum Maka¬LN÷Maka Kum¬LJ÷¬LO÷108¬LK÷1¬LG÷1¬LII÷1¬LII÷6¬LL÷8¬LM÷0¬~LH÷4¬LI÷Matjas P. (G)¬LN÷Matjas¬LJ÷¬LO÷108¬LK÷1¬LG÷3¬LII÷6¬LL÷1¬LM÷0¬~LH÷5¬LI÷Murzaev M.¬LN÷Murzaev¬LJ÷¬LO÷108¬LK÷1¬LG÷1¬LII÷6¬LL÷11¬LM÷0¬~LH÷6¬LI÷Shakirov S.¬LN÷Shakirov¬LJ÷¬LO÷108¬LK÷1¬LG÷1¬LII÷6¬LL÷6¬LM÷0¬~LH÷7¬LI÷Sharipov K.¬LN÷Sharipov¬LJ÷¬LO÷108¬LK÷1¬LG÷1¬LII÷6¬LL÷10¬LM÷0¬~LH÷8¬LI÷Sydykov A.¬LN÷Sydykov¬LJ÷¬LO÷108¬LK÷1¬LG÷1¬LL÷9¬LM÷0¬~LH÷9¬LI÷Usanov R.¬LN÷Usanov¬LJ÷¬LO÷108¬LK÷1¬LG÷1¬LL÷5¬LM÷0¬~LH÷10¬LI÷Vlasichev A.¬LN÷Vlasichev¬LJ÷¬LO÷108¬LK÷1¬LG÷1¬LII÷6¬LL÷7¬LM÷0¬~LB÷Substitutes¬LC÷1¬~LD÷1-4-4-2¬LH÷11¬LI÷Akhmetov Y.¬LN÷Akhmetov¬LJ÷¬LO÷102¬LK÷2¬LG÷1¬~LH÷12¬LI÷Darabayev A.¬LN÷Darabayev¬LJ÷¬LO÷102¬LK÷2¬LG÷1¬LII÷7¬~LH÷13¬LI÷Dzholchiev B.¬LN÷Dzholchiev¬LJ÷¬LO÷102¬LK÷2¬LG÷1¬LII÷7¬LII÷3¬~LH÷14¬LI÷Gorman M.¬LN÷Gorman¬LJ÷¬LO÷102¬LK÷2¬LG÷1¬LII÷7¬~LH÷15¬LI÷Konysbayev U.¬LN÷Konysbayev¬LJ÷¬LO÷102¬LK÷2¬LG÷1¬LII÷7¬LII÷3¬~LH÷16¬LI÷Kuantayev E.¬LN÷Kuantayev¬LJ÷¬LO÷102¬LK÷2¬LG÷1¬~LH÷17¬LI÷Lunin S.¬LN÷Lunin¬LJ÷¬LO÷102¬LK÷2¬LG÷1¬~LH÷18¬LI÷Mokin A.¬LN÷Mokin¬LJ÷¬LO÷102¬LK÷2¬LG÷1¬LII÷7¬~LH÷19¬LI÷Nurgaliyev A.¬LN÷Nurgaliyev¬LJ÷¬LO÷102¬LK÷2¬LG÷1¬LII÷7¬LII÷3¬~LH÷20¬LI÷Suyumbayev G.¬LN÷Suyumbayev¬LJ÷¬LO÷102¬LK÷2¬LG÷1¬~LH÷21¬LI÷Tagybergen A.¬LN÷Tagybergen¬LJ÷¬LO÷102¬LK÷2¬LG÷1¬~LC÷2¬~LD÷1-4-1-4-1¬LH÷11¬LI÷Esenkul C.¬LN÷Esenkul¬LJ÷¬LO÷108¬LK÷2¬LG÷1¬LII÷7¬LM÷0¬~LH÷12¬LI÷Filatov I.¬LN÷Filatov¬LJ÷¬LO÷108¬LK÷2¬LG÷1¬LII÷7¬LM÷0¬~LH÷13¬LI÷Kashuba V.¬LN÷Kashuba¬LJ÷¬LO÷108¬LK÷2¬LG÷1¬LII÷7¬LM÷0¬~LH÷14¬LI÷Kasian V.¬LN÷Kasian¬LJ÷¬LO÷108¬LK÷2¬LG÷1¬LM÷0¬~LH÷15¬LI÷Kudayberdiev M.¬LN÷Kudayberdiev¬LJ÷¬LO÷108¬LK÷2¬LG÷1¬LII÷7¬LM÷0¬~LH÷16¬LI÷Tego D.¬LN÷Tego¬LJ÷¬LO÷108¬LK÷2¬LG÷1¬LM÷0¬~LH÷17¬LI÷Tetteh D.¬LN÷Tetteh¬LJ÷¬LO÷108¬LK÷2¬LG÷1¬LII÷7¬LM÷0¬~LH÷18¬LI÷Zhyrgalbek K.¬LN÷Zhyrgalbek Uulu¬LJ÷¬LO÷108¬LK÷2¬LG÷1¬LII÷7¬LII÷3¬LM÷0¬~";
		// The lineup is set after the feed; both fields are filled before the return.
		data.lineup = lineup;

		return data;
	}

    /**
     * Builds the only fixture whose groups get a GroupType. The feed adds an LGT field to each
     * group header: LGT÷1 beside the two groups set to PLAYERS, and LGT÷4 beside the COACHES
     * group. It is also the only fixture with incident id 8.
     */
    public static Data makeSoccerWithAbsences(ModelFactory modelFactory) {
        // Home starters, one builder chain per line; LH 0 to 10 follows the order of these lines.
        // This one has LL÷7, second of the home midfield four.
        Player carvalho = new PlayerBuilder(modelFactory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Carvalho W.").setNumber(14).setShortName("Carvalho").setCountryId(155).build();
        // Incident 6, LL÷10, first of the home front pair.
        Player cesar = new PlayerBuilder(modelFactory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Cesar B.").setNumber(11).setShortName("Cesar").setCountryId(39).addIncident(new IncidentBuilder(modelFactory.incident()).setId(6).build()).build();
        // No incidents, LL÷3, country id 201.
        Player coates = new PlayerBuilder(modelFactory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Coates S.").setNumber(13).setShortName("Coates").setCountryId(201).build();
        // Incident 6, LL÷11, second of the home front pair.
        Player dost = new PlayerBuilder(modelFactory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Dost B.").setNumber(28).setShortName("Dost").setCountryId(139).addIncident(new IncidentBuilder(modelFactory.incident()).setId(6).build()).build();
        // LL÷6, first of the home midfield four, number 77.
        Player martins = new PlayerBuilder(modelFactory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Martins G.").setNumber(77).setShortName("Martins").setCountryId(155).build();
        // Home goalkeeper, type GOALKEEPER with LG÷3 and LL÷1.
        Player patricio = new PlayerBuilder(modelFactory.player()).setTeam(Team.HOME).setType(PlayerType.GOALKEEPER).setName("Patricio R. (G)").setNumber(1).setShortName("Patricio").setCountryId(155).build();
        // Incident id 2, written as LII÷2, with LL÷2, first of the home back four.
        Player pereira = new PlayerBuilder(modelFactory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Pereira J.").setNumber(21).setShortName("Pereira").setCountryId(155).addIncident(new IncidentBuilder(modelFactory.incident()).setId(2).build()).build();
        // Incidents 1 then 6, LL÷9, last of the home midfield four.
        Player ruiz = new PlayerBuilder(modelFactory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Ruiz B.").setNumber(10).setShortName("Ruiz").setCountryId(57).addIncident(new IncidentBuilder(modelFactory.incident()).setId(1).build()).addIncident(new IncidentBuilder(modelFactory.incident()).setId(6).build()).build();
        // No incidents, LL÷4.
        Player semedo = new PlayerBuilder(modelFactory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Semedo R.").setNumber(35).setShortName("Semedo").setCountryId(155).build();
        // The "(C)" is in the full name only. Incident 3, LL÷8.
        Player silva = new PlayerBuilder(modelFactory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Silva A. (C)").setNumber(23).setShortName("Silva").setCountryId(155).addIncident(new IncidentBuilder(modelFactory.incident()).setId(3).build()).build();
        // LL÷5, the last home starter.
        Player zeegelaar = new PlayerBuilder(modelFactory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Zeegelaar M.").setNumber(31).setShortName("Zeegelaar").setCountryId(139).build();

        // Away starters restart at LH÷0. Incident 6, LL÷9, last of the away midfield four.
        Player bale = new PlayerBuilder(modelFactory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Bale G.").setNumber(11).setShortName("Bale").setCountryId(207).addIncident(new IncidentBuilder(modelFactory.incident()).setId(6).build()).build();
        // LL÷2, first of the away back four.
        Player carvajal = new PlayerBuilder(modelFactory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Carvajal D.").setNumber(2).setShortName("Carvajal").setCountryId(176).build();
        // A single-word name used as both the name and the short name. Incident 6, LL÷10.
        Player isco = new PlayerBuilder(modelFactory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Isco").setNumber(22).setShortName("Isco").setCountryId(176).addIncident(new IncidentBuilder(modelFactory.incident()).setId(6).build()).build();
        // Incident 1, LL÷8.
        Player kovacic = new PlayerBuilder(modelFactory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Kovacic M.").setNumber(16).setShortName("Kovacic").setCountryId(59).addIncident(new IncidentBuilder(modelFactory.incident()).setId(1).build()).build();
        // No incidents, LL÷6.
        Player lucas = new PlayerBuilder(modelFactory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Lucas").setNumber(17).setShortName("Lucas").setCountryId(176).build();
        // Incidents 1 then 6, LL÷5.
        Player marcelo = new PlayerBuilder(modelFactory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Marcelo").setNumber(12).setShortName("Marcelo").setCountryId(39).addIncident(new IncidentBuilder(modelFactory.incident()).setId(1).build()).addIncident(new IncidentBuilder(modelFactory.incident()).setId(6).build()).build();
        // No incidents, LL÷7.
        Player modric = new PlayerBuilder(modelFactory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Modric L.").setNumber(19).setShortName("Modric").setCountryId(59).build();
        // Away goalkeeper, GOALKEEPER with LG÷3 and LL÷1.
        Player navas = new PlayerBuilder(modelFactory.player()).setTeam(Team.AWAY).setType(PlayerType.GOALKEEPER).setName("Navas K. (G)").setNumber(1).setShortName("Navas").setCountryId(57).build();
        // Incident id 8, written as LII÷8 between LG and LL÷4.
        Player ramos = new PlayerBuilder(modelFactory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Ramos S. (C)").setNumber(4).setShortName("Ramos").setCountryId(176).addIncident(new IncidentBuilder(modelFactory.incident()).setId(8).build()).build();
        // The other id 8 incident. LL÷11, last of the away front pair.
        Player ronaldo = new PlayerBuilder(modelFactory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Ronaldo C.").setNumber(7).setShortName("Ronaldo").setCountryId(155).addIncident(new IncidentBuilder(modelFactory.incident()).setId(8).build()).build();
        // Incident 3, LL÷3, the last away starter in the group.
        Player varane = new PlayerBuilder(modelFactory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Varane R.").setNumber(5).setShortName("Varane").setCountryId(77).addIncident(new IncidentBuilder(modelFactory.incident()).setId(3).build()).build();

        // Home substitutes begin at LH÷11 with LK÷2. This one has incidents 7 then 1.
        Player andre = new PlayerBuilder(modelFactory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Andre").setNumber(16).setShortName("Andre").setCountryId(39).addIncident(new IncidentBuilder(modelFactory.incident()).setId(7).build()).addIncident(new IncidentBuilder(modelFactory.incident()).setId(1).build()).build();
        // "(G)" in the name but type PLAYER, so LG÷1 in the feed.
        Player beto = new PlayerBuilder(modelFactory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Beto (G)").setNumber(34).setShortName("Beto").setCountryId(155).build();
        // Incidents 7 then 1, in the same order in the LH÷13 record.
        Player campbell = new PlayerBuilder(modelFactory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Campbell J.").setNumber(7).setShortName("Campbell").setCountryId(57).addIncident(new IncidentBuilder(modelFactory.incident()).setId(7).build()).addIncident(new IncidentBuilder(modelFactory.incident()).setId(1).build()).build();
        Player elias = new PlayerBuilder(modelFactory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Elias").setNumber(22).setShortName("Elias").setCountryId(39).build();
        Player markovic = new PlayerBuilder(modelFactory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Markovic L.").setNumber(3).setShortName("Markovic").setCountryId(167).build();
        Player oliveira = new PlayerBuilder(modelFactory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Oliveira P.").setNumber(15).setShortName("Oliveira").setCountryId(155).build();
        // Last home substitute, LH÷17, with incident 7.
        Player schelotto = new PlayerBuilder(modelFactory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Schelotto E.").setNumber(2).setShortName("Schelotto").setCountryId(22).addIncident(new IncidentBuilder(modelFactory.incident()).setId(7).build()).build();

        // Away substitutes restart at LH÷11. This one has incident 7.
        Player asensio = new PlayerBuilder(modelFactory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Asensio M.").setNumber(20).setShortName("Asensio").setCountryId(176).addIncident(new IncidentBuilder(modelFactory.incident()).setId(7).build()).build();
        // Incidents 7 then 3.
        Player benzema = new PlayerBuilder(modelFactory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Benzema K.").setNumber(9).setShortName("Benzema").setCountryId(77).addIncident(new IncidentBuilder(modelFactory.incident()).setId(7).build()).addIncident(new IncidentBuilder(modelFactory.incident()).setId(3).build()).build();
        // A "(G)" name with type PLAYER, which gives LG÷1.
        Player casilla = new PlayerBuilder(modelFactory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Casilla F. (G)").setNumber(13).setShortName("Casilla").setCountryId(176).build();
        // Incident 7, LH÷14.
        Player coentrao = new PlayerBuilder(modelFactory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Coentrao F.").setNumber(15).setShortName("Coentrao").setCountryId(155).addIncident(new IncidentBuilder(modelFactory.incident()).setId(7).build()).build();
        Player danilo = new PlayerBuilder(modelFactory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Danilo").setNumber(23).setShortName("Danilo").setCountryId(39).build();
        Player nacho = new PlayerBuilder(modelFactory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Nacho").setNumber(6).setShortName("Nacho").setCountryId(176).build();
        Player rodriguez = new PlayerBuilder(modelFactory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Rodriguez J.").setNumber(10).setShortName("Rodriguez").setCountryId(53).build();

        // Home coach: OTHERS, number -1, LG÷2, an LJ with no value, and the full name as the short
        // name. Its group is the one set to COACHES.
        Player coachHome = new PlayerBuilder(modelFactory.player()).setTeam(Team.HOME).setType(PlayerType.OTHERS).setName("Jesus J.").setNumber(-1).setShortName("Jesus J.").setCountryId(155).build();
        // Away coach, built the same way, sharing LH÷18 with the home coach.
        Player coachAway = new PlayerBuilder(modelFactory.player()).setTeam(Team.AWAY).setType(PlayerType.OTHERS).setName("Zidane Z.").setNumber(-1).setShortName("Zidane Z.").setCountryId(77).build();

        // Builds the lineup: one formation with lines of 1, 4, 4 and 2 on each side, matching
        // LD÷1-4-4-2, and three groups. setType is called after the players are added, as the last
        // step before each group's build.
        Lineup l = new LineupBuilder(modelFactory.lineup())
                .setFormationName("Formation")
                .addFormation(new FormationBuilder(modelFactory.formation())
                        .setName("Starting Lineups")
                        .addHomeLine(new FormationLineBuilder(modelFactory.formationLine())
                                .addPlayer(patricio)
                                .build())
                        .addHomeLine(new FormationLineBuilder(modelFactory.formationLine())
                                .addPlayer(pereira)
                                .addPlayer(coates)
                                .addPlayer(semedo)
                                .addPlayer(zeegelaar)
                                .build())
                        .addHomeLine(new FormationLineBuilder(modelFactory.formationLine())
                                .addPlayer(martins)
                                .addPlayer(carvalho)
                                .addPlayer(silva)
                                .addPlayer(ruiz)
                                .build())
                        .addHomeLine(new FormationLineBuilder(modelFactory.formationLine())
                                .addPlayer(cesar)
                                .addPlayer(dost)
                                .build())
                        .addAwayLine(new FormationLineBuilder(modelFactory.formationLine())
                                .addPlayer(navas)
                                .build())
                        .addAwayLine(new FormationLineBuilder(modelFactory.formationLine())
                                .addPlayer(carvajal)
                                .addPlayer(varane)
                                .addPlayer(ramos)
                                .addPlayer(marcelo)
                                .build())
                        .addAwayLine(new FormationLineBuilder(modelFactory.formationLine())
                                .addPlayer(lucas)
                                .addPlayer(modric)
                                .addPlayer(kovacic)
                                .addPlayer(bale)
                                .build())
                        .addAwayLine(new FormationLineBuilder(modelFactory.formationLine())
                                .addPlayer(isco)
                                .addPlayer(ronaldo)
                                .build())
                        .build())
                .addGroup(new GroupBuilder(modelFactory.group())
                        .setName("Starting Lineups")
                        .addHomePlayer(carvalho)
                        .addHomePlayer(cesar)
                        .addHomePlayer(coates)
                        .addHomePlayer(dost)
                        .addHomePlayer(martins)
                        .addHomePlayer(patricio)
                        .addHomePlayer(pereira)
                        .addHomePlayer(ruiz)
                        .addHomePlayer(semedo)
                        .addHomePlayer(silva)
                        .addHomePlayer(zeegelaar)
                        .addAwayPlayer(bale)
                        .addAwayPlayer(carvajal)
                        .addAwayPlayer(isco)
                        .addAwayPlayer(kovacic)
                        .addAwayPlayer(lucas)
                        .addAwayPlayer(marcelo)
                        .addAwayPlayer(modric)
                        .addAwayPlayer(navas)
                        .addAwayPlayer(ramos)
                        .addAwayPlayer(ronaldo)
                        .addAwayPlayer(varane)
                        .setType(GroupType.PLAYERS)
                        .build())
                .addGroup(new GroupBuilder(modelFactory.group())
                        .setName("Substitutes")
                        .addHomePlayer(andre)
                        .addHomePlayer(beto)
                        .addHomePlayer(campbell)
                        .addHomePlayer(elias)
                        .addHomePlayer(markovic)
                        .addHomePlayer(oliveira)
                        .addHomePlayer(schelotto)
                        .addAwayPlayer(asensio)
                        .addAwayPlayer(benzema)
                        .addAwayPlayer(casilla)
                        .addAwayPlayer(coentrao)
                        .addAwayPlayer(danilo)
                        .addAwayPlayer(nacho)
                        .addAwayPlayer(rodriguez)
                        .setType(GroupType.PLAYERS)
                        .build())
                .addGroup(new GroupBuilder(modelFactory.group())
                        .setName("Coaches")
                        .addHomePlayer(coachHome)
                        .addAwayPlayer(coachAway)
                        .setType(GroupType.COACHES)
                        .build())
                .build();

        // The holder is made after the lineup; the lineup is stored first, then the feed.
        Data data = new Data();
        data.lineup = l;
        // A feed with LA, and LD÷1-4-4-2 at the start of every block. Each LB header is followed
        // by an LGT field before LC÷1, and substitute and coach records carry no LL.
        data.feed = "LA÷Formation¬LB÷Starting Lineups¬LGT÷1¬LC÷1¬~LD÷1-4-4-2¬LH÷0¬LI÷Carvalho W.¬LN÷Carvalho¬LJ÷14¬LO÷155¬LK÷1¬LG÷1¬LL÷7¬~LH÷1¬LI÷Cesar B.¬LN÷Cesar¬LJ÷11¬LO÷39¬LK÷1¬LG÷1¬LII÷6¬LL÷10¬~LH÷2¬LI÷Coates S.¬LN÷Coates¬LJ÷13¬LO÷201¬LK÷1¬LG÷1¬LL÷3¬~LH÷3¬LI÷Dost B.¬LN÷Dost¬LJ÷28¬LO÷139¬LK÷1¬LG÷1¬LII÷6¬LL÷11¬~LH÷4¬LI÷Martins G.¬LN÷Martins¬LJ÷77¬LO÷155¬LK÷1¬LG÷1¬LL÷6¬~LH÷5¬LI÷Patricio R. (G)¬LN÷Patricio¬LJ÷1¬LO÷155¬LK÷1¬LG÷3¬LL÷1¬~LH÷6¬LI÷Pereira J.¬LN÷Pereira¬LJ÷21¬LO÷155¬LK÷1¬LG÷1¬LII÷2¬LL÷2¬~LH÷7¬LI÷Ruiz B.¬LN÷Ruiz¬LJ÷10¬LO÷57¬LK÷1¬LG÷1¬LII÷1¬LII÷6¬LL÷9¬~LH÷8¬LI÷Semedo R.¬LN÷Semedo¬LJ÷35¬LO÷155¬LK÷1¬LG÷1¬LL÷4¬~LH÷9¬LI÷Silva A. (C)¬LN÷Silva¬LJ÷23¬LO÷155¬LK÷1¬LG÷1¬LII÷3¬LL÷8¬~LH÷10¬LI÷Zeegelaar M.¬LN÷Zeegelaar¬LJ÷31¬LO÷139¬LK÷1¬LG÷1¬LL÷5¬~LC÷2¬~LD÷1-4-4-2¬LH÷0¬LI÷Bale G.¬LN÷Bale¬LJ÷11¬LO÷207¬LK÷1¬LG÷1¬LII÷6¬LL÷9¬~LH÷1¬LI÷Carvajal D.¬LN÷Carvajal¬LJ÷2¬LO÷176¬LK÷1¬LG÷1¬LL÷2¬~LH÷2¬LI÷Isco¬LN÷Isco¬LJ÷22¬LO÷176¬LK÷1¬LG÷1¬LII÷6¬LL÷10¬~LH÷3¬LI÷Kovacic M.¬LN÷Kovacic¬LJ÷16¬LO÷59¬LK÷1¬LG÷1¬LII÷1¬LL÷8¬~LH÷4¬LI÷Lucas¬LN÷Lucas¬LJ÷17¬LO÷176¬LK÷1¬LG÷1¬LL÷6¬~LH÷5¬LI÷Marcelo¬LN÷Marcelo¬LJ÷12¬LO÷39¬LK÷1¬LG÷1¬LII÷1¬LII÷6¬LL÷5¬~LH÷6¬LI÷Modric L.¬LN÷Modric¬LJ÷19¬LO÷59¬LK÷1¬LG÷1¬LL÷7¬~LH÷7¬LI÷Navas K. (G)¬LN÷Navas¬LJ÷1¬LO÷57¬LK÷1¬LG÷3¬LL÷1¬~LH÷8¬LI÷Ramos S. (C)¬LN÷Ramos¬LJ÷4¬LO÷176¬LK÷1¬LG÷1¬LII÷8¬LL÷4¬~LH÷9¬LI÷Ronaldo C.¬LN÷Ronaldo¬LJ÷7¬LO÷155¬LK÷1¬LG÷1¬LII÷8¬LL÷11¬~LH÷10¬LI÷Varane R.¬LN÷Varane¬LJ÷5¬LO÷77¬LK÷1¬LG÷1¬LII÷3¬LL÷3¬~LB÷Substitutes¬LGT÷1¬LC÷1¬~LD÷1-4-4-2¬LH÷11¬LI÷Andre¬LN÷Andre¬LJ÷16¬LO÷39¬LK÷2¬LG÷1¬LII÷7¬LII÷1¬~LH÷12¬LI÷Beto (G)¬LN÷Beto¬LJ÷34¬LO÷155¬LK÷2¬LG÷1¬~LH÷13¬LI÷Campbell J.¬LN÷Campbell¬LJ÷7¬LO÷57¬LK÷2¬LG÷1¬LII÷7¬LII÷1¬~LH÷14¬LI÷Elias¬LN÷Elias¬LJ÷22¬LO÷39¬LK÷2¬LG÷1¬~LH÷15¬LI÷Markovic L.¬LN÷Markovic¬LJ÷3¬LO÷167¬LK÷2¬LG÷1¬~LH÷16¬LI÷Oliveira P.¬LN÷Oliveira¬LJ÷15¬LO÷155¬LK÷2¬LG÷1¬~LH÷17¬LI÷Schelotto E.¬LN÷Schelotto¬LJ÷2¬LO÷22¬LK÷2¬LG÷1¬LII÷7¬~LC÷2¬~LD÷1-4-4-2¬LH÷11¬LI÷Asensio M.¬LN÷Asensio¬LJ÷20¬LO÷176¬LK÷2¬LG÷1¬LII÷7¬~LH÷12¬LI÷Benzema K.¬LN÷Benzema¬LJ÷9¬LO÷77¬LK÷2¬LG÷1¬LII÷7¬LII÷3¬~LH÷13¬LI÷Casilla F. (G)¬LN÷Casilla¬LJ÷13¬LO÷176¬LK÷2¬LG÷1¬~LH÷14¬LI÷Coentrao F.¬LN÷Coentrao¬LJ÷15¬LO÷155¬LK÷2¬LG÷1¬LII÷7¬~LH÷15¬LI÷Danilo¬LN÷Danilo¬LJ÷23¬LO÷39¬LK÷2¬LG÷1¬~LH÷16¬LI÷Nacho¬LN÷Nacho¬LJ÷6¬LO÷176¬LK÷2¬LG÷1¬~LH÷17¬LI÷Rodriguez J.¬LN÷Rodriguez¬LJ÷10¬LO÷53¬LK÷2¬LG÷1¬~LB÷Coaches¬LGT÷4¬LC÷1¬~LD÷1-4-4-2¬LH÷18¬LI÷Jesus J.¬LN÷Jesus J.¬LJ÷¬LO÷155¬LK÷2¬LG÷2¬~LC÷2¬~LD÷1-4-4-2¬LH÷18¬LI÷Zidane Z.¬LN÷Zidane Z.¬LJ÷¬LO÷77¬LK÷2¬LG÷2¬~";

        return data;
    }
}
