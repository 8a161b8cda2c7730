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

/**
 * Builds fixed lineup fixtures, each pairing a raw feed string with a Lineup built from the same
 * player data. Nothing here is random, so every call yields the same names, numbers and structure.
 */
public class LineupMockFactory {

    /**
     * Plain holder for one fixture. Both fields stay null until a factory method fills them.
     */
    public static class Data {
        /**
         * Raw feed text. It repeats the names, short names, shirt numbers and country ids set on
         * the players below, so editing a player means editing the matching entry in this string
         * as well.
         */
        public String feed;
        /**
         * Lineup assembled with the builders from the same data the feed carries.
         */
        public Lineup lineup;
    }

    /**
     * Returns a two-team soccer fixture with eleven starters per side in formation lines, seven
     * substitutes per side and one coach per side. Every model object comes from modelFactory, so
     * the concrete types depend on the factory passed in.
     */
    public static Data makeSoccerWithAbsences(ModelFactory modelFactory) {
        // Home starters. Each player is built once, and that same instance goes into both a
        // formation line and the starting group.
        Player carvalho = new PlayerBuilder(modelFactory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Carvalho W.").setNumber(14).setShortName("Carvalho").setCountryId(155).build();
        Player cesar = new PlayerBuilder(modelFactory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Cesar B.").setNumber(11).setShortName("Cesar").setCountryId(39).addIncident(new IncidentBuilder(modelFactory.incident()).setId(6).build()).build();
        Player coates = new PlayerBuilder(modelFactory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Coates S.").setNumber(13).setShortName("Coates").setCountryId(201).build();
        Player dost = new PlayerBuilder(modelFactory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Dost B.").setNumber(28).setShortName("Dost").setCountryId(139).addIncident(new IncidentBuilder(modelFactory.incident()).setId(6).build()).build();
        Player martins = new PlayerBuilder(modelFactory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Martins G.").setNumber(77).setShortName("Martins").setCountryId(155).build();
        // Only the two starting keepers are typed GOALKEEPER. The "(G)" in a name does not set the
        // type, so the substitute keepers Beto and Casilla stay PLAYER.
        Player patricio = new PlayerBuilder(modelFactory.player()).setTeam(Team.HOME).setType(PlayerType.GOALKEEPER).setName("Patricio R. (G)").setNumber(1).setShortName("Patricio").setCountryId(155).build();
        Player pereira = new PlayerBuilder(modelFactory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Pereira J.").setNumber(21).setShortName("Pereira").setCountryId(155).addIncident(new IncidentBuilder(modelFactory.incident()).setId(2).build()).build();
        // A player may carry several incidents. They are added in the order they are listed for
        // that player in the feed, so keep that order when changing either side.
        Player ruiz = new PlayerBuilder(modelFactory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Ruiz B.").setNumber(10).setShortName("Ruiz").setCountryId(57).addIncident(new IncidentBuilder(modelFactory.incident()).setId(1).build()).addIncident(new IncidentBuilder(modelFactory.incident()).setId(6).build()).build();
        Player semedo = new PlayerBuilder(modelFactory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Semedo R.").setNumber(35).setShortName("Semedo").setCountryId(155).build();
        Player silva = new PlayerBuilder(modelFactory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Silva A. (C)").setNumber(23).setShortName("Silva").setCountryId(155).addIncident(new IncidentBuilder(modelFactory.incident()).setId(3).build()).build();
        Player zeegelaar = new PlayerBuilder(modelFactory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Zeegelaar M.").setNumber(31).setShortName("Zeegelaar").setCountryId(139).build();

        // Away starters, built like the home ones. Shirt numbers repeat across teams (both sides
        // have a 1 and an 11), so only the team tells such players apart.
        Player bale = new PlayerBuilder(modelFactory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Bale G.").setNumber(11).setShortName("Bale").setCountryId(207).addIncident(new IncidentBuilder(modelFactory.incident()).setId(6).build()).build();
        Player carvajal = new PlayerBuilder(modelFactory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Carvajal D.").setNumber(2).setShortName("Carvajal").setCountryId(176).build();
        Player isco = new PlayerBuilder(modelFactory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Isco").setNumber(22).setShortName("Isco").setCountryId(176).addIncident(new IncidentBuilder(modelFactory.incident()).setId(6).build()).build();
        Player kovacic = new PlayerBuilder(modelFactory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Kovacic M.").setNumber(16).setShortName("Kovacic").setCountryId(59).addIncident(new IncidentBuilder(modelFactory.incident()).setId(1).build()).build();
        Player lucas = new PlayerBuilder(modelFactory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Lucas").setNumber(17).setShortName("Lucas").setCountryId(176).build();
        Player marcelo = new PlayerBuilder(modelFactory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Marcelo").setNumber(12).setShortName("Marcelo").setCountryId(39).addIncident(new IncidentBuilder(modelFactory.incident()).setId(1).build()).addIncident(new IncidentBuilder(modelFactory.incident()).setId(6).build()).build();
        Player modric = new PlayerBuilder(modelFactory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Modric L.").setNumber(19).setShortName("Modric").setCountryId(59).build();
        Player navas = new PlayerBuilder(modelFactory.player()).setTeam(Team.AWAY).setType(PlayerType.GOALKEEPER).setName("Navas K. (G)").setNumber(1).setShortName("Navas").setCountryId(57).build();
        Player ramos = new PlayerBuilder(modelFactory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Ramos S. (C)").setNumber(4).setShortName("Ramos").setCountryId(176).addIncident(new IncidentBuilder(modelFactory.incident()).setId(8).build()).build();
        Player ronaldo = new PlayerBuilder(modelFactory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Ronaldo C.").setNumber(7).setShortName("Ronaldo").setCountryId(155).addIncident(new IncidentBuilder(modelFactory.incident()).setId(8).build()).build();
        Player varane = new PlayerBuilder(modelFactory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Varane R.").setNumber(5).setShortName("Varane").setCountryId(77).addIncident(new IncidentBuilder(modelFactory.incident()).setId(3).build()).build();

        // Home substitutes. They appear only in the "Substitutes" group, never in a formation
        // line.
        Player andre = new PlayerBuilder(modelFactory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Andre").setNumber(16).setShortName("Andre").setCountryId(39).addIncident(new IncidentBuilder(modelFactory.incident()).setId(7).build()).addIncident(new IncidentBuilder(modelFactory.incident()).setId(1).build()).build();
        Player beto = new PlayerBuilder(modelFactory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Beto (G)").setNumber(34).setShortName("Beto").setCountryId(155).build();
        Player campbell = new PlayerBuilder(modelFactory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Campbell J.").setNumber(7).setShortName("Campbell").setCountryId(57).addIncident(new IncidentBuilder(modelFactory.incident()).setId(7).build()).addIncident(new IncidentBuilder(modelFactory.incident()).setId(1).build()).build();
        Player elias = new PlayerBuilder(modelFactory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Elias").setNumber(22).setShortName("Elias").setCountryId(39).build();
        Player markovic = new PlayerBuilder(modelFactory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Markovic L.").setNumber(3).setShortName("Markovic").setCountryId(167).build();
        Player oliveira = new PlayerBuilder(modelFactory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Oliveira P.").setNumber(15).setShortName("Oliveira").setCountryId(155).build();
        Player schelotto = new PlayerBuilder(modelFactory.player()).setTeam(Team.HOME).setType(PlayerType.PLAYER).setName("Schelotto E.").setNumber(2).setShortName("Schelotto").setCountryId(22).addIncident(new IncidentBuilder(modelFactory.incident()).setId(7).build()).build();

        // Away substitutes, also present only in the "Substitutes" group.
        Player asensio = new PlayerBuilder(modelFactory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Asensio M.").setNumber(20).setShortName("Asensio").setCountryId(176).addIncident(new IncidentBuilder(modelFactory.incident()).setId(7).build()).build();
        Player benzema = new PlayerBuilder(modelFactory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Benzema K.").setNumber(9).setShortName("Benzema").setCountryId(77).addIncident(new IncidentBuilder(modelFactory.incident()).setId(7).build()).addIncident(new IncidentBuilder(modelFactory.incident()).setId(3).build()).build();
        Player casilla = new PlayerBuilder(modelFactory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Casilla F. (G)").setNumber(13).setShortName("Casilla").setCountryId(176).build();
        Player coentrao = new PlayerBuilder(modelFactory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Coentrao F.").setNumber(15).setShortName("Coentrao").setCountryId(155).addIncident(new IncidentBuilder(modelFactory.incident()).setId(7).build()).build();
        Player danilo = new PlayerBuilder(modelFactory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Danilo").setNumber(23).setShortName("Danilo").setCountryId(39).build();
        Player nacho = new PlayerBuilder(modelFactory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Nacho").setNumber(6).setShortName("Nacho").setCountryId(176).build();
        Player rodriguez = new PlayerBuilder(modelFactory.player()).setTeam(Team.AWAY).setType(PlayerType.PLAYER).setName("Rodriguez J.").setNumber(10).setShortName("Rodriguez").setCountryId(53).build();

        // Coaches have no shirt number, so they get -1 and type OTHERS. They sit only in the
        // COACHES group, not in any formation line.
        Player coachHome = new PlayerBuilder(modelFactory.player()).setTeam(Team.HOME).setType(PlayerType.OTHERS).setName("Jesus J.").setNumber(-1).setShortName("Jesus J.").setCountryId(155).build();
        Player coachAway = new PlayerBuilder(modelFactory.player()).setTeam(Team.AWAY).setType(PlayerType.OTHERS).setName("Zidane Z.").setNumber(-1).setShortName("Zidane Z.").setCountryId(77).build();

        // Formation lines hold players in on-pitch row order. Both sides use line sizes 1, 4, 4,
        // 2, which totals eleven and matches the eleven starters in the first group. The groups
        // instead list players alphabetically by name, the same order the feed uses for its player
        // entries.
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

        // Both fields are set in this one place, so the feed and the built lineup always come from
        // the same fixture.
        Data data = new Data();
        data.lineup = l;
        // Records are separated by "~", fields within a record by "¬", and each key from its value
        // by "÷". The string runs group by group, then team by team, then player by player in the
        // group order above.
        data.feed = "LA÷Formation¬LB÷Starting Lineups¬LGT÷1¬LC÷1¬~LD÷1-4-4-2¬LH÷0¬LI÷Carvalho W.¬LN÷Carvalho¬LJ÷14¬LO÷155¬LK÷1¬LG÷1¬LL÷7¬~LH÷1¬LI÷Cesar B.¬LN÷Cesar¬LJ÷11¬LO÷39¬LK÷1¬LG÷1¬LII÷6¬LL÷10¬~LH÷2¬LI÷Coates S.¬LN÷Coates¬LJ÷13¬LO÷201¬LK÷1¬LG÷1¬LL÷3¬~LH÷3¬LI÷Dost B.¬LN÷Dost¬LJ÷28¬LO÷139¬LK÷1¬LG÷1¬LII÷6¬LL÷11¬~LH÷4¬LI÷Martins G.¬LN÷Martins¬LJ÷77¬LO÷155¬LK÷1¬LG÷1¬LL÷6¬~LH÷5¬LI÷Patricio R. (G)¬LN÷Patricio¬LJ÷1¬LO÷155¬LK÷1¬LG÷3¬LL÷1¬~LH÷6¬LI÷Pereira J.¬LN÷Pereira¬LJ÷21¬LO÷155¬LK÷1¬LG÷1¬LII÷2¬LL÷2¬~LH÷7¬LI÷Ruiz B.¬LN÷Ruiz¬LJ÷10¬LO÷57¬LK÷1¬LG÷1¬LII÷1¬LII÷6¬LL÷9¬~LH÷8¬LI÷Semedo R.¬LN÷Semedo¬LJ÷35¬LO÷155¬LK÷1¬LG÷1¬LL÷4¬~LH÷9¬LI÷Silva A. (C)¬LN÷Silva¬LJ÷23¬LO÷155¬LK÷1¬LG÷1¬LII÷3¬LL÷8¬~LH÷10¬LI÷Zeegelaar M.¬LN÷Zeegelaar¬LJ÷31¬LO÷139¬LK÷1¬LG÷1¬LL÷5¬~LC÷2¬~LD÷1-4-4-2¬LH÷0¬LI÷Bale G.¬LN÷Bale¬LJ÷11¬LO÷207¬LK÷1¬LG÷1¬LII÷6¬LL÷9¬~LH÷1¬LI÷Carvajal D.¬LN÷Carvajal¬LJ÷2¬LO÷176¬LK÷1¬LG÷1¬LL÷2¬~LH÷2¬LI÷Isco¬LN÷Isco¬LJ÷22¬LO÷176¬LK÷1¬LG÷1¬LII÷6¬LL÷10¬~LH÷3¬LI÷Kovacic M.¬LN÷Kovacic¬LJ÷16¬LO÷59¬LK÷1¬LG÷1¬LII÷1¬LL÷8¬~LH÷4¬LI÷Lucas¬LN÷Lucas¬LJ÷17¬LO÷176¬LK÷1¬LG÷1¬LL÷6¬~LH÷5¬LI÷Marcelo¬LN÷Marcelo¬LJ÷12¬LO÷39¬LK÷1¬LG÷1¬LII÷1¬LII÷6¬LL÷5¬~LH÷6¬LI÷Modric L.¬LN÷Modric¬LJ÷19¬LO÷59¬LK÷1¬LG÷1¬LL÷7¬~LH÷7¬LI÷Navas K. (G)¬LN÷Navas¬LJ÷1¬LO÷57¬LK÷1¬LG÷3¬LL÷1¬~LH÷8¬LI÷Ramos S. (C)¬LN÷Ramos¬LJ÷4¬LO÷176¬LK÷1¬LG÷1¬LII÷8¬LL÷4¬~LH÷9¬LI÷Ronaldo C.¬LN÷Ronaldo¬LJ÷7¬LO÷155¬LK÷1¬LG÷1¬LII÷8¬LL÷11¬~LH÷10¬LI÷Varane R.¬LN÷Varane¬LJ÷5¬LO÷77¬LK÷1¬LG÷1¬LII÷3¬LL÷3¬~LB÷Substitutes¬LGT÷1¬LC÷1¬~LD÷1-4-4-2¬LH÷11¬LI÷Andre¬LN÷Andre¬LJ÷16¬LO÷39¬LK÷2¬LG÷1¬LII÷7¬LII÷1¬~LH÷12¬LI÷Beto (G)¬LN÷Beto¬LJ÷34¬LO÷155¬LK÷2¬LG÷1¬~LH÷13¬LI÷Campbell J.¬LN÷Campbell¬LJ÷7¬LO÷57¬LK÷2¬LG÷1¬LII÷7¬LII÷1¬~LH÷14¬LI÷Elias¬LN÷Elias¬LJ÷22¬LO÷39¬LK÷2¬LG÷1¬~LH÷15¬LI÷Markovic L.¬LN÷Markovic¬LJ÷3¬LO÷167¬LK÷2¬LG÷1¬~LH÷16¬LI÷Oliveira P.¬LN÷Oliveira¬LJ÷15¬LO÷155¬LK÷2¬LG÷1¬~LH÷17¬LI÷Schelotto E.¬LN÷Schelotto¬LJ÷2¬LO÷22¬LK÷2¬LG÷1¬LII÷7¬~LC÷2¬~LD÷1-4-4-2¬LH÷11¬LI÷Asensio M.¬LN÷Asensio¬LJ÷20¬LO÷176¬LK÷2¬LG÷1¬LII÷7¬~LH÷12¬LI÷Benzema K.¬LN÷Benzema¬LJ÷9¬LO÷77¬LK÷2¬LG÷1¬LII÷7¬LII÷3¬~LH÷13¬LI÷Casilla F. (G)¬LN÷Casilla¬LJ÷13¬LO÷176¬LK÷2¬LG÷1¬~LH÷14¬LI÷Coentrao F.¬LN÷Coentrao¬LJ÷15¬LO÷155¬LK÷2¬LG÷1¬LII÷7¬~LH÷15¬LI÷Danilo¬LN÷Danilo¬LJ÷23¬LO÷39¬LK÷2¬LG÷1¬~LH÷16¬LI÷Nacho¬LN÷Nacho¬LJ÷6¬LO÷176¬LK÷2¬LG÷1¬~LH÷17¬LI÷Rodriguez J.¬LN÷Rodriguez¬LJ÷10¬LO÷53¬LK÷2¬LG÷1¬~LB÷Coaches¬LGT÷4¬LC÷1¬~LD÷1-4-4-2¬LH÷18¬LI÷Jesus J.¬LN÷Jesus J.¬LJ÷¬LO÷155¬LK÷2¬LG÷2¬~LC÷2¬~LD÷1-4-4-2¬LH÷18¬LI÷Zidane Z.¬LN÷Zidane Z.¬LJ÷¬LO÷77¬LK÷2¬LG÷2¬~";

        return data;
    }
}
