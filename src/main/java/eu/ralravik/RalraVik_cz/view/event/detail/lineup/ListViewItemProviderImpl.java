/*
 * Produces the wrapped items of the lineup tab list. Each factory method pairs a model with the
 * view manager injected for that kind of row and the matching view type, so the tab can pick the
 * layout for section headers, formation fields and home/away player rows. Delimiters come from the
 * shared detail delimiter factory instead.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.lineup;

import eu.ralravik.RalraVik_cz.view.delimiter.DelimiterFactoryImpl;
import eu.ralravik.RalraVik_cz.view.event.detail.TabFragmentListableWrapper;
import eu.ralravik.RalraVik_cz.view.event.detail.lineup.list.PlayersRowModelImpl;
import eu.ralravik.RalraVik_cz.view.event.detail.lineup.list.SectionHeaderModel;
import eu.ralravik.RalraVik_cz.view.event.detail.lineup.list.SectionHeaderModelImpl;
import eu.ralravik.RalraVik_cz.view.event.detail.list.PlayersRowModel;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.javalib.data.event.lineup.FormationFieldModel;
import eu.ralravik.javalib.data.event.lineup.Player;
import eu.ralravik.javalib.view.event.detail.lineup.list.ListViewItemProvider;

public class ListViewItemProviderImpl implements ListViewItemProvider<TabFragment.TabListableInterface> {

    private final ConvertViewManager<SectionHeaderModel> sectionHeader;
    private final ConvertViewManager<FormationFieldModel> lineupField;
    private final ConvertViewManager<PlayersRowModel<Player>> playerRowDecorator;

    public ListViewItemProviderImpl(
            ConvertViewManager<SectionHeaderModel> sectionHeader,
            ConvertViewManager<FormationFieldModel> lineupField,
            ConvertViewManager<PlayersRowModel<Player>> playerRowDecorator
    ) {
        this.sectionHeader = sectionHeader;
        this.lineupField = lineupField;
        this.playerRowDecorator = playerRowDecorator;
    }

    @Override
    public TabFragmentListableWrapper<SectionHeaderModel> sectionHeader(String title) {
        // A new SectionHeaderModelImpl is made for every call.
        SectionHeaderModelImpl header = new SectionHeaderModelImpl(title);
        return new TabFragmentListableWrapper<>(header, sectionHeader, TabFragment.TabListableInterface.ViewType.LINEUP_HEADER);
    }

    @Override
    public TabFragmentListableWrapper<PlayersRowModel<Player>> playersRow(Player home, Player away) {
        PlayersRowModelImpl<Player> playerModel = new PlayersRowModelImpl<>();

        // Either player may be null. A null side is simply not set, so a row with only a home
        // player or only an away player leaves the other side of the model at whatever
        // PlayersRowModelImpl starts with.
        if (home != null) {
            playerModel.setHome(home);
        }
        if (away != null) {
            playerModel.setAway(away);
        }

        return new TabFragmentListableWrapper<PlayersRowModel<Player>>(playerModel, playerRowDecorator, TabFragment.TabListableInterface.ViewType.LINEUP_ROW);
    }

    @Override
    public TabFragmentListableWrapper<FormationFieldModel> field(FormationFieldModel model) {
        // The formation model is passed through unchanged, with only the view manager and the
        // LINEUP_FIELD type attached.
        return new TabFragmentListableWrapper<>(model, lineupField, TabFragment.TabListableInterface.ViewType.LINEUP_FIELD);
    }

    @Override
    public TabFragment.TabListableInterface delimiter() {
        // Unlike the other items, the delimiter uses none of the injected view managers.
        return DelimiterFactoryImpl.INSTANCE.makeForDetail();
    }
}
