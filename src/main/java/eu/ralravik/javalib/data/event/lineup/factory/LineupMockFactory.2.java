package eu.ralravik.javalib.data.event.lineup.factory;

import eu.ralravik.javalib.data.event.lineup.Lineup;
import eu.ralravik.javalib.data.event.lineup.Player;
import eu.ralravik.javalib.data.event.lineup.PlayerType;
import eu.ralravik.javalib.data.event.lineup.Team;
import eu.ralravik.javalib.data.event.lineup.builder.GroupBuilder;
import eu.ralravik.javalib.data.event.lineup.builder.IncidentBuilder;
import eu.ralravik.javalib.data.event.lineup.builder.LineupBuilder;
import eu.ralravik.javalib.data.event.lineup.builder.PlayerBuilder;

/**
 * Builds matching pairs of a raw lineup feed and the Lineup it is expected to parse into, so a
 * parser test can compare its output against a lineup assembled by hand.
 */
public class LineupMockFactory {

	/**
	 * Whole set of test data that test subjects have
	 * to extract from here.
	 */
	public static class Data {
		/**
		 * Raw feed text. It has to describe exactly the same players, in the same order and with
		 * the same incidents, as the lineup field.
		 */
		public String feed;
		/**
		 * Expected result of parsing feed, built only through the builders so that it does not
		 * depend on the parser under test.
		 */
		public Lineup lineup;
	}

	/**
	 * Handball set.
	 */
	public static Data makeHandball(ModelFactory factory) {
		// Players and their incidents are built first, because the group builder below needs the
		// finished Player objects.
		Data ret = new Data();

		// Each field set here shows up again in the feed entry for this player: name as LI, short
		// name as LN, number as LJ and country id as LO.
		Player hball01 = new PlayerBuilder(factory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Andersson M.").setNumber(1).setShortName("Andersson")
		.setCountryId(181)
		.build();
		// Incidents with the same id repeat on purpose, and the feed repeats LII just as often, so
		// a parser that drops duplicates makes the two lists differ in length.
		Player hball02 = new PlayerBuilder(factory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Djordjic P.").setNumber(17).setShortName("Djordjic")
		.setCountryId(167)
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.build();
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
		Player hball04 = new PlayerBuilder(factory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Glandorf H.").setNumber(9).setShortName("Glandorf")
		.setCountryId(81)
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.build();
		// Incident order is part of the expected data: id 1 is third here and third among the LII
		// entries in the feed, so a parser that reorders incidents fails the comparison.
		Player hball05 = new PlayerBuilder(factory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Gottfridsson J.").setNumber(24).setShortName("Gottfridsson")
		.setCountryId(181)
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.addIncident(new IncidentBuilder(factory.incident()).setId(1).build())
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.build();
		Player hball06 = new PlayerBuilder(factory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Hansen H.").setNumber(23).setShortName("Hansen")
		.setCountryId(63)
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.build();
		Player hball07 = new PlayerBuilder(factory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Jakobsson J.").setNumber(19).setShortName("Jakobsson")
		.setCountryId(181)
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.build();
		Player hball08 = new PlayerBuilder(factory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Karlsson T.").setNumber(3).setShortName("Karlsson")
		.setCountryId(181)
		.addIncident(new IncidentBuilder(factory.incident()).setId(1).build())
		.build();
		Player hball09 = new PlayerBuilder(factory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Kozina K.").setNumber(44).setShortName("Kozina")
		.setCountryId(59)
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.build();
		Player hball10 = new PlayerBuilder(factory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Mahe K.").setNumber(35).setShortName("Mahe")
		.setCountryId(77)
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.build();
		Player hball11 = new PlayerBuilder(factory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Mogensen T.").setNumber(10).setShortName("Mogensen")
		.setCountryId(63)
		.addIncident(new IncidentBuilder(factory.incident()).setId(1).build())
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.build();
		Player hball12 = new PlayerBuilder(factory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Moller K.").setNumber(16).setShortName("Moller")
		.setCountryId(63)
		.build();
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
		Player hball15 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Criciotoiu B.").setNumber(90).setShortName("Criciotoiu")
		.setCountryId(157)
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.build();
		// Both teams have a player with the short name Hansen, and several shirt numbers appear on
		// both sides (9, 10, 16, 17 and 19). A player can only be told apart by team and position,
		// not by short name or number.
		Player hball16 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Hansen N.").setNumber(19).setShortName("Hansen")
		.setCountryId(63)
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.addIncident(new IncidentBuilder(factory.incident()).setId(1).build())
		.build();
		Player hball17 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Heinemann N.").setNumber(27).setShortName("Heinemann")
		.setCountryId(81)
		.build();
		// Incident id 334 comes before id 3 here and in the feed, so the data also covers an id
		// above single digits and an order that is not ascending.
		Player hball18 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Holzner D.").setNumber(22).setShortName("Holzner")
		.setCountryId(81)
		.addIncident(new IncidentBuilder(factory.incident()).setId(334).build())
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.build();
		Player hball19 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Hruscak P.").setNumber(13).setShortName("Hruscak")
		.setCountryId(171)
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.build();
		Player hball20 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Koloper B.").setNumber(34).setShortName("Koloper")
		.setCountryId(59)
		.addIncident(new IncidentBuilder(factory.incident()).setId(1).build())
		.build();
		Player hball21 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Luther D.").setNumber(9).setShortName("Luther")
		.setCountryId(81)
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.build();
		Player hball22 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Ragnarsson O.").setNumber(11).setShortName("Ragnarsson")
		.setCountryId(92)
		.build();
		Player hball23 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Redwitz J.").setNumber(16).setShortName("Redwitz")
		.setCountryId(81)
		.build();
		Player hball24 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Schliedermann M.").setNumber(17).setShortName("Schliedermann")
		.setCountryId(81)
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.build();
		Player hball25 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Seifert T.").setNumber(77).setShortName("Seifert")
		.setCountryId(81)
		.build();
		Player hball26 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Verkic S.").setNumber(12).setShortName("Verkic")
		.setCountryId(167)
		.build();
		Player hball27 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Wohler A.").setNumber(6).setShortName("Wohler")
		.setCountryId(81)
		.addIncident(new IncidentBuilder(factory.incident()).setId(1).build())
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
		.build();

		// Group players keep the order in which they are added, and that order has to match the LH
		// indexes in the feed. hball01 is home LH÷0 and hball14 is away LH÷0.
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
		
		// Fields are written as key÷value¬ and each player entry opens with ~. Every player here
		// comes from the builders above, except LK÷1 and LG÷1, which no builder call sets. Home
		// players follow LC÷1 and away players follow ~LC÷2¬. LH restarts at 0 for each side, so
		// the home side runs 0 to 12 for 13 players and the away side runs 0 to 13 for 14. Adding,
		// removing or moving a player means changing this text and the builder calls together.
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
		// Feed and lineup are returned together, so a test takes both from a single call and
		// cannot pair data from different sets.
		ret.lineup = lineup;
		return ret;
	}


}
