package eu.ralravik.javalib.data.event.lineup.factory;

import eu.ralravik.javalib.data.event.lineup.Lineup;
import eu.ralravik.javalib.data.event.lineup.Player;
import eu.ralravik.javalib.data.event.lineup.PlayerType;
import eu.ralravik.javalib.data.event.lineup.Team;
import eu.ralravik.javalib.data.event.lineup.builder.GroupBuilder;
import eu.ralravik.javalib.data.event.lineup.builder.IncidentBuilder;
import eu.ralravik.javalib.data.event.lineup.builder.LineupBuilder;
import eu.ralravik.javalib.data.event.lineup.builder.PlayerBuilder;

public class LineupMockFactory {

	/**
	 * Plain holder pairing a feed string with the Lineup it should produce. Both fields are public
	 * and are set only by the factory methods, so a test can parse feed and compare the result
	 * with lineup.
	 */
	public static class Data{
		public String feed;
		
		public Lineup lineup;
	}

	/**
	 * Builds a mock Australian rules lineup (starting lineups, substitutes and coaches)
	 * together with its matching feed string.
	 */
	public static Data makeAussieRules(ModelFactory factory){
		// Fill lineup and feed from the same player list. Any change to a player has to be made in
		// both places.
		Data data = new Data();
		
		// Home starters. Their order here and in addHomePlayer must follow the feed records LH÷0
		// to LH÷17. Each field maps to one feed key: name to LI, short name to LN, number to LJ
		// and country id to LO.
		Player player0 = new PlayerBuilder(factory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Byrne C.").setNumber(38).setShortName("Byrne").setCountryId(24).build();
		Player player1 = new PlayerBuilder(factory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Casboult L.").setNumber(41).setShortName("Casboult").setCountryId(24).build();
		Player player2 = new PlayerBuilder(factory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Cripps P.").setNumber(9).setShortName("Cripps").setCountryId(24).addIncident(new IncidentBuilder(factory.incident()).setId(179).build()).build();
		Player player3 = new PlayerBuilder(factory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Curnow E.").setNumber(35).setShortName("Curnow").setCountryId(24).build();
		Player player4 = new PlayerBuilder(factory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Docherty S.").setNumber(16).setShortName("Docherty").setCountryId(24).build();
		Player player5 = new PlayerBuilder(factory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Gibbs B.").setNumber(4).setShortName("Gibbs").setCountryId(24).addIncident(new IncidentBuilder(factory.incident()).setId(3).build()).build();
		Player player6 = new PlayerBuilder(factory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Jamison M.").setNumber(40).setShortName("Jamison").setCountryId(24).build();
		// Incidents are added in feed order and repeats are kept. Jones L. carries 179, 3, 3, 179,
		// and the feed lists LII÷179¬LII÷3¬LII÷3¬LII÷179. A parser that drops or sorts duplicates
		// would no longer match.
		Player player7 = new PlayerBuilder(factory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Jones L.").setNumber(14).setShortName("Jones").setCountryId(24).addIncident(new IncidentBuilder(factory.incident()).setId(179).build()).addIncident(new IncidentBuilder(factory.incident()).setId(3).build()).addIncident(new IncidentBuilder(factory.incident()).setId(3).build()).addIncident(new IncidentBuilder(factory.incident()).setId(179).build()).build();
		Player player8 = new PlayerBuilder(factory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Kreuzer M.").setNumber(8).setShortName("Kreuzer").setCountryId(24).addIncident(new IncidentBuilder(factory.incident()).setId(3).build()).addIncident(new IncidentBuilder(factory.incident()).setId(3).build()).build();
		Player player9 = new PlayerBuilder(factory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Lamb J.").setNumber(13).setShortName("Lamb").setCountryId(24).addIncident(new IncidentBuilder(factory.incident()).setId(3).build()).addIncident(new IncidentBuilder(factory.incident()).setId(179).build()).addIncident(new IncidentBuilder(factory.incident()).setId(3).build()).build();
		Player player10 = new PlayerBuilder(factory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Murphy M.").setNumber(3).setShortName("Murphy").setCountryId(24).addIncident(new IncidentBuilder(factory.incident()).setId(3).build()).build();
		Player player11 = new PlayerBuilder(factory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Plowman L.").setNumber(30).setShortName("Plowman").setCountryId(24).build();
		Player player12 = new PlayerBuilder(factory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Rowe S.").setNumber(17).setShortName("Rowe").setCountryId(24).addIncident(new IncidentBuilder(factory.incident()).setId(179).build()).addIncident(new IncidentBuilder(factory.incident()).setId(3).build()).build();
		Player player13 = new PlayerBuilder(factory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Simpson K.").setNumber(6).setShortName("Simpson").setCountryId(24).build();
		Player player14 = new PlayerBuilder(factory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Sumner L.").setNumber(28).setShortName("Sumner").setCountryId(24).addIncident(new IncidentBuilder(factory.incident()).setId(3).build()).build();
		Player player15 = new PlayerBuilder(factory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Thomas D.").setNumber(18).setShortName("Thomas").setCountryId(24).build();
		Player player16 = new PlayerBuilder(factory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Walker A.").setNumber(1).setShortName("Walker").setCountryId(24).build();
		Player player17 = new PlayerBuilder(factory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Wright M.").setNumber(11).setShortName("Wright").setCountryId(24).build();
		// Away starters. In the feed, LH restarts at 0 after LC÷2, so Boak T. is LH÷0 just as
		// Byrne C. is on the home side. The index counts within one side, not across both teams.
		Player player18 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Boak T.").setNumber(1).setShortName("Boak").setCountryId(24).addIncident(new IncidentBuilder(factory.incident()).setId(179).build()).addIncident(new IncidentBuilder(factory.incident()).setId(3).build()).build();
		Player player19 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Broadbent M.").setNumber(5).setShortName("Broadbent").setCountryId(24).addIncident(new IncidentBuilder(factory.incident()).setId(179).build()).addIncident(new IncidentBuilder(factory.incident()).setId(3).build()).build();
		Player player20 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Byrne-Jones D.").setNumber(33).setShortName("Byrne-Jones").setCountryId(24).build();
		Player player21 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Dixon C.").setNumber(22).setShortName("Dixon").setCountryId(24).addIncident(new IncidentBuilder(factory.incident()).setId(3).build()).addIncident(new IncidentBuilder(factory.incident()).setId(179).build()).addIncident(new IncidentBuilder(factory.incident()).setId(179).build()).addIncident(new IncidentBuilder(factory.incident()).setId(3).build()).build();
		Player player22 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Ebert B.").setNumber(7).setShortName("Ebert").setCountryId(24).addIncident(new IncidentBuilder(factory.incident()).setId(3).build()).build();
		Player player23 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Hombsch J.").setNumber(36).setShortName("Hombsch").setCountryId(24).build();
		Player player24 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Impey J.").setNumber(24).setShortName("Impey").setCountryId(24).build();
		Player player25 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Jonas T.").setNumber(42).setShortName("Jonas").setCountryId(24).build();
		Player player26 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Krakouer N.").setNumber(48).setShortName("Krakouer").setCountryId(24).build();
		Player player27 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Neade J.").setNumber(3).setShortName("Neade").setCountryId(24).addIncident(new IncidentBuilder(factory.incident()).setId(179).build()).build();
		Player player28 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Pittard J.").setNumber(29).setShortName("Pittard").setCountryId(24).addIncident(new IncidentBuilder(factory.incident()).setId(179).build()).addIncident(new IncidentBuilder(factory.incident()).setId(179).build()).build();
		Player player29 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Polec J. .").setNumber(21).setShortName("Polec").setCountryId(24).addIncident(new IncidentBuilder(factory.incident()).setId(179).build()).build();
		Player player30 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Stewart P.").setNumber(14).setShortName("Stewart").setCountryId(24).build();
		Player player31 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Trengove J.").setNumber(12).setShortName("Trengove").setCountryId(24).addIncident(new IncidentBuilder(factory.incident()).setId(3).build()).build();
		Player player32 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Westhoff J.").setNumber(39).setShortName("Westhoff").setCountryId(24).addIncident(new IncidentBuilder(factory.incident()).setId(3).build()).addIncident(new IncidentBuilder(factory.incident()).setId(3).build()).addIncident(new IncidentBuilder(factory.incident()).setId(179).build()).build();
		Player player33 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Wines O.").setNumber(16).setShortName("Wines").setCountryId(24).addIncident(new IncidentBuilder(factory.incident()).setId(179).build()).build();
		Player player34 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Wingard C.").setNumber(20).setShortName("Wingard").setCountryId(24).addIncident(new IncidentBuilder(factory.incident()).setId(179).build()).addIncident(new IncidentBuilder(factory.incident()).setId(3).build()).addIncident(new IncidentBuilder(factory.incident()).setId(3).build()).build();
		Player player35 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Young A.").setNumber(40).setShortName("Young").setCountryId(24).addIncident(new IncidentBuilder(factory.incident()).setId(179).build()).addIncident(new IncidentBuilder(factory.incident()).setId(179).build()).addIncident(new IncidentBuilder(factory.incident()).setId(3).build()).build();
		// Home substitutes. Their LH values continue from the starters (18 to 21) instead of
		// restarting at 0. Their records carry LK÷2 where the starters carry LK÷1.
		Player player36 = new PlayerBuilder(factory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Armfield D.").setNumber(2).setShortName("Armfield").setCountryId(24).addIncident(new IncidentBuilder(factory.incident()).setId(179).build()).addIncident(new IncidentBuilder(factory.incident()).setId(179).build()).build();
		Player player37 = new PlayerBuilder(factory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Everitt A.").setNumber(33).setShortName("Everitt").setCountryId(24).addIncident(new IncidentBuilder(factory.incident()).setId(3).build()).addIncident(new IncidentBuilder(factory.incident()).setId(3).build()).addIncident(new IncidentBuilder(factory.incident()).setId(179).build()).addIncident(new IncidentBuilder(factory.incident()).setId(3).build()).build();
		Player player38 = new PlayerBuilder(factory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Kerridge S.").setNumber(20).setShortName("Kerridge").setCountryId(24).build();
		Player player39 = new PlayerBuilder(factory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Tuohy Z.").setNumber(42).setShortName("Tuohy").setCountryId(24).addIncident(new IncidentBuilder(factory.incident()).setId(3).build()).build();
		// Away substitutes. They reuse LH÷18 to LH÷21, which are the same values as the home
		// substitutes, because each side counts separately.
		Player player40 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Ah Chee B.").setNumber(41).setShortName("Ah Chee").setCountryId(24).build();
		Player player41 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Amon K.").setNumber(15).setShortName("Amon").setCountryId(24).addIncident(new IncidentBuilder(factory.incident()).setId(3).build()).build();
		Player player42 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Hartlett H.").setNumber(8).setShortName("Hartlett").setCountryId(24).addIncident(new IncidentBuilder(factory.incident()).setId(3).build()).build();
		Player player43 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("O'Shea C.").setNumber(13).setShortName("O'Shea").setCountryId(24).build();
		// Coaches are built as PlayerType.OTHERS, and their feed records carry LG÷2 instead of
		// LG÷1. The number -1 has no digits in the feed, which shows as the empty field LJ÷¬. The
		// short name is the full "Bolton B." and matches LN in the feed.
		Player player44 = new PlayerBuilder(factory.player()).setTeam(Team.HOME).setType(PlayerType.OTHERS).setName("Bolton B.").setNumber(-1).setShortName("Bolton B.").setCountryId(24).build();
		Player player45 = new PlayerBuilder(factory.player()).setTeam(Team.AWAY).setType(PlayerType.OTHERS).setName("Hinkley K.").setNumber(-1).setShortName("Hinkley K.").setCountryId(24).build();
		
		// Group order (Starting Lineups, Substitutes, Coaches) must follow the LB records in the
		// feed. Within each group, home players are added before away players, the same way LC÷1
		// comes before LC÷2. Each player's setTeam value has to agree with whether it goes through
		// addHomePlayer or addAwayPlayer.
		Lineup lineup = new LineupBuilder(factory.lineup()).setFormationName("").addGroup(
				new GroupBuilder(factory.group()).setName("Starting Lineups").addHomePlayer(player0).addHomePlayer(player1).addHomePlayer(player2).addHomePlayer(player3).addHomePlayer(player4).addHomePlayer(player5).addHomePlayer(player6).addHomePlayer(player7).addHomePlayer(player8).addHomePlayer(player9).addHomePlayer(player10).addHomePlayer(player11).addHomePlayer(player12).addHomePlayer(player13).addHomePlayer(player14).addHomePlayer(player15).addHomePlayer(player16).addHomePlayer(player17).addAwayPlayer(player18).addAwayPlayer(player19).addAwayPlayer(player20).addAwayPlayer(player21).addAwayPlayer(player22).addAwayPlayer(player23).addAwayPlayer(player24).addAwayPlayer(player25).addAwayPlayer(player26).addAwayPlayer(player27).addAwayPlayer(player28).addAwayPlayer(player29).addAwayPlayer(player30).addAwayPlayer(player31).addAwayPlayer(player32).addAwayPlayer(player33).addAwayPlayer(player34).addAwayPlayer(player35).build()).addGroup(
				new GroupBuilder(factory.group()).setName("Substitutes").addHomePlayer(player36).addHomePlayer(player37).addHomePlayer(player38).addHomePlayer(player39).addAwayPlayer(player40).addAwayPlayer(player41).addAwayPlayer(player42).addAwayPlayer(player43).build()).addGroup(
				new GroupBuilder(factory.group()).setName("Coaches").addHomePlayer(player44).addAwayPlayer(player45).build()).build();
		
		// Feed layout as used here: "÷" separates a key from its value, "¬" ends a field, and "~"
		// ends a record. LB opens a group and LC÷1 or LC÷2 opens the home or away side within it.
		// Each LH record then holds one player's fields, with zero or more LII incident ids. The
		// string must end with "~" so the last coach record is closed. Example: home starter 2
		// becomes "LH÷2¬LI÷Cripps P.¬LN÷Cripps¬LJ÷9¬LO÷24¬LK÷1¬LG÷1¬LII÷179¬~". Adding or
		// reordering a player here without the same change above makes the parsed lineup differ
		// from data.lineup.
		data.feed = "LB÷Starting Lineups¬LC÷1¬~LH÷0¬LI÷Byrne C.¬LN÷Byrne¬LJ÷38¬LO÷24¬LK÷1¬LG÷1¬~LH÷1¬LI÷Casboult L.¬LN÷Casboult¬LJ÷41¬LO÷24¬LK÷1¬LG÷1¬~LH÷2¬LI÷Cripps P.¬LN÷Cripps¬LJ÷9¬LO÷24¬LK÷1¬LG÷1¬LII÷179¬~LH÷3¬LI÷Curnow E.¬LN÷Curnow¬LJ÷35¬LO÷24¬LK÷1¬LG÷1¬~LH÷4¬LI÷Docherty S.¬LN÷Docherty¬LJ÷16¬LO÷24¬LK÷1¬LG÷1¬~LH÷5¬LI÷Gibbs B.¬LN÷Gibbs¬LJ÷4¬LO÷24¬LK÷1¬LG÷1¬LII÷3¬~LH÷6¬LI÷Jamison M.¬LN÷Jamison¬LJ÷40¬LO÷24¬LK÷1¬LG÷1¬~LH÷7¬LI÷Jones L.¬LN÷Jones¬LJ÷14¬LO÷24¬LK÷1¬LG÷1¬LII÷179¬LII÷3¬LII÷3¬LII÷179¬~LH÷8¬LI÷Kreuzer M.¬LN÷Kreuzer¬LJ÷8¬LO÷24¬LK÷1¬LG÷1¬LII÷3¬LII÷3¬~LH÷9¬LI÷Lamb J.¬LN÷Lamb¬LJ÷13¬LO÷24¬LK÷1¬LG÷1¬LII÷3¬LII÷179¬LII÷3¬~LH÷10¬LI÷Murphy M.¬LN÷Murphy¬LJ÷3¬LO÷24¬LK÷1¬LG÷1¬LII÷3¬~LH÷11¬LI÷Plowman L.¬LN÷Plowman¬LJ÷30¬LO÷24¬LK÷1¬LG÷1¬~LH÷12¬LI÷Rowe S.¬LN÷Rowe¬LJ÷17¬LO÷24¬LK÷1¬LG÷1¬LII÷179¬LII÷3¬~LH÷13¬LI÷Simpson K.¬LN÷Simpson¬LJ÷6¬LO÷24¬LK÷1¬LG÷1¬~LH÷14¬LI÷Sumner L.¬LN÷Sumner¬LJ÷28¬LO÷24¬LK÷1¬LG÷1¬LII÷3¬~LH÷15¬LI÷Thomas D.¬LN÷Thomas¬LJ÷18¬LO÷24¬LK÷1¬LG÷1¬~LH÷16¬LI÷Walker A.¬LN÷Walker¬LJ÷1¬LO÷24¬LK÷1¬LG÷1¬~LH÷17¬LI÷Wright M.¬LN÷Wright¬LJ÷11¬LO÷24¬LK÷1¬LG÷1¬~LC÷2¬~LH÷0¬LI÷Boak T.¬LN÷Boak¬LJ÷1¬LO÷24¬LK÷1¬LG÷1¬LII÷179¬LII÷3¬~LH÷1¬LI÷Broadbent M.¬LN÷Broadbent¬LJ÷5¬LO÷24¬LK÷1¬LG÷1¬LII÷179¬LII÷3¬~LH÷2¬LI÷Byrne-Jones D.¬LN÷Byrne-Jones¬LJ÷33¬LO÷24¬LK÷1¬LG÷1¬~LH÷3¬LI÷Dixon C.¬LN÷Dixon¬LJ÷22¬LO÷24¬LK÷1¬LG÷1¬LII÷3¬LII÷179¬LII÷179¬LII÷3¬~LH÷4¬LI÷Ebert B.¬LN÷Ebert¬LJ÷7¬LO÷24¬LK÷1¬LG÷1¬LII÷3¬~LH÷5¬LI÷Hombsch J.¬LN÷Hombsch¬LJ÷36¬LO÷24¬LK÷1¬LG÷1¬~LH÷6¬LI÷Impey J.¬LN÷Impey¬LJ÷24¬LO÷24¬LK÷1¬LG÷1¬~LH÷7¬LI÷Jonas T.¬LN÷Jonas¬LJ÷42¬LO÷24¬LK÷1¬LG÷1¬~LH÷8¬LI÷Krakouer N.¬LN÷Krakouer¬LJ÷48¬LO÷24¬LK÷1¬LG÷1¬~LH÷9¬LI÷Neade J.¬LN÷Neade¬LJ÷3¬LO÷24¬LK÷1¬LG÷1¬LII÷179¬~LH÷10¬LI÷Pittard J.¬LN÷Pittard¬LJ÷29¬LO÷24¬LK÷1¬LG÷1¬LII÷179¬LII÷179¬~LH÷11¬LI÷Polec J. .¬LN÷Polec¬LJ÷21¬LO÷24¬LK÷1¬LG÷1¬LII÷179¬~LH÷12¬LI÷Stewart P.¬LN÷Stewart¬LJ÷14¬LO÷24¬LK÷1¬LG÷1¬~LH÷13¬LI÷Trengove J.¬LN÷Trengove¬LJ÷12¬LO÷24¬LK÷1¬LG÷1¬LII÷3¬~LH÷14¬LI÷Westhoff J.¬LN÷Westhoff¬LJ÷39¬LO÷24¬LK÷1¬LG÷1¬LII÷3¬LII÷3¬LII÷179¬~LH÷15¬LI÷Wines O.¬LN÷Wines¬LJ÷16¬LO÷24¬LK÷1¬LG÷1¬LII÷179¬~LH÷16¬LI÷Wingard C.¬LN÷Wingard¬LJ÷20¬LO÷24¬LK÷1¬LG÷1¬LII÷179¬LII÷3¬LII÷3¬~LH÷17¬LI÷Young A.¬LN÷Young¬LJ÷40¬LO÷24¬LK÷1¬LG÷1¬LII÷179¬LII÷179¬LII÷3¬~LB÷Substitutes¬LC÷1¬~LH÷18¬LI÷Armfield D.¬LN÷Armfield¬LJ÷2¬LO÷24¬LK÷2¬LG÷1¬LII÷179¬LII÷179¬~LH÷19¬LI÷Everitt A.¬LN÷Everitt¬LJ÷33¬LO÷24¬LK÷2¬LG÷1¬LII÷3¬LII÷3¬LII÷179¬LII÷3¬~LH÷20¬LI÷Kerridge S.¬LN÷Kerridge¬LJ÷20¬LO÷24¬LK÷2¬LG÷1¬~LH÷21¬LI÷Tuohy Z.¬LN÷Tuohy¬LJ÷42¬LO÷24¬LK÷2¬LG÷1¬LII÷3¬~LC÷2¬~LH÷18¬LI÷Ah Chee B.¬LN÷Ah Chee¬LJ÷41¬LO÷24¬LK÷2¬LG÷1¬~LH÷19¬LI÷Amon K.¬LN÷Amon¬LJ÷15¬LO÷24¬LK÷2¬LG÷1¬LII÷3¬~LH÷20¬LI÷Hartlett H.¬LN÷Hartlett¬LJ÷8¬LO÷24¬LK÷2¬LG÷1¬LII÷3¬~LH÷21¬LI÷O'Shea C.¬LN÷O'Shea¬LJ÷13¬LO÷24¬LK÷2¬LG÷1¬~LB÷Coaches¬LC÷1¬~LH÷22¬LI÷Bolton B.¬LN÷Bolton B.¬LJ÷¬LO÷24¬LK÷2¬LG÷2¬~LC÷2¬~LH÷22¬LI÷Hinkley K.¬LN÷Hinkley K.¬LJ÷¬LO÷24¬LK÷2¬LG÷2¬~";
		
		// The lineup is stored only after the feed string is set, and both refer to the same 46
		// players (18+18 starters, 4+4 substitutes, 1+1 coaches).
		data.lineup = lineup;
		
		return data;
	}

}
