/*
 * Collects the three view managers that ListViewItemProviderImpl needs and builds it.
 * setupFromSportId fills all three from the sport's dependency resolver. The setters can then
 * override any one of them, because each call simply replaces its field. build uses whatever is
 * set at that moment.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.lineup;

import eu.ralravik.RalraVik_cz.sportList.Dependency;
import eu.ralravik.RalraVik_cz.sportList.DependencyConfig;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.ConvertViewManagerResolver;
import eu.ralravik.RalraVik_cz.view.event.detail.lineup.list.SectionHeaderModel;
import eu.ralravik.RalraVik_cz.view.event.detail.list.PlayersRowModel;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.javalib.data.event.lineup.FormationFieldModel;
import eu.ralravik.javalib.data.event.lineup.Player;

public class ListViewItemProviderImplBuilder {

    private ConvertViewManager<SectionHeaderModel> sectionHeader;
    private ConvertViewManager<FormationFieldModel> lineupField;
    private ConvertViewManager<PlayersRowModel<Player>> playerRow;


    public ListViewItemProviderImplBuilder setupFromSportId(Sport sport) {

        // A setter called before this method has no lasting effect, because this overwrites all
        // three fields.
        ConvertViewManagerResolver resolver = Dependency.getForConfig(
                DependencyConfig.forSport(sport)
        ).convertViewManagerResolver();

        sectionHeader = resolver.forEventLineupSectionHeader();
        lineupField = resolver.forEventLineupField();
        playerRow = resolver.forEventLineupPlayersRow();

        return this;
    }

    public ListViewItemProviderImplBuilder setSectionHeader(ConvertViewManager<SectionHeaderModel> sectionHeader) {
        this.sectionHeader = sectionHeader;
        return this;
    }

    public ListViewItemProviderImplBuilder setLineupField(ConvertViewManager<FormationFieldModel> lineupField) {
        this.lineupField = lineupField;
        return this;
    }

    public ListViewItemProviderImplBuilder setPlayerRow(ConvertViewManager<PlayersRowModel<Player>> playerRow) {
        this.playerRow = playerRow;
        return this;
    }

    public ListViewItemProviderImpl build() {
        // A manager that was never set is passed as null. build can be called repeatedly, and each
        // call creates a new provider from the current fields.
        return new ListViewItemProviderImpl(sectionHeader, lineupField, playerRow);
    }
}
