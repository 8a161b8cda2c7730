package eu.ralravik.javalib.data.event.lineup.factory;

import eu.ralravik.javalib.data.event.lineup.Lineup;
import eu.ralravik.javalib.data.event.lineup.Player;
import eu.ralravik.javalib.data.event.lineup.PlayerType;
import eu.ralravik.javalib.data.event.lineup.Team;
import eu.ralravik.javalib.data.event.lineup.builder.FormationBuilder;
import eu.ralravik.javalib.data.event.lineup.builder.FormationLineBuilder;
import eu.ralravik.javalib.data.event.lineup.builder.GroupBuilder;
import eu.ralravik.javalib.data.event.lineup.builder.LineupBuilder;
import eu.ralravik.javalib.data.event.lineup.builder.PlayerBuilder;

/**
 * Fixtures that pair a raw lineup feed string with the Lineup that the same data should produce.
 * Editing one side without the other breaks the pairing.
 */
public class LineupMockFactory {

    /**
     * Holds one fixture: the feed text and the Lineup model that must match it.
     */
    public static class Data {
        public String feed;
        public Lineup lineup;

    }

    /**
     * Builds a basketball fixture with starters, substitutes and coaches for both teams. Every
     * Player object comes from the given factory, so the concrete model types are up to the
     * caller. The order in which players are declared here does not matter. Order in the result
     * comes only from the line and group builders below.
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
        Player hoHarkless = new PlayerBuilder(factory.player())
                .setTeam(Team.HOME)
                .setType(PlayerType.PLAYER)
                .setName("Harkless M.")
                .setNumber(4)
                .setShortName("Harkless")
                .setCountryId(200)
                .build();
        // The expected number is -1, but the feed carries LJ÷0 for this player. This pairing
        // therefore expects 0 in the feed to come out as -1.
        Player hoLillard = new PlayerBuilder(factory.player())
                .setTeam(Team.HOME)
                .setType(PlayerType.PLAYER)
                .setName("Lillard D.")
                .setNumber(-1)
                .setShortName("Lillard")
                .setCountryId(200)
                .build();
        Player hoMcCollum = new PlayerBuilder(factory.player())
                .setTeam(Team.HOME)
                .setType(PlayerType.PLAYER)
                .setName("McCollum C.")
                .setNumber(3)
                .setShortName("McCollum")
                .setCountryId(200)
                .build();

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
        // Country ids that differ from 200 (24 here, 39 and 143 below) match the LO values for the
        // same players in the feed. Change both together.
        Player awBogut = new PlayerBuilder(factory.player())
                .setTeam(Team.AWAY)
                .setType(PlayerType.PLAYER)
                .setName("Bogut A.")
                .setNumber(12)
                .setShortName("Bogut")
                .setCountryId(24)
                .build();

        Player awGreen = new PlayerBuilder(factory.player())
                .setTeam(Team.AWAY)
                .setType(PlayerType.PLAYER)
                .setName("Green D.")
                .setNumber(23)
                .setShortName("Green")
                .setCountryId(200)
                .build();

        Player awLivingston = new PlayerBuilder(factory.player())
                .setTeam(Team.AWAY)
                .setType(PlayerType.PLAYER)
                .setName("Livingston S.")
                .setNumber(34)
                .setShortName("Livingston")
                .setCountryId(200)
                .build();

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
        Player hoDavis = new PlayerBuilder(factory.player())
                .setTeam(Team.HOME)
                .setType(PlayerType.PLAYER)
                .setName("Davis E.")
                .setNumber(17)
                .setShortName("Davis")
                .setCountryId(200)
                .build();
        Player hoHenderson = new PlayerBuilder(factory.player())
                .setTeam(Team.HOME)
                .setType(PlayerType.PLAYER)
                .setName("Henderson G.")
                .setNumber(9)
                .setShortName("Henderson")
                .setCountryId(200)
                .build();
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
        Player awClark = new PlayerBuilder(factory.player())
                .setTeam(Team.AWAY)
                .setType(PlayerType.PLAYER)
                .setName("Clark I.")
                .setNumber(21)
                .setShortName("Clark")
                .setCountryId(200)
                .build();

        Player awCurry = new PlayerBuilder(factory.player())
                .setTeam(Team.AWAY)
                .setType(PlayerType.PLAYER)
                .setName("Curry S.")
                .setNumber(30)
                .setShortName("Curry")
                .setCountryId(200)
                .build();

        Player awEzeli = new PlayerBuilder(factory.player())
                .setTeam(Team.AWAY)
                .setType(PlayerType.PLAYER)
                .setName("Ezeli F.")
                .setNumber(31)
                .setShortName("Ezeli")
                .setCountryId(143)
                .build();

        Player awIguodala = new PlayerBuilder(factory.player())
                .setTeam(Team.AWAY)
                .setType(PlayerType.PLAYER)
                .setName("Iguodala A.")
                .setNumber(9)
                .setShortName("Iguodala")
                .setCountryId(200)
                .build();

        Player awMcAdoo = new PlayerBuilder(factory.player())
                .setTeam(Team.AWAY)
                .setType(PlayerType.PLAYER)
                .setName("McAdoo J. M.")
                .setNumber(20)
                .setShortName("McAdoo")
                .setCountryId(200)
                .build();

        Player awSpeights = new PlayerBuilder(factory.player())
                .setTeam(Team.AWAY)
                .setType(PlayerType.PLAYER)
                .setName("Speights M.")
                .setNumber(5)
                .setShortName("Speights")
                .setCountryId(200)
                .build();

        // Coaches are the only entries typed OTHERS and the only ones with LG÷2 in the feed. Their
        // LJ field has no digits, and the model expects -1. The short name repeats the full name
        // because the feed's LN does.
        Player hoStotts = new PlayerBuilder(factory.player())
                .setTeam(Team.HOME)
                .setType(PlayerType.OTHERS)
                .setName("Stotts T.")
                .setNumber(-1)
                .setShortName("Stotts T.")
                .setCountryId(200)
                .build();

        Player awKerr = new PlayerBuilder(factory.player())
                .setTeam(Team.AWAY)
                .setType(PlayerType.OTHERS)
                .setName("Kerr S.")
                .setNumber(-1)
                .setShortName("Kerr S.")
                .setCountryId(200)
                .build();

        // The formation name and the first group name match LA÷Starters and the first LB÷Starting
        // Lineups in the feed. The same Player instances go into both the formation lines and the
        // starter group.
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

        // Fields are key÷value pairs, each ending with ¬, and records end with ~. Each LB block is
        // a group. Within a block, LC÷1 introduces home and LC÷2 introduces away, and every block
        // repeats LD÷2-1-2. LH numbers the entries, and substitutes continue after the starters.
        // For example, home runs 0–4 and then 5–8, away runs 0–4 and then 5–11, and both coaches
        // are 12. LK is 1 for starters and 2 for everyone else. Group order above follows LH,
        // which is alphabetical here. Formation lines follow LL and split it 2-1-2. For example,
        // home LL 1=Aminu and 2=Harkless form the first line, 3=Plumlee forms the second, and
        // 4=McCollum and 5=Lillard form the third. That is why McCollum comes before Lillard in
        // the line but after him in the group. The away side splits the same way: Barnes and
        // Green, then Bogut, then Thompson and Livingston.
        String awKerrFeed = "LA÷Starters¬LB÷Starting Lineups¬LC÷1¬~LD÷2-1-2¬LH÷0¬LI÷Aminu A.¬LN÷Aminu¬LJ÷8¬LO÷200¬LK÷1¬LG÷1¬LL÷1¬~LH÷1¬LI÷Harkless M.¬LN÷Harkless¬LJ÷4¬LO÷200¬LK÷1¬LG÷1¬LL÷2¬~LH÷2¬LI÷Lillard D.¬LN÷Lillard¬LJ÷0¬LO÷200¬LK÷1¬LG÷1¬LL÷5¬~LH÷3¬LI÷McCollum C.¬LN÷McCollum¬LJ÷3¬LO÷200¬LK÷1¬LG÷1¬LL÷4¬~LH÷4¬LI÷Plumlee M.¬LN÷Plumlee¬LJ÷24¬LO÷200¬LK÷1¬LG÷1¬LL÷3¬~LC÷2¬~LD÷2-1-2¬LH÷0¬LI÷Barnes H.¬LN÷Barnes¬LJ÷40¬LO÷200¬LK÷1¬LG÷1¬LL÷1¬~LH÷1¬LI÷Bogut A.¬LN÷Bogut¬LJ÷12¬LO÷24¬LK÷1¬LG÷1¬LL÷3¬~LH÷2¬LI÷Green D.¬LN÷Green¬LJ÷23¬LO÷200¬LK÷1¬LG÷1¬LL÷2¬~LH÷3¬LI÷Livingston S.¬LN÷Livingston¬LJ÷34¬LO÷200¬LK÷1¬LG÷1¬LL÷5¬~LH÷4¬LI÷Thompson K.¬LN÷Thompson¬LJ÷11¬LO÷200¬LK÷1¬LG÷1¬LL÷4¬~LB÷Substitutes¬LC÷1¬~LD÷2-1-2¬LH÷5¬LI÷Crabbe A.¬LN÷Crabbe¬LJ÷23¬LO÷200¬LK÷2¬LG÷1¬~LH÷6¬LI÷Davis E.¬LN÷Davis¬LJ÷17¬LO÷200¬LK÷2¬LG÷1¬~LH÷7¬LI÷Henderson G.¬LN÷Henderson¬LJ÷9¬LO÷200¬LK÷2¬LG÷1¬~LH÷8¬LI÷Roberts B.¬LN÷Roberts¬LJ÷2¬LO÷200¬LK÷2¬LG÷1¬~LC÷2¬~LD÷2-1-2¬LH÷5¬LI÷Barbosa L.¬LN÷Barbosa¬LJ÷19¬LO÷39¬LK÷2¬LG÷1¬~LH÷6¬LI÷Clark I.¬LN÷Clark¬LJ÷21¬LO÷200¬LK÷2¬LG÷1¬~LH÷7¬LI÷Curry S.¬LN÷Curry¬LJ÷30¬LO÷200¬LK÷2¬LG÷1¬~LH÷8¬LI÷Ezeli F.¬LN÷Ezeli¬LJ÷31¬LO÷143¬LK÷2¬LG÷1¬~LH÷9¬LI÷Iguodala A.¬LN÷Iguodala¬LJ÷9¬LO÷200¬LK÷2¬LG÷1¬~LH÷10¬LI÷McAdoo J. M.¬LN÷McAdoo¬LJ÷20¬LO÷200¬LK÷2¬LG÷1¬~LH÷11¬LI÷Speights M.¬LN÷Speights¬LJ÷5¬LO÷200¬LK÷2¬LG÷1¬~LB÷Coaches¬LC÷1¬~LD÷2-1-2¬LH÷12¬LI÷Stotts T.¬LN÷Stotts T.¬LJ÷¬LO÷200¬LK÷2¬LG÷2¬~LC÷2¬~LD÷2-1-2¬LH÷12¬LI÷Kerr S.¬LN÷Kerr S.¬LJ÷¬LO÷200¬LK÷2¬LG÷2¬~";

        // Returns a new Data on each call, so callers do not share one instance. The players and
        // lineup are also built anew from the factory on each call.
        Data data = new Data();
        data.feed = awKerrFeed;
        data.lineup = lineup;
        return data;
    }



}
