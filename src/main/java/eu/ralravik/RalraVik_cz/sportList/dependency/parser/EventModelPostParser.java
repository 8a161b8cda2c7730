package eu.ralravik.RalraVik_cz.sportList.dependency.parser;

import eu.ralravik.RalraVik_cz.data.EventModel;

/**
 * Completes a parsed event with what a sport derives from the parsed values.
 */
public interface EventModelPostParser {

    /**
     * For sports that derive nothing.
     */
    EventModelPostParser DUMMY = new EventModelPostParser() {
        @Override
        public void parse(EventModel eventModel) {
        }
    };

    /**
     * Changes eventModel in place. It runs after the event's own values are parsed.
     */
    void parse(EventModel eventModel);
}
