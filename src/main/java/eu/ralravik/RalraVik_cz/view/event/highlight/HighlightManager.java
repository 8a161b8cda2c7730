package eu.ralravik.RalraVik_cz.view.event.highlight;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.parser.EventModelParser;

/**
 * Watches parsed event keys: the value before the key is parsed is kept and compared after, so a
 * change can be highlighted.
 */
public interface HighlightManager {
    /**
     * Returns the old value, which the caller passes back as value to onAfterKeyParsed.
     */
    String onBeforeKeyParsed(EventModelParser.ParsedKeys key, EventModel ev);

    void onAfterKeyParsed(EventModelParser.ParsedKeys key, EventModel ev, String value);
}
