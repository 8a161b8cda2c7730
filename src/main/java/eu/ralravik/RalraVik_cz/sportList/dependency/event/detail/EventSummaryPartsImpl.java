/*
 * Holds the extra summary data part and can only be created through its Builder, because the
 * constructor is private. The builder starts from a shared part that yields an empty list for any
 * model. A built instance therefore returns a usable part unless null was set explicitly.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency.event.detail;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.view.event.detail.summary.EventSummaryDataPart;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;

import java.util.Collections;
import java.util.List;

public class EventSummaryPartsImpl implements EventSummaryParts {

    /**
     * Shared fallback part; it ignores the model and returns the immutable empty list, so callers
     * can iterate the result without a null check.
     */
    private static final EventSummaryDataPart<TabFragment.TabListableInterface, EventModel> EMPTY_PART = new EventSummaryDataPart<TabFragment.TabListableInterface, EventModel>() {
        @Override
        public List<TabFragment.TabListableInterface> getForModel(EventModel model) {
            return Collections.emptyList();
        }
    };

    private final EventSummaryDataPart<TabFragment.TabListableInterface, EventModel> extraEventDataPart;

    private EventSummaryPartsImpl(EventSummaryDataPart<TabFragment.TabListableInterface, EventModel> extraEventDataPart) {
        this.extraEventDataPart = extraEventDataPart;
    }

    @Override
    public EventSummaryDataPart<TabFragment.TabListableInterface, EventModel> getExtraEventDataPart() {
        return extraEventDataPart;
    }

    public static class Builder {

        private EventSummaryDataPart<TabFragment.TabListableInterface, EventModel> extraEventDataPart = EMPTY_PART;

        public Builder setExtraEventDataPart(EventSummaryDataPart<TabFragment.TabListableInterface, EventModel> extraEventDataPart) {
            this.extraEventDataPart = extraEventDataPart;
            return this;
        }

        /**
         * Each call makes a new instance from the current field, so one builder can produce
         * several results.
         */
        public EventSummaryPartsImpl build() {
            return new EventSummaryPartsImpl(extraEventDataPart);
        }
    }


}
