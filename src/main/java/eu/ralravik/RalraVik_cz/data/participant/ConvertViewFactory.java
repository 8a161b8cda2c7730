package eu.ralravik.RalraVik_cz.data.participant;

import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.sharedlib.participant.page.squad.Player;

/**
 * View managers for the rows of the participant page squad.
 */
public interface ConvertViewFactory {

    /**
     * Delimiter rows carry no model, hence Void.
     */
    ConvertViewManager<Void> getDelimiter();

    ConvertViewManager<String> getHeader();

    /**
     * The String is the text shown when the squad list is empty.
     */
    ConvertViewManager<String> getEmptyListConvertView();

    ConvertViewManager<Player> getRow();
}
