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
 * Test fixture that pairs a built Lineup object graph with raw feed text carrying the same values,
 * one field at a time, so the two can be checked against each other.
 */
public class LineupMockFactory {

    /**
     * Plain mutable holder. Both fields stay null until makeSoccer fills them. Any edit to the
     * lineup needs the same edit in the feed, or the pair stops matching.
     */
    public static class Data {
        public Lineup lineup;
        public String feed;
    }

    // Builds a soccer lineup with its players, formations and groups and packs it,
    // together with the matching raw feed, into a Data holder.
    public static Data makeSoccer(ModelFactory factory) {
        // Only this player gets an id. Correspondingly, only its feed record has an LP field
        // (LP÷OCA7UnaC). Adding an id to another player without adding LP to its record breaks the
        // match.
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

        // GOALKEEPER shows in the feed as LG÷3 here and for player17. PLAYER records carry LG÷1.
        Player player1;
        player1 = new PlayerBuilder(factory.player())
                .setTeam(Team.HOME)
                .setType(PlayerType.GOALKEEPER)
                .setName("Darlow K. (G)")
                .setNumber(26)
                .setShortName("Darlow")
                .setCountryId(198)
                .build();

        Player player2;
        player2 = new PlayerBuilder(factory.player())
                .setTeam(Team.HOME)
                .setType(PlayerType.PLAYER)
                .setName("Dummett P.")
                .setNumber(3)
                .setShortName("Dummett")
                .setCountryId(207)
                .build();

        // Each incident is a fresh IncidentBuilder per call. Its id reappears in the feed as LII,
        // here LII÷3.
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

        Player player4;
        player4 = new PlayerBuilder(factory.player())
                .setTeam(Team.HOME)
                .setType(PlayerType.PLAYER)
                .setName("Mbemba Ch.")
                .setNumber(18)
                .setShortName("Mbemba")
                .setCountryId(55)
                .build();

        // Incidents keep the order they are added: 3 then 2, matching LII÷3¬LII÷2 in the feed.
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

        Player player7;
        player7 = new PlayerBuilder(factory.player())
                .setTeam(Team.HOME)
                .setType(PlayerType.PLAYER)
                .setName("Taylor S.")
                .setNumber(27)
                .setShortName("Taylor")
                .setCountryId(198)
                .build();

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

        Player player9;
        player9 = new PlayerBuilder(factory.player())
                .setTeam(Team.HOME)
                .setType(PlayerType.PLAYER)
                .setName("Townsend A.")
                .setNumber(25)
                .setShortName("Townsend")
                .setCountryId(198)
                .build();

        // Duplicate incident ids are kept, not merged: 3, 3, 6 matches LII÷3¬LII÷3¬LII÷6.
        // Collapsing the duplicates would drop a field the feed still has.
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

        // Shirt numbers repeat across teams (4 is also player's number on the home side) but never
        // within one team. Lookups by number alone would need the team as well.
        Player player11;
        player11 = new PlayerBuilder(factory.player())
                .setTeam(Team.AWAY)
                .setType(PlayerType.PLAYER)
                .setName("Alderweireld T.")
                .setNumber(4)
                .setShortName("Alderweireld")
                .setCountryId(32)
                .build();

        Player player12;
        player12 = new PlayerBuilder(factory.player())
                .setTeam(Team.AWAY)
                .setType(PlayerType.PLAYER)
                .setName("Davies B.")
                .setNumber(33)
                .setShortName("Davies")
                .setCountryId(207)
                .build();

        Player player13;
        player13 = new PlayerBuilder(factory.player())
                .setTeam(Team.AWAY)
                .setType(PlayerType.PLAYER)
                .setName("Dier E.")
                .setNumber(15)
                .setShortName("Dier")
                .setCountryId(198)
                .build();

        Player player14;
        player14 = new PlayerBuilder(factory.player())
                .setTeam(Team.AWAY)
                .setType(PlayerType.PLAYER)
                .setName("Eriksen C.")
                .setNumber(23)
                .setShortName("Eriksen")
                .setCountryId(63)
                .build();

        Player player15;
        player15 = new PlayerBuilder(factory.player())
                .setTeam(Team.AWAY)
                .setType(PlayerType.PLAYER)
                .setName("Kane H.")
                .setNumber(10)
                .setShortName("Kane")
                .setCountryId(198)
                .build();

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

        // The "(G) (C)" suffixes stay part of the full name. The short name drops them.
        Player player17;
        player17 = new PlayerBuilder(factory.player())
                .setTeam(Team.AWAY)
                .setType(PlayerType.GOALKEEPER)
                .setName("Lloris H. (G) (C)")
                .setNumber(1)
                .setShortName("Lloris")
                .setCountryId(77)
                .build();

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

        Player player20;
        player20 = new PlayerBuilder(factory.player())
                .setTeam(Team.AWAY)
                .setType(PlayerType.PLAYER)
                .setName("Vertonghen J.")
                .setNumber(5)
                .setShortName("Vertonghen")
                .setCountryId(32)
                .build();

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

        // First substitute. Its feed record has LK÷2 where the starting players have LK÷1. Its LH
        // is 11, continuing after the starters' 0 to 10 instead of restarting.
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

        Player player23;
        player23 = new PlayerBuilder(factory.player())
                .setTeam(Team.HOME)
                .setType(PlayerType.PLAYER)
                .setName("Cisse P.")
                .setNumber(9)
                .setShortName("Cisse")
                .setCountryId(166)
                .build();

        Player player24;
        player24 = new PlayerBuilder(factory.player())
                .setTeam(Team.HOME)
                .setType(PlayerType.PLAYER)
                .setName("de Jong S.")
                .setNumber(10)
                .setShortName("De Jong")
                .setCountryId(139)
                .build();

        Player player25;
        player25 = new PlayerBuilder(factory.player())
                .setTeam(Team.HOME)
                .setType(PlayerType.PLAYER)
                .setName("Perez A.")
                .setNumber(17)
                .setShortName("Perez")
                .setCountryId(176)
                .build();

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

        // A "(G)" in the name does not set the type. Woodman stays PLAYER and its feed record has
        // LG÷1. The same holds for player34.
        Player player28;
        player28 = new PlayerBuilder(factory.player())
                .setTeam(Team.HOME)
                .setType(PlayerType.PLAYER)
                .setName("Woodman F. (G)")
                .setNumber(41)
                .setShortName("Woodman")
                .setCountryId(198)
                .build();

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

        Player player31;
        player31 = new PlayerBuilder(factory.player())
                .setTeam(Team.AWAY)
                .setType(PlayerType.PLAYER)
                .setName("N'Jie C.")
                .setNumber(14)
                .setShortName("N'Jie")
                .setCountryId(46)
                .build();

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

        Player player33;
        player33 = new PlayerBuilder(factory.player())
                .setTeam(Team.AWAY)
                .setType(PlayerType.PLAYER)
                .setName("Rose D.")
                .setNumber(3)
                .setShortName("Rose")
                .setCountryId(198)
                .build();

        Player player34;
        player34 = new PlayerBuilder(factory.player())
                .setTeam(Team.AWAY)
                .setType(PlayerType.PLAYER)
                .setName("Vorm M. (G)")
                .setNumber(13)
                .setShortName("Vorm")
                .setCountryId(139)
                .build();

        Player player35;
        player35 = new PlayerBuilder(factory.player())
                .setTeam(Team.AWAY)
                .setType(PlayerType.PLAYER)
                .setName("Wimmer K.")
                .setNumber(27)
                .setShortName("Wimmer")
                .setCountryId(25)
                .build();

        // Coach record. Number -1 corresponds to an empty LJ field (LJ÷¬). The short name repeats
        // the full name. OTHERS appears as LG÷2.
        Player player36;
        player36 = new PlayerBuilder(factory.player())
                .setTeam(Team.HOME)
                .setType(PlayerType.OTHERS)
                .setName("Benitez R.")
                .setNumber(-1)
                .setShortName("Benitez R.")
                .setCountryId(176)
                .build();

        // The away coach mirrors player36. Its LH is also 18, so LH counts per side, not across
        // the whole lineup.
        Player player37;
        player37 = new PlayerBuilder(factory.player())
                .setTeam(Team.AWAY)
                .setType(PlayerType.OTHERS)
                .setName("Pochettino M.")
                .setNumber(-1)
                .setShortName("Pochettino M.")
                .setCountryId(22)
                .build();




        // Home formation lines are added from goalkeeper forward with sizes 1, 4, 2, 3, 1, which
        // is the feed's LD÷1-4-2-3-1. Reordering or regrouping lines changes that shape.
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

        // The holder is filled only after the lineup is fully built, so a caller never sees a
        // half-filled pair.
        final Data data = new Data();
        // The feed separates records with "~" and writes each field as key÷value¬. An LB record
        // opens a group. LC÷1 and LC÷2 records open its home and away sides, matching Team.HOME
        // and Team.AWAY. Each later record up to the next LC or LB is one player.
        data.feed = "LA÷Formation¬LB÷Starting Lineups¬LC÷1¬~LD÷1-4-2-3-1¬LH÷0¬LI÷Colback J.¬LN÷Colback¬LJ÷4¬LO÷198¬LK÷1¬LG÷1¬LL÷7¬LP÷OCA7UnaC¬~LH÷1¬LI÷Darlow K. (G)¬LN÷Darlow¬LJ÷26¬LO÷198¬LK÷1¬LG÷3¬LL÷1¬~LH÷2¬LI÷Dummett P.¬LN÷Dummett¬LJ÷3¬LO÷207¬LK÷1¬LG÷1¬LL÷5¬~LH÷3¬LI÷Janmaat D.¬LN÷Janmaat¬LJ÷22¬LO÷139¬LK÷1¬LG÷1¬LII÷3¬LL÷2¬~LH÷4¬LI÷Mbemba Ch.¬LN÷Mbemba¬LJ÷18¬LO÷55¬LK÷1¬LG÷1¬LL÷4¬~LH÷5¬LI÷Mitrovic A.¬LN÷Mitrovic¬LJ÷45¬LO÷167¬LK÷1¬LG÷1¬LII÷3¬LII÷2¬LL÷11¬~LH÷6¬LI÷Sissoko M. (C)¬LN÷Sissoko¬LJ÷7¬LO÷77¬LK÷1¬LG÷1¬LII÷6¬LL÷9¬~LH÷7¬LI÷Taylor S.¬LN÷Taylor¬LJ÷27¬LO÷198¬LK÷1¬LG÷1¬LL÷3¬~LH÷8¬LI÷Tiote C.¬LN÷Tiote¬LJ÷24¬LO÷58¬LK÷1¬LG÷1¬LII÷6¬LL÷6¬~LH÷9¬LI÷Townsend A.¬LN÷Townsend¬LJ÷25¬LO÷198¬LK÷1¬LG÷1¬LL÷10¬~LH÷10¬LI÷Wijnaldum G.¬LN÷Wijnaldum¬LJ÷5¬LO÷139¬LK÷1¬LG÷1¬LII÷3¬LII÷3¬LII÷6¬LL÷8¬~LC÷2¬~LD÷1-4-2-3-1¬LH÷0¬LI÷Alderweireld T.¬LN÷Alderweireld¬LJ÷4¬LO÷32¬LK÷1¬LG÷1¬LL÷3¬~LH÷1¬LI÷Davies B.¬LN÷Davies¬LJ÷33¬LO÷207¬LK÷1¬LG÷1¬LL÷5¬~LH÷2¬LI÷Dier E.¬LN÷Dier¬LJ÷15¬LO÷198¬LK÷1¬LG÷1¬LL÷6¬~LH÷3¬LI÷Eriksen C.¬LN÷Eriksen¬LJ÷23¬LO÷63¬LK÷1¬LG÷1¬LL÷9¬~LH÷4¬LI÷Kane H.¬LN÷Kane¬LJ÷10¬LO÷198¬LK÷1¬LG÷1¬LL÷11¬~LH÷5¬LI÷Lamela E.¬LN÷Lamela¬LJ÷11¬LO÷22¬LK÷1¬LG÷1¬LII÷3¬LII÷1¬LL÷8¬~LH÷6¬LI÷Lloris H. (G) (C)¬LN÷Lloris¬LJ÷1¬LO÷77¬LK÷1¬LG÷3¬LL÷1¬~LH÷7¬LI÷Mason R.¬LN÷Mason¬LJ÷8¬LO÷198¬LK÷1¬LG÷1¬LII÷1¬LII÷6¬LL÷7¬~LH÷8¬LI÷Son Heung-Min¬LN÷Son¬LJ÷7¬LO÷106¬LK÷1¬LG÷1¬LII÷6¬LL÷10¬~LH÷9¬LI÷Vertonghen J.¬LN÷Vertonghen¬LJ÷5¬LO÷32¬LK÷1¬LG÷1¬LL÷4¬~LH÷10¬LI÷Walker K.¬LN÷Walker¬LJ÷2¬LO÷198¬LK÷1¬LG÷1¬LII÷6¬LL÷2¬~LB÷Substitutes¬LC÷1¬~LD÷1-4-2-3-1¬LH÷11¬LI÷Aarons R.¬LN÷Aarons¬LJ÷16¬LO÷198¬LK÷2¬LG÷1¬LII÷7¬LII÷3¬LII÷1¬~LH÷12¬LI÷Cisse P.¬LN÷Cisse¬LJ÷9¬LO÷166¬LK÷2¬LG÷1¬~LH÷13¬LI÷de Jong S.¬LN÷De Jong¬LJ÷10¬LO÷139¬LK÷2¬LG÷1¬~LH÷14¬LI÷Perez A.¬LN÷Perez¬LJ÷17¬LO÷176¬LK÷2¬LG÷1¬~LH÷15¬LI÷Shelvey J.¬LN÷Shelvey¬LJ÷12¬LO÷198¬LK÷2¬LG÷1¬LII÷7¬~LH÷16¬LI÷Sterry J.¬LN÷Sterry¬LJ÷42¬LO÷198¬LK÷2¬LG÷1¬LII÷7¬~LH÷17¬LI÷Woodman F. (G)¬LN÷Woodman¬LJ÷41¬LO÷198¬LK÷2¬LG÷1¬~LC÷2¬~LD÷1-4-2-3-1¬LH÷11¬LI÷Carroll T.¬LN÷Carroll¬LJ÷28¬LO÷198¬LK÷2¬LG÷1¬LII÷7¬~LH÷12¬LI÷Chadli N.¬LN÷Chadli¬LJ÷22¬LO÷32¬LK÷2¬LG÷1¬LII÷7¬~LH÷13¬LI÷N'Jie C.¬LN÷N'Jie¬LJ÷14¬LO÷46¬LK÷2¬LG÷1¬~LH÷14¬LI÷Onomah J.¬LN÷Onomah¬LJ÷25¬LO÷198¬LK÷2¬LG÷1¬LII÷7¬~LH÷15¬LI÷Rose D.¬LN÷Rose¬LJ÷3¬LO÷198¬LK÷2¬LG÷1¬~LH÷16¬LI÷Vorm M. (G)¬LN÷Vorm¬LJ÷13¬LO÷139¬LK÷2¬LG÷1¬~LH÷17¬LI÷Wimmer K.¬LN÷Wimmer¬LJ÷27¬LO÷25¬LK÷2¬LG÷1¬~LB÷Coaches¬LC÷1¬~LD÷1-4-2-3-1¬LH÷18¬LI÷Benitez R.¬LN÷Benitez R.¬LJ÷¬LO÷176¬LK÷2¬LG÷2¬~LC÷2¬~LD÷1-4-2-3-1¬LH÷18¬LI÷Pochettino M.¬LN÷Pochettino M.¬LJ÷¬LO÷22¬LK÷2¬LG÷2¬~";
        // This is the same lineup instance built above, so the feed and the model describe one
        // graph.
        data.lineup = lineup;
        return data;
    }

}
