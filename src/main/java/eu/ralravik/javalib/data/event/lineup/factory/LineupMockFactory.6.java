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
 * Builds matching pairs of a raw lineup feed and the Lineup object that the builders produce for
 * the same soccer match, so both forms of the data can be checked against each other.
 */
public class LineupMockFactory {

	/**
	 * Holder for one feed string and its lineup. The two fields must describe the same players in
	 * the same order.
	 */
	public static class Data {

		/**
		 * Raw feed text. Each player record starts with "~", and each field is a key, "÷", a value
		 * and "¬".
		 */
		public String feed;

		/**
		 * Lineup built through the builders from the factory given to the factory method.
		 */
		public Lineup lineup;
	}

	/**
	 * Builds a lineup with a starting group and a substitutes group. The home side has 11 starters
	 * and 11 substitutes, the away side 11 starters and 7 substitutes, so the two sides of a group
	 * may differ in size. Every object comes from the given factory, so the concrete model types
	 * depend on the caller.
	 */
	public static Data makeSoccerWithoutField(ModelFactory factory) {
		Data data = new Data();

		// Starting players are declared in the same order as their records in the feed. Changing
		// the order of any player here or in the feed breaks the match between the two forms.
		Player home1 = new PlayerBuilder(factory.player()).setTeam(Team.HOME)
				.setType(PlayerType.PLAYER).setName("Corluka V.").setNumber(5)
				.setShortName("Corluka").setCountryId(59)
				.addIncident(new IncidentBuilder(factory.incident()).setId(6).build())
				.build();
		Player home2 = new PlayerBuilder(factory.player()).setTeam(Team.HOME)
				.setType(PlayerType.PLAYER).setName("Eduardo").setNumber(9)
				.setShortName("Eduardo").setCountryId(59)
				.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
				.addIncident(new IncidentBuilder(factory.incident()).setId(6).build())
				.build();
		Player home3 = new PlayerBuilder(factory.player()).setTeam(Team.HOME)
				.setType(PlayerType.PLAYER).setName("Ilicevic I.").setNumber(15)
				.setShortName("Ilicevic").setCountryId(59)
				.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
				.addIncident(new IncidentBuilder(factory.incident()).setId(6).build())
				.build();
		// Incident 3 is added twice on purpose. The feed also repeats LII÷3, so duplicate
		// incidents must be kept and not merged.
		Player home4 = new PlayerBuilder(factory.player()).setTeam(Team.HOME)
				.setType(PlayerType.PLAYER).setName("Kalinic N.").setNumber(14)
				.setShortName("Kalinic").setCountryId(59)
				.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
				.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
				.addIncident(new IncidentBuilder(factory.incident()).setId(6).build())
				.build();
		Player home5 = new PlayerBuilder(factory.player()).setTeam(Team.HOME)
				.setType(PlayerType.PLAYER).setName("Kranjcar N.").setNumber(19)
				.setShortName("Kranjcar").setCountryId(59)
				.build();
		Player home6 = new PlayerBuilder(factory.player()).setTeam(Team.HOME)
				.setType(PlayerType.PLAYER).setName("Pranjic D.").setNumber(6)
				.setShortName("Pranjic").setCountryId(59)
				.addIncident(new IncidentBuilder(factory.incident()).setId(6).build())
				.build();
		Player home7 = new PlayerBuilder(factory.player()).setTeam(Team.HOME)
				.setType(PlayerType.PLAYER).setName("Rakitic I.").setNumber(7)
				.setShortName("Rakitic").setCountryId(59)
				.build();
		// One of only two players built as GOALKEEPER. The feed gives LG÷3 for exactly these two
		// players and LG÷1 for every other player.
		Player home8 = new PlayerBuilder(factory.player()).setTeam(Team.HOME)
				.setType(PlayerType.GOALKEEPER).setName("Runje V.").setNumber(12)
				.setShortName("Runje").setCountryId(59)
				.build();
		Player home9 = new PlayerBuilder(factory.player()).setTeam(Team.HOME)
				.setType(PlayerType.PLAYER).setName("Simunic J.").setNumber(3)
				.setShortName("Simunic").setCountryId(59)
				.build();
		Player home10= new PlayerBuilder(factory.player()).setTeam(Team.HOME)
				.setType(PlayerType.PLAYER).setName("Srna D.").setNumber(11)
				.setShortName("Srna").setCountryId(59)
				.build();
		Player home11 = new PlayerBuilder(factory.player()).setTeam(Team.HOME)
				.setType(PlayerType.PLAYER).setName("Vukojevic O.").setNumber(8)
				.setShortName("Vukojevic").setCountryId(59)
				.addIncident(new IncidentBuilder(factory.incident()).setId(6).build())
				.build();
		// Away players keep the same rules as home ones. In the feed their records follow LC÷2,
		// while home records follow LC÷1.
		Player away1 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY)
				.setType(PlayerType.GOALKEEPER).setName("Cech P.").setNumber(1)
				.setShortName("Cech").setCountryId(62)
				.build();
		// Shares the short name "Hubnik" with awaySub1, and only the full names differ. Short
		// names are therefore not unique within a team.
		Player away2 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY)
				.setType(PlayerType.PLAYER).setName("Hubnik R.").setNumber(5)
				.setShortName("Hubnik").setCountryId(62)
				.build();
		Player away3 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY)
				.setType(PlayerType.PLAYER).setName("Hubschman T.").setNumber(17)
				.setShortName("Hubschman").setCountryId(62)
				.build();
		Player away4 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY)
				.setType(PlayerType.PLAYER).setName("Kadlec M.").setNumber(3)
				.setShortName("Kadlec").setCountryId(62)
				.addIncident(new IncidentBuilder(factory.incident()).setId(1).build())
				.addIncident(new IncidentBuilder(factory.incident()).setId(6).build())
				.build();
		Player away5 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY)
				.setType(PlayerType.PLAYER).setName("Petrzela M.").setNumber(15)
				.setShortName("Petrzela").setCountryId(62)
				.addIncident(new IncidentBuilder(factory.incident()).setId(6).build())
				.build();
		Player away6 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY)
				.setType(PlayerType.PLAYER).setName("Plasil J.").setNumber(13)
				.setShortName("Plasil").setCountryId(62)
				.addIncident(new IncidentBuilder(factory.incident()).setId(6).build())
				.build();
		Player away7 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY)
				.setType(PlayerType.PLAYER).setName("Polak J.").setNumber(8)
				.setShortName("Polak").setCountryId(62)
				.addIncident(new IncidentBuilder(factory.incident()).setId(6).build())
				.build();
		Player away8 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY)
				.setType(PlayerType.PLAYER).setName("Pospech Z.").setNumber(12)
				.setShortName("Pospech").setCountryId(62)
				.build();
		Player away9 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY)
				.setType(PlayerType.PLAYER).setName("Rezek J.").setNumber(9)
				.setShortName("Rezek").setCountryId(62)
				.addIncident(new IncidentBuilder(factory.incident()).setId(6).build())
				.build();
		Player away10= new PlayerBuilder(factory.player()).setTeam(Team.AWAY)
				.setType(PlayerType.PLAYER).setName("Rosicky T.").setNumber(10)
				.setShortName("Rosicky").setCountryId(62)
				.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
				.addIncident(new IncidentBuilder(factory.incident()).setId(6).build())
				.build();
		Player away11 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY)
				.setType(PlayerType.PLAYER).setName("Sivok T.").setNumber(6)
				.setShortName("Sivok").setCountryId(62)
				.addIncident(new IncidentBuilder(factory.incident()).setId(3).build())
				.build();
		// Substitute records in the feed carry LK÷2, while starters carry LK÷1. Their LH values
		// continue from 11 because each side's starting group uses 0 to 10.
		Player sub1 = new PlayerBuilder(factory.player()).setTeam(Team.HOME)
				.setType(PlayerType.PLAYER).setName("Badelj M.").setNumber(22)
				.setShortName("Badelj").setCountryId(59)
				.build();
		// Incidents keep their insertion order, 7 then 1, which is the same order as the LII
		// fields in this player's feed record.
		Player sub2 = new PlayerBuilder(factory.player()).setTeam(Team.HOME)
				.setType(PlayerType.PLAYER).setName("Dujmovic T.").setNumber(16)
				.setShortName("Dujmovic").setCountryId(59)
				.addIncident(new IncidentBuilder(factory.incident()).setId(7).build())
				.addIncident(new IncidentBuilder(factory.incident()).setId(1).build())
				.build();
		Player sub3 = new PlayerBuilder(factory.player()).setTeam(Team.HOME)
				.setType(PlayerType.PLAYER).setName("Jelavic N.").setNumber(20)
				.setShortName("Jelavic").setCountryId(59)
				.addIncident(new IncidentBuilder(factory.incident()).setId(7).build())
				.build();
		Player sub4 = new PlayerBuilder(factory.player()).setTeam(Team.HOME)
				.setType(PlayerType.PLAYER).setName("Lakic S.").setNumber(18)
				.setShortName("Lakic").setCountryId(59)
				.build();
		Player sub5 = new PlayerBuilder(factory.player()).setTeam(Team.HOME)
				.setType(PlayerType.PLAYER).setName("Lovren D.").setNumber(4)
				.setShortName("Lovren").setCountryId(59)
				.addIncident(new IncidentBuilder(factory.incident()).setId(7).build())
				.build();
		// This player's short name is the same as the full name, and the country id is 0. In the
		// feed the LN value matches, and the LO field has no value.
		Player sub6 = new PlayerBuilder(factory.player()).setTeam(Team.HOME)
				.setType(PlayerType.PLAYER).setName("Perisic I.").setNumber(17)
				.setShortName("Perisic I.").setCountryId(0)
				.build();
		Player sub7 = new PlayerBuilder(factory.player()).setTeam(Team.HOME)
				.setType(PlayerType.PLAYER).setName("Petric M.").setNumber(21)
				.setShortName("Petric").setCountryId(59)
				.addIncident(new IncidentBuilder(factory.incident()).setId(7).build())
				.build();
		Player sub8 = new PlayerBuilder(factory.player()).setTeam(Team.HOME)
				.setType(PlayerType.PLAYER).setName("Pletikosa S.").setNumber(1)
				.setShortName("Pletikosa").setCountryId(59)
				.build();
		Player sub9 = new PlayerBuilder(factory.player()).setTeam(Team.HOME)
				.setType(PlayerType.PLAYER).setName("Schildenfeld G.").setNumber(13)
				.setShortName("Schildenfeld").setCountryId(59)
				.build();
		Player sub10= new PlayerBuilder(factory.player()).setTeam(Team.HOME)
				.setType(PlayerType.PLAYER).setName("Strinic I.").setNumber(2)
				.setShortName("Strinic").setCountryId(59)
				.addIncident(new IncidentBuilder(factory.incident()).setId(7).build())
				.build();
		Player sub11 = new PlayerBuilder(factory.player()).setTeam(Team.HOME)
				.setType(PlayerType.PLAYER).setName("Vrsaljko S.").setNumber(24)
				.setShortName("Vrsaljko").setCountryId(59)
				.addIncident(new IncidentBuilder(factory.incident()).setId(7).build())
				.build();
		// First away substitute. Its LH value is 11, the same as the first home substitute, so LH
		// counts separately per side.
		Player awaySub1 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY)
				.setType(PlayerType.PLAYER).setName("Hubnik M.").setNumber(14)
				.setShortName("Hubnik").setCountryId(62)
				.addIncident(new IncidentBuilder(factory.incident()).setId(7).build())
				.build();
		Player awaySub2 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY)
				.setType(PlayerType.PLAYER).setName("Lastuvka J.").setNumber(16)
				.setShortName("Lastuvka").setCountryId(62)
				.build();
		Player awaySub3 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY)
				.setType(PlayerType.PLAYER).setName("Limbersky D.").setNumber(2)
				.setShortName("Limbersky").setCountryId(62)
				.addIncident(new IncidentBuilder(factory.incident()).setId(7).build())
				.build();
		Player awaySub4 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY)
				.setType(PlayerType.PLAYER).setName("Necid T.").setNumber(7)
				.setShortName("Necid").setCountryId(62)
				.addIncident(new IncidentBuilder(factory.incident()).setId(7).build())
				.build();
		Player awaySub5 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY)
				.setType(PlayerType.PLAYER).setName("Pudil D.").setNumber(11)
				.setShortName("Pudil").setCountryId(62)
				.addIncident(new IncidentBuilder(factory.incident()).setId(7).build())
				.build();
		Player awaySub6 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY)
				.setType(PlayerType.PLAYER).setName("Rajnoch J.").setNumber(4)
				.setShortName("Rajnoch").setCountryId(62)
				.addIncident(new IncidentBuilder(factory.incident()).setId(7).build())
				.build();
		Player awaySub7 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY)
				.setType(PlayerType.PLAYER).setName("Stajner J.").setNumber(18)
				.setShortName("Stajner").setCountryId(62)
				.addIncident(new IncidentBuilder(factory.incident()).setId(7).build())
				.build();

		// Groups are added in feed order, starting lineups first and then substitutes. Inside each
		// group all home players come before all away players, matching the LC÷1 and LC÷2 sections
		// of the feed.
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

		// One record per player, in the order the players are added to the groups. LI is the full
		// name, LN the short name, LJ the shirt number and LO the country id, and each LII is one
		// incident id. Any change to a builder call above needs the same change here, and the
		// reverse, or the two forms stop describing the same lineup.
		data.feed = "LB÷Starting Lineups¬LC÷1¬~LH÷0¬LI÷Corluka V.¬LN÷Corluka¬LJ÷5¬LO÷59¬LK÷1¬LG÷1¬LII÷6¬LL÷3¬~LH÷1¬LI÷Eduardo¬LN÷Eduardo¬LJ÷9¬LO÷59¬LK÷1¬LG÷1¬LII÷3¬LII÷6¬LL÷8¬~LH÷2¬LI÷Ilicevic I.¬LN÷Ilicevic¬LJ÷15¬LO÷59¬LK÷1¬LG÷1¬LII÷3¬LII÷6¬LL÷9¬~LH÷3¬LI÷Kalinic N.¬LN÷Kalinic¬LJ÷14¬LO÷59¬LK÷1¬LG÷1¬LII÷3¬LII÷3¬LII÷6¬LL÷11¬~LH÷4¬LI÷Kranjcar N.¬LN÷Kranjcar¬LJ÷19¬LO÷59¬LK÷1¬LG÷1¬LL÷10¬~LH÷5¬LI÷Pranjic D.¬LN÷Pranjic¬LJ÷6¬LO÷59¬LK÷1¬LG÷1¬LII÷6¬LL÷5¬~LH÷6¬LI÷Rakitic I.¬LN÷Rakitic¬LJ÷7¬LO÷59¬LK÷1¬LG÷1¬LL÷7¬~LH÷7¬LI÷Runje V.¬LN÷Runje¬LJ÷12¬LO÷59¬LK÷1¬LG÷3¬LL÷1¬~LH÷8¬LI÷Simunic J.¬LN÷Simunic¬LJ÷3¬LO÷59¬LK÷1¬LG÷1¬LL÷4¬~LH÷9¬LI÷Srna D.¬LN÷Srna¬LJ÷11¬LO÷59¬LK÷1¬LG÷1¬LL÷2¬~LH÷10¬LI÷Vukojevic O.¬LN÷Vukojevic¬LJ÷8¬LO÷59¬LK÷1¬LG÷1¬LII÷6¬LL÷6¬~LC÷2¬~LH÷0¬LI÷Cech P.¬LN÷Cech¬LJ÷1¬LO÷62¬LK÷1¬LG÷3¬LL÷1¬~LH÷1¬LI÷Hubnik R.¬LN÷Hubnik¬LJ÷5¬LO÷62¬LK÷1¬LG÷1¬LL÷3¬~LH÷2¬LI÷Hubschman T.¬LN÷Hubschman¬LJ÷17¬LO÷62¬LK÷1¬LG÷1¬LL÷6¬~LH÷3¬LI÷Kadlec M.¬LN÷Kadlec¬LJ÷3¬LO÷62¬LK÷1¬LG÷1¬LII÷1¬LII÷6¬LL÷5¬~LH÷4¬LI÷Petrzela M.¬LN÷Petrzela¬LJ÷15¬LO÷62¬LK÷1¬LG÷1¬LII÷6¬LL÷8¬~LH÷5¬LI÷Plasil J.¬LN÷Plasil¬LJ÷13¬LO÷62¬LK÷1¬LG÷1¬LII÷6¬LL÷10¬~LH÷6¬LI÷Polak J.¬LN÷Polak¬LJ÷8¬LO÷62¬LK÷1¬LG÷1¬LII÷6¬LL÷7¬~LH÷7¬LI÷Pospech Z.¬LN÷Pospech¬LJ÷12¬LO÷62¬LK÷1¬LG÷1¬LL÷2¬~LH÷8¬LI÷Rezek J.¬LN÷Rezek¬LJ÷9¬LO÷62¬LK÷1¬LG÷1¬LII÷6¬LL÷11¬~LH÷9¬LI÷Rosicky T.¬LN÷Rosicky¬LJ÷10¬LO÷62¬LK÷1¬LG÷1¬LII÷3¬LII÷6¬LL÷9¬~LH÷10¬LI÷Sivok T.¬LN÷Sivok¬LJ÷6¬LO÷62¬LK÷1¬LG÷1¬LII÷3¬LL÷4¬~LB÷Substitutes¬LC÷1¬~LH÷11¬LI÷Badelj M.¬LN÷Badelj¬LJ÷22¬LO÷59¬LK÷2¬LG÷1¬~LH÷12¬LI÷Dujmovic T.¬LN÷Dujmovic¬LJ÷16¬LO÷59¬LK÷2¬LG÷1¬LII÷7¬LII÷1¬~LH÷13¬LI÷Jelavic N.¬LN÷Jelavic¬LJ÷20¬LO÷59¬LK÷2¬LG÷1¬LII÷7¬~LH÷14¬LI÷Lakic S.¬LN÷Lakic¬LJ÷18¬LO÷59¬LK÷2¬LG÷1¬~LH÷15¬LI÷Lovren D.¬LN÷Lovren¬LJ÷4¬LO÷59¬LK÷2¬LG÷1¬LII÷7¬~LH÷16¬LI÷Perisic I.¬LN÷Perisic I.¬LJ÷17¬LO÷¬LK÷2¬LG÷1¬~LH÷17¬LI÷Petric M.¬LN÷Petric¬LJ÷21¬LO÷59¬LK÷2¬LG÷1¬LII÷7¬~LH÷18¬LI÷Pletikosa S.¬LN÷Pletikosa¬LJ÷1¬LO÷59¬LK÷2¬LG÷1¬~LH÷19¬LI÷Schildenfeld G.¬LN÷Schildenfeld¬LJ÷13¬LO÷59¬LK÷2¬LG÷1¬~LH÷20¬LI÷Strinic I.¬LN÷Strinic¬LJ÷2¬LO÷59¬LK÷2¬LG÷1¬LII÷7¬~LH÷21¬LI÷Vrsaljko S.¬LN÷Vrsaljko¬LJ÷24¬LO÷59¬LK÷2¬LG÷1¬LII÷7¬~LC÷2¬~LH÷11¬LI÷Hubnik M.¬LN÷Hubnik¬LJ÷14¬LO÷62¬LK÷2¬LG÷1¬LII÷7¬~LH÷12¬LI÷Lastuvka J.¬LN÷Lastuvka¬LJ÷16¬LO÷62¬LK÷2¬LG÷1¬~LH÷13¬LI÷Limbersky D.¬LN÷Limbersky¬LJ÷2¬LO÷62¬LK÷2¬LG÷1¬LII÷7¬~LH÷14¬LI÷Necid T.¬LN÷Necid¬LJ÷7¬LO÷62¬LK÷2¬LG÷1¬LII÷7¬~LH÷15¬LI÷Pudil D.¬LN÷Pudil¬LJ÷11¬LO÷62¬LK÷2¬LG÷1¬LII÷7¬~LH÷16¬LI÷Rajnoch J.¬LN÷Rajnoch¬LJ÷4¬LO÷62¬LK÷2¬LG÷1¬LII÷7¬~LH÷17¬LI÷Stajner J.¬LN÷Stajner¬LJ÷18¬LO÷62¬LK÷2¬LG÷1¬LII÷7¬~";

		// The feed and the lineup are set together, so a returned Data is never half filled.
		data.lineup = lineup;
		return data;
	}
}
