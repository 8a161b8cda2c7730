/*
 * Supplies the view managers that render a squad list: a delimiter, a group header, a player row
 * and an empty-list message. The header, row and empty-message managers are built on their first
 * request and kept in fields, so later calls on the same factory return the same instance; the
 * delimiter is fetched from the shared delimiter factory on each call instead. Each built manager
 * combines a layout inflater, a view-holder factory and a filler, and the header manager also
 * passes its string through a transformer before filling.
 */
package eu.ralravik.RalraVik_cz.data.participant;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.delimiter.DelimiterFactoryImpl;
import eu.ralravik.RalraVik_cz.view.event.list.item.EmptyListMessageFiller;
import eu.ralravik.RalraVik_cz.view.navigation.NavigatorViewHolderFiller;
import eu.ralravik.RalraVik_cz.view.participantPage.CategoryNameFiller;
import eu.ralravik.RalraVik_cz.view.participantPage.CategoryNameViewHolder;
import eu.ralravik.RalraVik_cz.view.participantPage.SquadPlayerHolderFiller;
import eu.ralravik.RalraVik_cz.view.participantPage.SquadPlayerViewHolder;
import eu.ralravik.RalraVik_cz.view.participantPage.StringToCategoryNameModelTransformer;
import eu.ralravik.RalraVik_cz.view.util.ClassViewHolderFactory;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManagerImpl;
import eu.ralravik.RalraVik_cz.view.util.InflaterViewFactory;
import eu.ralravik.RalraVik_cz.view.util.ModelTransformConvertViewManager;
import eu.ralravik.RalraVik_cz.view.util.ViewPassHolderFactory;
import eu.ralravik.sharedlib.participant.page.squad.Player;

public class ConvertViewFactoryImpl implements ConvertViewFactory {

    /**
     * Passed to the player row filler when the row manager is first built; no other member reads
     * it.
     */
    private final NavigatorViewHolderFiller<Player> playerPageNavigator;

    // lazily created
    private ConvertViewManager<String> emptyListMessageConvertViewManager;
    /**
     * Null until the matching getter first runs; after that, the getter returns this instance
     * unchanged.
     */
    private ConvertViewManager<String> headerCVM;
    private ConvertViewManager<Player> rowCVM;

    public ConvertViewFactoryImpl(NavigatorViewHolderFiller<Player> playerPageNavigator) {
        this.playerPageNavigator = playerPageNavigator;
    }

    @Override
    public ConvertViewManager<Void> getDelimiter() {
        // Not cached here: whatever the delimiter factory's makeCvm returns is handed out on every
        // call.
        return DelimiterFactoryImpl.INSTANCE.makeCvm();
    }

    @Override
    public ConvertViewManager<String> getHeader() {
        if (headerCVM == null) {
            InflaterViewFactory factory = new InflaterViewFactory(
                    R.layout.fragment_event_participant_squad_header
            );
            CategoryNameFiller filler = new CategoryNameFiller();
            ClassViewHolderFactory viewHolderFactory = new ClassViewHolderFactory<CategoryNameViewHolder>(
                    CategoryNameViewHolder.class
            );
            ConvertViewManagerImpl manager = new ConvertViewManagerImpl<>(
                    filler,
                    viewHolderFactory,
                    factory
            );
            // Wraps the filling manager so callers pass a plain String label, which the
            // transformer turns into the model the inner CategoryNameFiller manager fills from.
            headerCVM = new ModelTransformConvertViewManager<>(
                    new StringToCategoryNameModelTransformer(),
                    manager
            );
        }
        return headerCVM;
    }

    @Override
    public ConvertViewManager<String> getEmptyListConvertView() {
        if (emptyListMessageConvertViewManager == null) {
            // The empty-list message string is filled by EmptyListMessageFiller into the inflated
            // empty-list layout through a ViewPassHolderFactory holder.
            emptyListMessageConvertViewManager = new ConvertViewManagerImpl<>(
                    new EmptyListMessageFiller(),
                    new ViewPassHolderFactory<>(),
                    new InflaterViewFactory(
                            R.layout.fragment_event_list_empty_layout
                    )
            );
        }
        return emptyListMessageConvertViewManager;
    }

    @Override
    public ConvertViewManager<Player> getRow() {
        if (rowCVM == null) {
            InflaterViewFactory factory = new InflaterViewFactory(
                    R.layout.fragment_event_participant_page_squad_row
            );
            // The filler receives the constructor's navigator along with each player it fills.
            SquadPlayerHolderFiller filler = new SquadPlayerHolderFiller(playerPageNavigator);
            ClassViewHolderFactory viewHolderFactory = new ClassViewHolderFactory<SquadPlayerViewHolder>(
                    SquadPlayerViewHolder.class
            );
            rowCVM = new ConvertViewManagerImpl<>(
                    filler,
                    viewHolderFactory,
                    factory
            );
        }
        return rowCVM;
    }
}
