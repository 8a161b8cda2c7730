/*
 * Collects team members into one players group and turns it into a lineup provider whose players
 * group is returned as list rows. init must run first in each feed, because it creates the factory
 * and group builder that addPlayer uses. getDataList rebuilds the provider only when players were
 * added since the last build and otherwise returns the cached groups.
 */
package eu.ralravik.RalraVik_cz.parser.event.detail.summary;

import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.data.event.lineup.EventLineupProviderFactory;
import eu.ralravik.RalraVik_cz.sportList.Dependency;
import eu.ralravik.RalraVik_cz.sportList.DependencyConfig;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.ConvertViewManagerResolver;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;
import eu.ralravik.javalib.data.event.lineup.GroupType;
import eu.ralravik.javalib.data.event.lineup.PlayerType;
import eu.ralravik.javalib.data.event.lineup.Team;
import eu.ralravik.javalib.data.event.lineup.builder.GroupBuilder;
import eu.ralravik.javalib.data.event.lineup.builder.LineupBuilder;
import eu.ralravik.javalib.data.event.lineup.builder.PlayerBuilder;
import eu.ralravik.javalib.data.event.lineup.factory.ModelFactory;
import eu.ralravik.javalib.data.event.lineup.factory.ModelFactoryImpl;
import eu.ralravik.javalib.data.event.lineup.list.EventLineupProvider;

import java.util.List;

public class TeamMembersImpl implements TeamMembersModel {

    private GroupBuilder groupBuilder;

    private ModelFactory modelFactory;
    /**
     * Set by addPlayer and cleared by getDataList, so repeated calls without new players reuse the
     * provider.
     */
    private boolean isDirty;
    private EventLineupProvider<TabFragment.TabListableInterface> eventLineupProvider;

    @Override
    public void init() {
        modelFactory = new ModelFactoryImpl();
        groupBuilder = new GroupBuilder(modelFactory.group());
        groupBuilder.setType(GroupType.PLAYERS);
        groupBuilder.setName(Translate.get("TRANS_TEAM_MEMBERS"));

        // Dropping the provider makes getDataList return null for a feed with no players.
        eventLineupProvider = null;
        isDirty = false;
    }

    @Override
    public void addPlayer(Team team, String id, String name, int countryId) {
        PlayerBuilder playerBuilder = new PlayerBuilder(modelFactory.player());
        playerBuilder.setTeam(team);
        playerBuilder.setType(PlayerType.PLAYER);
        playerBuilder.setName(name);
        playerBuilder.setCountryId(countryId);
        playerBuilder.setId(id);

        // Any team other than HOME, including null, goes to the away side.
        if (team == Team.HOME) {
            groupBuilder.addHomePlayer(playerBuilder.build());
        } else {
            groupBuilder.addAwayPlayer(playerBuilder.build());
        }
        isDirty = true;
    }

    @Override
    public List<TabFragment.TabListableInterface> getDataList(int sportId) {
        // Example: init, two addPlayer calls, then getDataList builds once; a second getDataList
        // returns the same groups without rebuilding.
        if (isDirty) {
            isDirty = false;
            LineupBuilder lineupBuilder = new LineupBuilder(modelFactory.lineup());
            // groupBuilder keeps every player added since init, so each rebuild includes the
            // earlier players as well.
            lineupBuilder.addGroup(groupBuilder.build());
            // The players row converter comes from the dependency set resolved for this sport id.
            ConvertViewManagerResolver convertViewManagerResolver =
                    Dependency.getForConfig(DependencyConfig.forSport(Sports.getById(sportId)))
                            .convertViewManagerResolver();
            eventLineupProvider = EventLineupProviderFactory.make(
                    sportId, lineupBuilder.build(), convertViewManagerResolver.forTeamMemberPlayersRow());
        }
        // Returns the provider's PLAYERS group, cast to the row list type, or null if no player
        // was added since init.
        return eventLineupProvider != null ? (List) eventLineupProvider.getGroups().get(GroupType.PLAYERS) : null;
    }


}
