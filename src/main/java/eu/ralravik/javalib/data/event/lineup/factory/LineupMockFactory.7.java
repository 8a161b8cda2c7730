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

/**
 * Builds fixed lineup data and pairs each built lineup with a feed string that lists the same
 * players. The feed is a hand-written literal, so the two only stay in step if they are edited
 * together.
 */
public class LineupMockFactory {

	/**
	 * Plain holder pairing a built lineup with its feed text. Both fields are public and mutable,
	 * and they stay null until a factory method assigns them; the method below sets both before
	 * returning.
	 */
	public static class Data {
		public Lineup lineup;
		public String feed;
	}

	/**
	 * Builds a soccer lineup in which every player, home and away, gets -1 as number, matching the
	 * "without numbers" case in the method name. The Starting Lineups group holds 11 home and 11
	 * away players, and each of them also sits in exactly one line of the single formation. Home
	 * lines hold 1, 4, 4 and 2 players (1+4+4+2 = 11) and away lines hold 1, 4, 1, 4, 1 (also 11),
	 * following the "1-4-4-2" and "1-4-1-4-1" texts in the feed. Groups list players
	 * alphabetically by full name, while lines use their own order. Every builder reads from
	 * factory, so a null factory fails on the first player.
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
		Player playerBogdanov = new PlayerBuilder(factory.player())
				.setTeam(Team.HOME)
				.setType(PlayerType.PLAYER)
				.setName("Bogdanov A.")
				.setNumber(-1)
				.setShortName("Bogdanov")
				.setCountryId(102)
				.build();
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
		// addIncident is called twice with id 3, so this player carries three incidents, not two.
		// The feed also repeats that id, and removing one side of the duplicate would leave the
		// pair describing different players.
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
		Player playerLogvinenko = new PlayerBuilder(factory.player())
				.setTeam(Team.HOME)
				.setType(PlayerType.PLAYER)
				.setName("Logvinenko Y.")
				.setNumber(-1)
				.setShortName("Logvinenko")
				.setCountryId(102)
				.addIncident(new IncidentBuilder(factory.incident()).setId(6).build())
				.build();
		Player playerMiroshnichenko = new PlayerBuilder(factory.player())
				.setTeam(Team.HOME)
				.setType(PlayerType.PLAYER)
				.setName("Miroshnichenko D.")
				.setNumber(-1)
				.setShortName("Miroshnichenko")
				.setCountryId(102)
				.build();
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
		// The only home goalkeeper, and the sole member of the first home line. The full name
		// carries "(G)" but the short name does not, so the two fields differ by more than the
		// initial.
		Player playerSidelnikov = new PlayerBuilder(factory.player())
				.setTeam(Team.HOME)
				.setType(PlayerType.GOALKEEPER)
				.setName("Sidelnikov A. (G)")
				.setNumber(-1)
				.setShortName("Sidelnikov")
				.setCountryId(102)
				.addIncident(new IncidentBuilder(factory.incident()).setId(6).build())
				.build();
		Player playerSmakov = new PlayerBuilder(factory.player())
				.setTeam(Team.HOME)
				.setType(PlayerType.PLAYER)
				.setName("Smakov S.")
				.setNumber(-1)
				.setShortName("Smakov")
				.setCountryId(102)
				.addIncident(new IncidentBuilder(factory.incident()).setId(6).build())
				.build();
		Player playerSomko = new PlayerBuilder(factory.player())
				.setTeam(Team.HOME)
				.setType(PlayerType.PLAYER)
				.setName("Somko D.")
				.setNumber(-1)
				.setShortName("Somko")
				.setCountryId(102)
				.build();
		Player playerVorotnikov = new PlayerBuilder(factory.player())
				.setTeam(Team.HOME)
				.setType(PlayerType.PLAYER)
				.setName("Vorotnikov I.")
				.setNumber(-1)
				.setShortName("Vorotnikov")
				.setCountryId(102)
				.build();
		// Away players start here. Every away player uses country id 108 and every home player
		// uses 102, so a player moved between teams needs both setTeam and setCountryId changed.
		Player playerAdzhiniyazov = new PlayerBuilder(factory.player())
				.setTeam(Team.AWAY)
				.setType(PlayerType.PLAYER)
				.setName("Adzhiniyazov M.")
				.setNumber(-1)
				.setShortName("Adzhiniyazov")
				.setCountryId(108)
				.build();
		Player playerBaimatov = new PlayerBuilder(factory.player())
				.setTeam(Team.AWAY)
				.setType(PlayerType.PLAYER)
				.setName("Baimatov A.")
				.setNumber(-1)
				.setShortName("Baimatov")
				.setCountryId(108)
				.build();
		Player playerKichin = new PlayerBuilder(factory.player())
				.setTeam(Team.AWAY)
				.setType(PlayerType.PLAYER)
				.setName("Kichin V.")
				.setNumber(-1)
				.setShortName("Kichin")
				.setCountryId(108)
				.build();
		// The full name is "Kum Maka" but the short name is "Maka Kum". Unlike most players here,
		// the short name is not the surname taken from the full name, so nothing should assume one
		// can be derived from the other.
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
		// The only away goalkeeper, placed alone in the first away line, just as the home
		// goalkeeper is.
		Player playerMatjas = new PlayerBuilder(factory.player())
				.setTeam(Team.AWAY)
				.setType(PlayerType.GOALKEEPER)
				.setName("Matjas P. (G)")
				.setNumber(-1)
				.setShortName("Matjas")
				.setCountryId(108)
				.addIncident(new IncidentBuilder(factory.incident()).setId(6).build())
				.build();
		Player playerMurzaev = new PlayerBuilder(factory.player())
				.setTeam(Team.AWAY)
				.setType(PlayerType.PLAYER)
				.setName("Murzaev M.")
				.setNumber(-1)
				.setShortName("Murzaev")
				.setCountryId(108)
				.addIncident(new IncidentBuilder(factory.incident()).setId(6).build())
				.build();
		// This player and Murzaev each fill a single-player away line, which gives the 1-4-1-4-1
		// shape its two lines of one.
		Player playerShakirov = new PlayerBuilder(factory.player())
				.setTeam(Team.AWAY)
				.setType(PlayerType.PLAYER)
				.setName("Shakirov S.")
				.setNumber(-1)
				.setShortName("Shakirov")
				.setCountryId(108)
				.addIncident(new IncidentBuilder(factory.incident()).setId(6).build())
				.build();
		Player playerSharipov = new PlayerBuilder(factory.player())
				.setTeam(Team.AWAY)
				.setType(PlayerType.PLAYER)
				.setName("Sharipov K.")
				.setNumber(-1)
				.setShortName("Sharipov")
				.setCountryId(108)
				.addIncident(new IncidentBuilder(factory.incident()).setId(6).build())
				.build();
		Player playerSydykov = new PlayerBuilder(factory.player())
				.setTeam(Team.AWAY)
				.setType(PlayerType.PLAYER)
				.setName("Sydykov A.")
				.setNumber(-1)
				.setShortName("Sydykov")
				.setCountryId(108)
				.build();
		Player playerUsanov = new PlayerBuilder(factory.player())
				.setTeam(Team.AWAY)
				.setType(PlayerType.PLAYER)
				.setName("Usanov R.")
				.setNumber(-1)
				.setShortName("Usanov")
				.setCountryId(108)
				.build();
		Player playerVlasichev = new PlayerBuilder(factory.player())
				.setTeam(Team.AWAY)
				.setType(PlayerType.PLAYER)
				.setName("Vlasichev A.")
				.setNumber(-1)
				.setShortName("Vlasichev")
				.setCountryId(108)
				.addIncident(new IncidentBuilder(factory.incident()).setId(6).build())
				.build();

		// Substitutes start here. They go only into the Substitutes group and never into a
		// formation line, so they add no line sizes. There are 11 home substitutes against 8 away,
		// so the two sides of this group are uneven.
		Player playerAkhmetov = new PlayerBuilder(factory.player())
				.setTeam(Team.HOME)
				.setType(PlayerType.PLAYER)
				.setName("Akhmetov Y.")
				.setNumber(-1)
				.setShortName("Akhmetov")
				.setCountryId(102)
				.build();
		Player playerDarabayev = new PlayerBuilder(factory.player())
				.setTeam(Team.HOME)
				.setType(PlayerType.PLAYER)
				.setName("Darabayev A.")
				.setNumber(-1)
				.setShortName("Darabayev")
				.setCountryId(102)
				.addIncident(new IncidentBuilder(factory.incident()).setId(7).build())
				.build();
		// Incident ids are added in the order 7 then 3, and the feed lists them in the same order.
		// Reordering them here without the feed changes the pair.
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
		Player playerGorman = new PlayerBuilder(factory.player())
				.setTeam(Team.HOME)
				.setType(PlayerType.PLAYER)
				.setName("Gorman M.")
				.setNumber(-1)
				.setShortName("Gorman")
				.setCountryId(102)
				.addIncident(new IncidentBuilder(factory.incident()).setId(7).build())
				.build();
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
		Player playerKuantayev = new PlayerBuilder(factory.player())
				.setTeam(Team.HOME)
				.setType(PlayerType.PLAYER)
				.setName("Kuantayev E.")
				.setNumber(-1)
				.setShortName("Kuantayev")
				.setCountryId(102)
				.build();
		Player playerLunin = new PlayerBuilder(factory.player())
				.setTeam(Team.HOME)
				.setType(PlayerType.PLAYER)
				.setName("Lunin S.")
				.setNumber(-1)
				.setShortName("Lunin")
				.setCountryId(102)
				.build();
		Player playerMokin = new PlayerBuilder(factory.player())
				.setTeam(Team.HOME)
				.setType(PlayerType.PLAYER)
				.setName("Mokin A.")
				.setNumber(-1)
				.setShortName("Mokin")
				.setCountryId(102)
				.addIncident(new IncidentBuilder(factory.incident()).setId(7).build())
				.build();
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
		Player playerSuyumbayev = new PlayerBuilder(factory.player())
				.setTeam(Team.HOME)
				.setType(PlayerType.PLAYER)
				.setName("Suyumbayev G.")
				.setNumber(-1)
				.setShortName("Suyumbayev")
				.setCountryId(102)
				.build();
		Player playerTagybergen = new PlayerBuilder(factory.player())
				.setTeam(Team.HOME)
				.setType(PlayerType.PLAYER)
				.setName("Tagybergen A.")
				.setNumber(-1)
				.setShortName("Tagybergen")
				.setCountryId(102)
				.build();

		// Away substitutes, 8 in all (Esenkul through Zhyrgalbek), compared with 11 home
		// substitutes.
		Player playerEsenkul = new PlayerBuilder(factory.player())
				.setTeam(Team.AWAY)
				.setType(PlayerType.PLAYER)
				.setName("Esenkul C.")
				.setNumber(-1)
				.setShortName("Esenkul")
				.setCountryId(108)
				.addIncident(new IncidentBuilder(factory.incident()).setId(7).build())
				.build();
		Player playerFilatov = new PlayerBuilder(factory.player())
				.setTeam(Team.AWAY)
				.setType(PlayerType.PLAYER)
				.setName("Filatov I.")
				.setNumber(-1)
				.setShortName("Filatov")
				.setCountryId(108)
				.addIncident(new IncidentBuilder(factory.incident()).setId(7).build())
				.build();
		Player playerKashuba = new PlayerBuilder(factory.player())
				.setTeam(Team.AWAY)
				.setType(PlayerType.PLAYER)
				.setName("Kashuba V.")
				.setNumber(-1)
				.setShortName("Kashuba")
				.setCountryId(108)
				.addIncident(new IncidentBuilder(factory.incident()).setId(7).build())
				.build();
		Player playerKasian = new PlayerBuilder(factory.player())
				.setTeam(Team.AWAY)
				.setType(PlayerType.PLAYER)
				.setName("Kasian V.")
				.setNumber(-1)
				.setShortName("Kasian")
				.setCountryId(108)
				.build();
		Player playerKudayberdiev = new PlayerBuilder(factory.player())
				.setTeam(Team.AWAY)
				.setType(PlayerType.PLAYER)
				.setName("Kudayberdiev M.")
				.setNumber(-1)
				.setShortName("Kudayberdiev")
				.setCountryId(108)
				.addIncident(new IncidentBuilder(factory.incident()).setId(7).build())
				.build();
		Player playerTego = new PlayerBuilder(factory.player())
				.setTeam(Team.AWAY)
				.setType(PlayerType.PLAYER)
				.setName("Tego D.")
				.setNumber(-1)
				.setShortName("Tego")
				.setCountryId(108)
				.build();
		Player playerTetteh = new PlayerBuilder(factory.player())
				.setTeam(Team.AWAY)
				.setType(PlayerType.PLAYER)
				.setName("Tetteh D.")
				.setNumber(-1)
				.setShortName("Tetteh")
				.setCountryId(108)
				.addIncident(new IncidentBuilder(factory.incident()).setId(7).build())
				.build();
		// The short name "Zhyrgalbek Uulu" is longer than the surname in the full name "Zhyrgalbek
		// K.", another case where the short name does not come from the full name.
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

		// Data is created fresh on each call, so callers do not share fields between calls. The
		// players built above are shared between the formation lines and the Starting Lineups
		// group within this one lineup.
		Data data = new Data();
		// A literal describing the same players as the lineup above. It uses the same names and
		// short names, the same country ids, and the same incident ids in the same order,
		// including the repeated id 3. Its sections run in the same order as the groups: Starting
		// Lineups, then Substitutes, home before away, with players in each section ordered
		// alphabetically by full name. Any edit to a player, group or line above needs a matching
		// edit here, or the returned pair will disagree.
		data.feed = "LA÷Formation¬LB÷Starting Lineups¬LC÷1¬~LD÷1-4-4-2¬LH÷0¬LI÷Abdulin R.¬LN÷Abdulin¬LJ÷¬LO÷102¬LK÷1¬LG÷1¬LL÷2¬~LH÷1¬LI÷Bogdanov A.¬LN÷Bogdanov¬LJ÷¬LO÷102¬LK÷1¬LG÷1¬LL÷6¬~LH÷2¬LI÷Islamkhan B.¬LN÷Islamkhan¬LJ÷¬LO÷102¬LK÷1¬LG÷1¬LII÷3¬LII÷6¬LL÷7¬~LH÷3¬LI÷Khizhnichenko S.¬LN÷Khizhnichenko¬LJ÷¬LO÷102¬LK÷1¬LG÷1¬LII÷3¬LII÷3¬LII÷6¬LL÷11¬~LH÷4¬LI÷Logvinenko Y.¬LN÷Logvinenko¬LJ÷¬LO÷102¬LK÷1¬LG÷1¬LII÷6¬LL÷4¬~LH÷5¬LI÷Miroshnichenko D.¬LN÷Miroshnichenko¬LJ÷¬LO÷102¬LK÷1¬LG÷1¬LL÷5¬~LH÷6¬LI÷Nuserbajev T.¬LN÷Nuserbajev¬LJ÷¬LO÷102¬LK÷1¬LG÷1¬LII÷3¬LII÷6¬LL÷10¬~LH÷7¬LI÷Sidelnikov A. (G)¬LN÷Sidelnikov¬LJ÷¬LO÷102¬LK÷1¬LG÷3¬LII÷6¬LL÷1¬~LH÷8¬LI÷Smakov S.¬LN÷Smakov¬LJ÷¬LO÷102¬LK÷1¬LG÷1¬LII÷6¬LL÷8¬~LH÷9¬LI÷Somko D.¬LN÷Somko¬LJ÷¬LO÷102¬LK÷1¬LG÷1¬LL÷9¬~LH÷10¬LI÷Vorotnikov I.¬LN÷Vorotnikov¬LJ÷¬LO÷102¬LK÷1¬LG÷1¬LL÷3¬~LC÷2¬~LD÷1-4-1-4-1¬LH÷0¬LI÷Adzhiniyazov M.¬LN÷Adzhiniyazov¬LJ÷¬LO÷108¬LK÷1¬LG÷1¬LL÷2¬LM÷0¬~LH÷1¬LI÷Baimatov A.¬LN÷Baimatov¬LJ÷¬LO÷108¬LK÷1¬LG÷1¬LL÷3¬LM÷0¬~LH÷2¬LI÷Kichin V.¬LN÷Kichin¬LJ÷¬LO÷108¬LK÷1¬LG÷1¬LL÷4¬LM÷0¬~LH÷3¬LI÷Kum Maka¬LN÷Maka Kum¬LJ÷¬LO÷108¬LK÷1¬LG÷1¬LII÷1¬LII÷6¬LL÷8¬LM÷0¬~LH÷4¬LI÷Matjas P. (G)¬LN÷Matjas¬LJ÷¬LO÷108¬LK÷1¬LG÷3¬LII÷6¬LL÷1¬LM÷0¬~LH÷5¬LI÷Murzaev M.¬LN÷Murzaev¬LJ÷¬LO÷108¬LK÷1¬LG÷1¬LII÷6¬LL÷11¬LM÷0¬~LH÷6¬LI÷Shakirov S.¬LN÷Shakirov¬LJ÷¬LO÷108¬LK÷1¬LG÷1¬LII÷6¬LL÷6¬LM÷0¬~LH÷7¬LI÷Sharipov K.¬LN÷Sharipov¬LJ÷¬LO÷108¬LK÷1¬LG÷1¬LII÷6¬LL÷10¬LM÷0¬~LH÷8¬LI÷Sydykov A.¬LN÷Sydykov¬LJ÷¬LO÷108¬LK÷1¬LG÷1¬LL÷9¬LM÷0¬~LH÷9¬LI÷Usanov R.¬LN÷Usanov¬LJ÷¬LO÷108¬LK÷1¬LG÷1¬LL÷5¬LM÷0¬~LH÷10¬LI÷Vlasichev A.¬LN÷Vlasichev¬LJ÷¬LO÷108¬LK÷1¬LG÷1¬LII÷6¬LL÷7¬LM÷0¬~LB÷Substitutes¬LC÷1¬~LD÷1-4-4-2¬LH÷11¬LI÷Akhmetov Y.¬LN÷Akhmetov¬LJ÷¬LO÷102¬LK÷2¬LG÷1¬~LH÷12¬LI÷Darabayev A.¬LN÷Darabayev¬LJ÷¬LO÷102¬LK÷2¬LG÷1¬LII÷7¬~LH÷13¬LI÷Dzholchiev B.¬LN÷Dzholchiev¬LJ÷¬LO÷102¬LK÷2¬LG÷1¬LII÷7¬LII÷3¬~LH÷14¬LI÷Gorman M.¬LN÷Gorman¬LJ÷¬LO÷102¬LK÷2¬LG÷1¬LII÷7¬~LH÷15¬LI÷Konysbayev U.¬LN÷Konysbayev¬LJ÷¬LO÷102¬LK÷2¬LG÷1¬LII÷7¬LII÷3¬~LH÷16¬LI÷Kuantayev E.¬LN÷Kuantayev¬LJ÷¬LO÷102¬LK÷2¬LG÷1¬~LH÷17¬LI÷Lunin S.¬LN÷Lunin¬LJ÷¬LO÷102¬LK÷2¬LG÷1¬~LH÷18¬LI÷Mokin A.¬LN÷Mokin¬LJ÷¬LO÷102¬LK÷2¬LG÷1¬LII÷7¬~LH÷19¬LI÷Nurgaliyev A.¬LN÷Nurgaliyev¬LJ÷¬LO÷102¬LK÷2¬LG÷1¬LII÷7¬LII÷3¬~LH÷20¬LI÷Suyumbayev G.¬LN÷Suyumbayev¬LJ÷¬LO÷102¬LK÷2¬LG÷1¬~LH÷21¬LI÷Tagybergen A.¬LN÷Tagybergen¬LJ÷¬LO÷102¬LK÷2¬LG÷1¬~LC÷2¬~LD÷1-4-1-4-1¬LH÷11¬LI÷Esenkul C.¬LN÷Esenkul¬LJ÷¬LO÷108¬LK÷2¬LG÷1¬LII÷7¬LM÷0¬~LH÷12¬LI÷Filatov I.¬LN÷Filatov¬LJ÷¬LO÷108¬LK÷2¬LG÷1¬LII÷7¬LM÷0¬~LH÷13¬LI÷Kashuba V.¬LN÷Kashuba¬LJ÷¬LO÷108¬LK÷2¬LG÷1¬LII÷7¬LM÷0¬~LH÷14¬LI÷Kasian V.¬LN÷Kasian¬LJ÷¬LO÷108¬LK÷2¬LG÷1¬LM÷0¬~LH÷15¬LI÷Kudayberdiev M.¬LN÷Kudayberdiev¬LJ÷¬LO÷108¬LK÷2¬LG÷1¬LII÷7¬LM÷0¬~LH÷16¬LI÷Tego D.¬LN÷Tego¬LJ÷¬LO÷108¬LK÷2¬LG÷1¬LM÷0¬~LH÷17¬LI÷Tetteh D.¬LN÷Tetteh¬LJ÷¬LO÷108¬LK÷2¬LG÷1¬LII÷7¬LM÷0¬~LH÷18¬LI÷Zhyrgalbek K.¬LN÷Zhyrgalbek Uulu¬LJ÷¬LO÷108¬LK÷2¬LG÷1¬LII÷7¬LII÷3¬LM÷0¬~";
		data.lineup = lineup;

		return data;
	}


}
