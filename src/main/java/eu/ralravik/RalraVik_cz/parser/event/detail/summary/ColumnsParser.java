/*
 * Turns the key/value summary feed into a list of race stages and, when the feed ends, builds the
 * rows the summary tab shows and stores them on the event's summary model. Keys that ParsedKeys
 * does not recognise go to parserTeamMembers, which also receives every start and end call for
 * rows and the feed. startFeed must run before parse, because it creates the stage list. A
 * RACE_STAGE_NAME key opens a new stage, and the keys that follow fill that stage until the next
 * name arrives. A DATA_TYPE_ID key is held until the DATA_TYPE_VALUE that pairs with it.
 */
package eu.ralravik.RalraVik_cz.parser.event.detail.summary;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.event.summary.ColumnsStageListModel;
import eu.ralravik.RalraVik_cz.data.event.summary.ColumnsStageModel;
import eu.ralravik.RalraVik_cz.data.event.summary.ColumnsStageModelImpl;
import eu.ralravik.RalraVik_cz.data.event.summary.EventSummaryModel;
import eu.ralravik.RalraVik_cz.sportList.dependency.EventDetailLayoutType;
import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.detail.SummaryTabConvertViewManager;
import eu.ralravik.RalraVik_cz.view.delimiter.DelimiterFactoryImpl;
import eu.ralravik.RalraVik_cz.view.event.detail.TabFragmentListableWrapper;
import eu.ralravik.RalraVik_cz.view.event.detail.header.noduel.ColumnsDetailHeaderModel;
import eu.ralravik.RalraVik_cz.view.event.summary.RaceStageClickListenerModelImpl;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;
import eu.ralravik.javalib.parser.Parser;
import eu.ralravik.sharedlib.utils.NumberUtils;

import java.util.ArrayList;
import java.util.List;

public class ColumnsParser implements Parser<EventModel> {

    private final SummaryTabConvertViewManager summaryConvertViewManager;

    private Parser<EventModel> parserTeamMembers;
    /**
     * Created in startFeed and set to null again in endFeed, so an endFeed with no startFeed
     * before it does nothing.
     */
    public ColumnsStageListModel model;
    /**
     * The stage opened most recently; every stage key except RACE_STAGE_NAME writes into it.
     */
    private ColumnsStageModelImpl stage;
    EventDetailLayoutType eventDetailLayoutType;

    // data type id awaiting its value, -1 when none
    private int dataTypeId;
    private int sportId;

    public ColumnsParser(SummaryTabConvertViewManager summaryConvertViewManager, EventDetailLayoutType eventDetailLayoutType, Parser<EventModel> parserTeamMembers, int currentSport) {
        this.summaryConvertViewManager = summaryConvertViewManager;
        this.eventDetailLayoutType = eventDetailLayoutType;
        this.parserTeamMembers = parserTeamMembers;
        sportId = currentSport;
    }

    @Override
    public void startFeed(EventModel object) {
        // Clears any pending data type id so that a value in this feed is never paired with an id
        // left over from an earlier feed.
        dataTypeId = -1;
        model = new ColumnsStageListModel();
        this.parserTeamMembers.startFeed(object);
    }

    @Override
    public void endFeed(EventModel object) {
        // When the model is null, the team members parser gets no endFeed call either, because
        // that call is inside this check.
        if (model != null) {
            EventSummaryModel emsm = object.getSummaryModel();
            emsm.columnsStageListModel = model;
            // getDataList reads the model field, so it has to run before the field is set to null
            // below.
            emsm.dataList = getDataList();

            model = null;
            this.parserTeamMembers.endFeed(object);
        }
    }

    @Override
    public EventModel getParsedModel() {
        // Results go into the EventModel during endFeed, so this parser returns nothing here.
        return null;
    }

    /**
     * Builds the list from a header at index 0 followed by the stage rows, with a delimiter
     * between rows. For example, stages A (valid), B (main) and C (valid) give [header, A,
     * delimiter, C].
     */
    private ArrayList<TabFragment.TabListableInterface> getDataList() {
        List<ColumnsStageModel> stages = model.getStages();
        ArrayList<TabFragment.TabListableInterface> resultList = new ArrayList<>();

        // Without a layout type, no stage can be matched to a layout, so the result is an empty
        // list.
        if (stages.isEmpty() || eventDetailLayoutType == null) {
            return resultList;
        }

        boolean isFirst = true;
        boolean isNational = false;
        for (ColumnsStageModel stage : stages) {
            EventDetailLayoutType.LayoutType layout = eventDetailLayoutType.getStageLayout(stage.getStageType(), stage.isNational());
            // A stage is skipped when it has no layout for its type and national flag, or when
            // isValidStage rejects it.
            if (layout != null && isValidStage(stage)) {
                if (!isFirst) {
                    resultList.add(DelimiterFactoryImpl.INSTANCE.makeForDetail());
                }

                resultList.add(new TabFragmentListableWrapper(stage, summaryConvertViewManager.getRaceConvertViewManager(layout), TabFragment.TabListableInterface.ViewType.SUMMARY_COLUMNS_ROW));
                // Ends up holding the national flag of the last stage added; that flag picks the
                // header's default layout.
                isNational = stage.isNational();
                isFirst = false;
            }
        }
        // The header is added only when at least one row exists and a default layout is found, and
        // it goes in front of the rows.
        if (!resultList.isEmpty()) {
            EventDetailLayoutType.LayoutType defaultLayout = eventDetailLayoutType.getStageLayout(EventDetailLayoutType.StageType.STAGE_DEFAULT, isNational);
            if (defaultLayout != null) {
                resultList.add(0, new TabFragmentListableWrapper(new ColumnsDetailHeaderModel(defaultLayout.getTextsHeader(), defaultLayout.getColumnsDetailTypes()), summaryConvertViewManager.getRaceHeaderConvertViewManager(), TabFragment.TabListableInterface.ViewType.SUMMARY_COLUMNS_HEADER));
            }
        }

        return resultList;
    }

    /**
     * A stage counts only if its type is defined, it is not the main stage, it is not canceled and
     * it is filled.
     */
    private boolean isValidStage(ColumnsStageModel stage) {
        final EventDetailLayoutType.StageType stageType = stage.getStageType();
        return (stageType != EventDetailLayoutType.StageType.STAGE__NOT_DEFINED)
                && (stageType != EventDetailLayoutType.StageType.STAGE_MAIN)
                && !stage.isCanceled()
                && stage.isStageFilled();
    }

    @Override
    public void startRow(EventModel object) {
        parserTeamMembers.startRow(object);
    }

    @Override
    public void endRow(EventModel object) {
        parserTeamMembers.endRow(object);
    }

    @Override
    public void parse(EventModel em, String key, String value) {
        // Any key this parser does not know is handed on, so one feed can carry both stage data
        // and team member data.
        final ParsedKeys field = ParsedKeys.getByIdent(key);
        if (field == null) {
            this.parserTeamMembers.parse(em, key, value);
            return;
        }
        switch (field) {
            case RACE_STAGE_NAME:
                // The stage is appended before its fields arrive; the keys after it fill it in.
                stage = new ColumnsStageModelImpl();
                model.addStage(stage);
                stage.setStageName(value);
                stage.setEventModel(em);
                break;
            case RACE_STAGE_IS_MAIN:
                EventDetailLayoutType.StageType stageType;
                // An empty value maps to STAGE_EMPTY; any other value is parsed as an id and
                // looked up through getById.
                if (value.isEmpty()) {
                    stageType = EventDetailLayoutType.StageType.STAGE_EMPTY;
                } else {
                    stageType = EventDetailLayoutType.StageType.getById(NumberUtils.parseIntSafe(value));
                }
                stage.setStageType(stageType);
                // The layout is chosen with the event's national flag here, while getDataList uses
                // the stage's own flag.
                EventDetailLayoutType.LayoutType layoutType = eventDetailLayoutType == null ? null : eventDetailLayoutType.getStageLayout(stageType, em.isNationalEvent);
                stage.setLayoutType(layoutType);
                if (stageType == EventDetailLayoutType.StageType.STAGE_MAIN) {
                    model.setMainStage(stage);
                }
                break;
            case STAGE_STATUS:
                // The stage is marked live only when the value is exactly "2".
                stage.setIsLive(value.equals("2"));
                break;
            case RACE_STAGE_IS_CANCELED:
                // The key being present is enough to cancel the stage; its value is not read.
                stage.setCanceled(true);
                break;
            case RACE_STAGE_ID:
                // This local variable hides the model field; it combines the sport id given to the
                // constructor with the id of this stage.
                RaceStageClickListenerModelImpl model = new RaceStageClickListenerModelImpl();
                model.setSportId(sportId);
                model.setStageId(value);
                stage.setRaceStageClickListenerModel(model);
                break;
            case DATA_TYPE_ID:
                // Stored until the next DATA_TYPE_VALUE key.
                dataTypeId = NumberUtils.parseIntSafe(value);
                break;
            case DATA_TYPE_VALUE:
                // A value with no id before it is dropped. The id is reset after each value, so it
                // applies only once: ID "5", VALUE "x" stores (5, "x"), and a second VALUE that
                // follows is ignored.
                if (dataTypeId != -1) {
                    stage.setData(dataTypeId, value);
                }
                dataTypeId = -1;
                break;
        }
    }
}
