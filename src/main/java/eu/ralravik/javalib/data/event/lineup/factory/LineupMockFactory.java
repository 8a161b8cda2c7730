package eu.ralravik.javalib.data.event.lineup.factory;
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
public class LineupMockFactory {

	/**
	 * Pairs a built lineup with the feed text that describes the same data. Both fields are public
	 * and set directly, and nothing here checks that they agree. Any change to one must be
	 * mirrored in the other.
	 */
	public static class Data {
		public Lineup lineup;
		public String feed;
	}

	// Builds a hockey lineup mock: players, formations, groups and the matching feed string.
	public static Data makeHockey(ModelFactory modelFactory) {

		// This home goalkeeper object is reused as the single-player first home line of all four
		// formations. It belongs only to group "Line 1", and the feed lists it once, under Line 1
		// (LH÷0). Its incident id 6 appears in that record as LII÷6.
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


		// The away goalkeeper is reused the same way as the home one. It sits in every formation's
		// first away line, but the feed has a record for it only under Line 1.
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


		// Incident id 3 is written into this player's feed record as LII÷3. Players built without
		// addIncident have no LII field at all.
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


		Player player7440978 = new PlayerBuilder(modelFactory.player())
			.setTeam(Team.AWAY)
			.setType(PlayerType.PLAYER)
			.setName("Upshall S.")
			.setNumber(10)
			.setShortName("Upshall")
			.setCountryId(47)
			.build();


		// Belongs to no formation, only to the "Substitutes" group. Its incident id 7 appears in
		// the feed as LII÷7.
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


		Player player19846657 = new PlayerBuilder(modelFactory.player())
			.setTeam(Team.AWAY)
			.setType(PlayerType.PLAYER)
			.setName("Allen J. (G)")
			.setNumber(34)
			.setShortName("Allen")
			.setCountryId(47)
			.build();


		// The feed has no digit for number -1. This record is written with an empty "LJ÷¬". The
		// short name repeats the full name, matching LN÷Ruff L. in the feed.
		Player player85298056 = new PlayerBuilder(modelFactory.player())
			.setTeam(Team.HOME)
			.setType(PlayerType.OTHERS)
			.setName("Ruff L.")
			.setNumber(-1)
			.setShortName("Ruff L.")
			.setCountryId(47)
			.build();


		// Same shape as the home entry: number -1 gives an empty LJ, and the short name equals the
		// full name.
		Player player45116599 = new PlayerBuilder(modelFactory.player())
			.setTeam(Team.AWAY)
			.setType(PlayerType.OTHERS)
			.setName("Hitchcock K.")
			.setNumber(-1)
			.setShortName("Hitchcock K.")
			.setCountryId(47)
			.build();


		// Every formation has home and away lines of 1, 2 and 3 players, which is the "1-2-3"
		// carried by each LD field in the feed. Formations 2 to 4 reuse the Line 1 goalkeepers. In
		// Line 4 the two-player lines hold Player.EMPTY_PLAYER_PLACEHOLDER, so that formation
		// keeps the 1-2-3 shape without real defenders. The groups repeat each formation's
		// players; only group "Line 1" includes the goalkeepers. "Substitutes" and "Coaches" exist
		// only as groups.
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

		// Records are separated by "~", fields by "¬", and each key from its value by "÷". Because
		// "÷" and "¬" are non-ASCII, the source must be compiled with an encoding that keeps them
		// intact, or the literal changes. LA carries the value passed to setFormationName. Each LB
		// starts a block named like the formation and group, and blocks appear in the same order
		// as the addFormation and addGroup calls. Inside a block, the home players come first and
		// an "LC÷2" record starts the away players. Player fields mirror the builder setters: LI
		// is setName, LN is setShortName, LJ is setNumber, LO is setCountryId and LII is the
		// incident id. For example, Klingberg reads LI÷Klingberg J., LN÷Klingberg, LJ÷3, LO÷181.
		// Slots filled by a reused goalkeeper or by a placeholder get no record. So Lines 2 and 3
		// start at LL÷2, and Line 4 starts at LL÷4.
		String feed = "LA÷Formation¬LB÷Line 1¬LC÷1¬~LD÷1-2-3¬LH÷0¬LI÷Lehtonen K. (G)¬LN÷Lehtonen¬LJ÷32¬LO÷76¬LK÷1¬LG÷3¬LII÷6¬LL÷1¬~LH÷1¬LI÷Klingberg J.¬LN÷Klingberg¬LJ÷3¬LO÷181¬LK÷1¬LG÷1¬LL÷2¬LM÷1¬~LH÷2¬LI÷Goligoski A. (A)¬LN÷Goligoski¬LJ÷33¬LO÷200¬LK÷1¬LG÷1¬LL÷3¬LM÷1¬~LH÷3¬LI÷Sharp P.¬LN÷Sharp¬LJ÷10¬LO÷47¬LK÷1¬LG÷1¬LL÷4¬LM÷1¬~LH÷4¬LI÷Eakin C.¬LN÷Eakin¬LJ÷20¬LO÷47¬LK÷1¬LG÷1¬LL÷5¬LM÷1¬~LH÷5¬LI÷Benn Ja. (C)¬LN÷Benn¬LJ÷14¬LO÷47¬LK÷1¬LG÷1¬LL÷6¬LM÷1¬~LC÷2¬~LD÷1-2-3¬LH÷0¬LI÷Elliot B. (G)¬LN÷Elliot¬LJ÷1¬LO÷47¬LK÷1¬LG÷3¬LL÷1¬~LH÷1¬LI÷Pietrangelo A. (A)¬LN÷Pietrangelo¬LJ÷27¬LO÷47¬LK÷1¬LG÷1¬LL÷2¬LM÷1¬~LH÷2¬LI÷Bouwmeester J.¬LN÷Bouwmeester¬LJ÷19¬LO÷47¬LK÷1¬LG÷1¬LL÷3¬LM÷1¬~LH÷3¬LI÷Tarasenko V.¬LN÷Tarasenko¬LJ÷91¬LO÷158¬LK÷1¬LG÷1¬LII÷3¬LL÷4¬LM÷1¬~LH÷4¬LI÷Lehtera J.¬LN÷Lehtera¬LJ÷12¬LO÷76¬LK÷1¬LG÷1¬LL÷5¬LM÷1¬~LH÷5¬LI÷Schwartz J.¬LN÷Schwartz¬LJ÷17¬LO÷47¬LK÷1¬LG÷1¬LL÷6¬LM÷1¬~LB÷Line 2¬LC÷1¬~LD÷1-2-3¬LH÷6¬LI÷Johns S.¬LN÷Johns¬LJ÷28¬LO÷200¬LK÷1¬LG÷1¬LL÷2¬LM÷2¬~LH÷7¬LI÷Oduya J.¬LN÷Oduya¬LJ÷47¬LO÷181¬LK÷1¬LG÷1¬LL÷3¬LM÷2¬~LH÷8¬LI÷Nichushkin V.¬LN÷Nichushkin¬LJ÷43¬LO÷158¬LK÷1¬LG÷1¬LL÷4¬LM÷2¬~LH÷9¬LI÷Spezza J.¬LN÷Spezza¬LJ÷90¬LO÷47¬LK÷1¬LG÷1¬LL÷5¬LM÷2¬~LH÷10¬LI÷Janmark M.¬LN÷Janmark¬LJ÷13¬LO÷181¬LK÷1¬LG÷1¬LL÷6¬LM÷2¬~LC÷2¬~LD÷1-2-3¬LH÷6¬LI÷Edmundson J.¬LN÷Edmundson¬LJ÷6¬LO÷47¬LK÷1¬LG÷1¬LL÷2¬LM÷2¬~LH÷7¬LI÷Shattenkirk K.¬LN÷Shattenkirk¬LJ÷22¬LO÷200¬LK÷1¬LG÷1¬LL÷3¬LM÷2¬~LH÷8¬LI÷Brouwer T.¬LN÷Brouwer¬LJ÷36¬LO÷47¬LK÷1¬LG÷1¬LII÷3¬LL÷4¬LM÷2¬~LH÷9¬LI÷Stastny P.¬LN÷Stastny¬LJ÷26¬LO÷200¬LK÷1¬LG÷1¬LII÷3¬LL÷5¬LM÷2¬~LH÷10¬LI÷Fabbri R.¬LN÷Fabbri¬LJ÷15¬LO÷47¬LK÷1¬LG÷1¬LII÷3¬LL÷6¬LM÷2¬~LB÷Line 3¬LC÷1¬~LD÷1-2-3¬LH÷11¬LI÷Demers J.¬LN÷Demers¬LJ÷4¬LO÷47¬LK÷1¬LG÷1¬LL÷2¬LM÷3¬~LH÷12¬LI÷Russell K.¬LN÷Russell¬LJ÷2¬LO÷47¬LK÷1¬LG÷1¬LL÷3¬LM÷3¬~LH÷13¬LI÷Hemsky A.¬LN÷Hemsky¬LJ÷83¬LO÷62¬LK÷1¬LG÷1¬LL÷4¬LM÷3¬~LH÷14¬LI÷Faksa R.¬LN÷Faksa¬LJ÷12¬LO÷62¬LK÷1¬LG÷1¬LL÷5¬LM÷3¬~LH÷15¬LI÷Roussel A.¬LN÷Roussel¬LJ÷21¬LO÷77¬LK÷1¬LG÷1¬LL÷6¬LM÷3¬~LC÷2¬~LD÷1-2-3¬LH÷11¬LI÷Parayko C.¬LN÷Parayko¬LJ÷55¬LO÷47¬LK÷1¬LG÷1¬LL÷2¬LM÷3¬~LH÷12¬LI÷Gunnarsson C.¬LN÷Gunnarsson¬LJ÷4¬LO÷181¬LK÷1¬LG÷1¬LL÷3¬LM÷3¬~LH÷13¬LI÷Backes D. (C)¬LN÷Backes¬LJ÷42¬LO÷200¬LK÷1¬LG÷1¬LII÷3¬LL÷4¬LM÷3¬~LH÷14¬LI÷Steen A. (A)¬LN÷Steen¬LJ÷20¬LO÷181¬LK÷1¬LG÷1¬LL÷5¬LM÷3¬~LH÷15¬LI÷Berglund P.¬LN÷Berglund¬LJ÷21¬LO÷181¬LK÷1¬LG÷1¬LII÷3¬LL÷6¬LM÷3¬~LB÷Line 4¬LC÷1¬~LD÷1-2-3¬LH÷16¬LI÷Eaves P.¬LN÷Eaves¬LJ÷18¬LO÷47¬LK÷1¬LG÷1¬LII÷3¬LL÷4¬LM÷4¬~LH÷17¬LI÷Fiddler V. (A)¬LN÷Fiddler¬LJ÷38¬LO÷47¬LK÷1¬LG÷1¬LL÷5¬LM÷4¬~LH÷18¬LI÷Sceviour C.¬LN÷Sceviour¬LJ÷22¬LO÷47¬LK÷1¬LG÷1¬LL÷6¬LM÷4¬~LC÷2¬~LD÷1-2-3¬LH÷16¬LI÷Ott S.¬LN÷Ott¬LJ÷9¬LO÷47¬LK÷1¬LG÷1¬LL÷4¬LM÷4¬~LH÷17¬LI÷Brodziak K.¬LN÷Brodziak¬LJ÷28¬LO÷47¬LK÷1¬LG÷1¬LL÷5¬LM÷4¬~LH÷18¬LI÷Upshall S.¬LN÷Upshall¬LJ÷10¬LO÷47¬LK÷1¬LG÷1¬LL÷6¬LM÷4¬~LB÷Substitutes¬LC÷1¬~LD÷1-2-3¬LH÷19¬LI÷Niemi A. (G)¬LN÷Niemi¬LJ÷31¬LO÷76¬LK÷2¬LG÷1¬LII÷7¬~LC÷2¬~LD÷1-2-3¬LH÷19¬LI÷Allen J. (G)¬LN÷Allen¬LJ÷34¬LO÷47¬LK÷2¬LG÷1¬~LB÷Coaches¬LC÷1¬~LD÷1-2-3¬LH÷20¬LI÷Ruff L.¬LN÷Ruff L.¬LJ÷¬LO÷47¬LK÷2¬LG÷2¬~LC÷2¬~LD÷1-2-3¬LH÷20¬LI÷Hitchcock K.¬LN÷Hitchcock K.¬LJ÷¬LO÷47¬LK÷2¬LG÷2¬~";

		Data data = new Data();
		data.lineup = lineup;
		data.feed = feed;

		return data;
	}
}
