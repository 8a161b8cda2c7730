/*
 * Turns a cycling race summary feed into a RaceModel that holds stages and a set of jerseys. When
 * the feed ends, it writes that model, the list of stage rows and the list of jerseys onto the
 * event's summary model. Within each row, jersey names and types arrive as pipe-separated values;
 * they are buffered in two parallel lists and joined at endRow into jerseys, which are added to
 * the model and to the current stage. Unlike the other summary parsers, it passes nothing on to
 * another parser.
 */
package eu.ralravik.RalraVik_cz.parser.event.detail.summary;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.event.summary.EventSummaryModel;
import eu.ralravik.RalraVik_cz.data.event.summary.JerseyModel;
import eu.ralravik.RalraVik_cz.data.event.summary.JerseyModelImpl;
import eu.ralravik.RalraVik_cz.data.event.summary.RaceModel;
import eu.ralravik.RalraVik_cz.data.event.summary.RaceStageModel;
import eu.ralravik.RalraVik_cz.data.event.summary.RaceStageModelImpl;
import eu.ralravik.RalraVik_cz.view.delimiter.DelimiterFactory;
import eu.ralravik.RalraVik_cz.view.event.detail.TabFragmentListableWrapper;
import eu.ralravik.RalraVik_cz.view.event.icon.Jersey;
import eu.ralravik.RalraVik_cz.view.event.summary.JerseyViewModel;
import eu.ralravik.RalraVik_cz.view.event.summary.JerseyViewModelImpl;
import eu.ralravik.RalraVik_cz.view.event.summary.RaceStageClickListenerModelImpl;
import eu.ralravik.RalraVik_cz.view.event.summary.RaceStageHeader;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.javalib.parser.Parser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class CyclingParser implements Parser<EventModel> {

    private final ConvertViewManager<JerseyViewModel> jerseyConvertViewManager;
    /**
     * Parallel to jerseyNames: the type at index i belongs with the name at index i.
     */
    private List<String> jerseyTypes = new ArrayList<>();
    private List<String> jerseyNames = new ArrayList<>();
    public RaceModel model;
    /**
     * The stage opened by the most recent RACE_STAGE_NAME; the keys that follow and the jerseys of
     * the row are attached to it.
     */
    private RaceStageModelImpl stage;
    private final DelimiterFactory delimiterFactory;
    private final ConvertViewManager<RaceStageModel> raceStageConvertViewManager;
    private int sportId;

    public CyclingParser(ConvertViewManager<RaceStageModel> raceStageConvertViewManager, ConvertViewManager<JerseyViewModel> jerseyConvertViewManager, int currentSport, DelimiterFactory delimiterFactory) {
        this.raceStageConvertViewManager = raceStageConvertViewManager;
        this.jerseyConvertViewManager = jerseyConvertViewManager;
        sportId = currentSport;
        this.delimiterFactory = delimiterFactory;
    }

    @Override
    public void startFeed(EventModel object) {
        // A fresh model for each feed, so stages and jerseys from an earlier feed do not carry
        // over.
        model = new RaceModel();
        jerseyNames.clear();
        jerseyNames.clear();
    }

    @Override
    public void endFeed(EventModel object) {
        if (model != null) {
            EventSummaryModel emsm = object.getSummaryModel();
            emsm.cyclingModel=  model;
            // Both builders read the model field, so they run before it is set to null.
            emsm.dataList = getDataList();
            emsm.jerseyList = getJerseyList();

            model = null;
            jerseyNames.clear();
            jerseyNames.clear();
        }
    }

    @Override
    public EventModel getParsedModel() {
        return null;
    }

    /**
     * Puts a RaceStageHeader first whenever there are any stages, even if none of them is valid.
     * For example, stages [main, X, canceled, Y] give [header, X, delimiter, Y].
     */
    private ArrayList<TabFragment.TabListableInterface> getDataList() {
        List<RaceStageModel> stages = model.getStages();
        ArrayList<TabFragment.TabListableInterface> resultList = new ArrayList<>();

        if (stages.isEmpty()) {
            return resultList;
        }

        // Added before validity is checked, so a list of stages that are all invalid still yields
        // a header on its own.
        resultList.add(new RaceStageHeader());

        boolean isFirst = true;
        for (RaceStageModel stage : stages) {
            if (isValidStage(stage)) {
                if (!isFirst) {
                    resultList.add(delimiterFactory.makeForDetail());
                }
                isFirst = false;
                resultList.add(new TabFragmentListableWrapper(stage, raceStageConvertViewManager, TabFragment.TabListableInterface.ViewType.SUMMARY_RACE_STAGE_ROW));
            }
        }

        return resultList;
    }

    /**
     * Marks each jersey with whether it is first and last in the set's iteration order. counter ==
     * 0 is tested before ++counter is compared with size, so for three jerseys the flags are
     * (true, false), (false, false), (false, true), and for one jersey (true, true).
     */
    private ArrayList<TabFragment.TabListableInterface> getJerseyList() {
        ArrayList<TabFragment.TabListableInterface> resultList = new ArrayList<>();

        Set<JerseyModel> jerseySet = model.getJerseySet();
        int size = jerseySet.size();
        int counter = 0;
        for(JerseyModel jersey : jerseySet) {
            resultList.add(new TabFragmentListableWrapper(new JerseyViewModelImpl(jersey, counter == 0, size == ++counter), jerseyConvertViewManager, TabFragment.TabListableInterface.ViewType.SUMMARY_JERSEY));
        }

        return resultList;
    }

    private boolean isValidStage(RaceStageModel stage) {
        // The main stage is left out of the rows, as are canceled stages and stages that have no
        // rank, time gap or overall time.
        return !stage.isMain()
                && !stage.isCanceled()
                && this.isStageFilled(stage);
    }

    private boolean isStageFilled(RaceStageModel stage) {
        // A stage is filled when at least one of rank, time gap or overall time is non-null and
        // non-empty.
        return isFilled(stage.getRank()) || isFilled(stage.getTimeGap()) || isFilled(stage.getTimeOverall());
    }

    private boolean isFilled(String field) {
        return field != null && !field.isEmpty();
    }

    @Override
    public void startRow(EventModel object) {
        // Starts each row with empty jersey buffers, so the jerseys of one row never reach the
        // stage of another.
        jerseyNames.clear();
        jerseyTypes.clear();
    }

    @Override
    public void endRow(EventModel object) {
        // Jerseys are committed only when the row closes, once both the name list and the type
        // list are complete.
        addJerseyToModelAndStage();
    }

    /**
     * Types that Jersey.getByName does not recognise are skipped. A type that is recognised takes
     * the name at the same index, so this expects at least as many names as types.
     */
    private void addJerseyToModelAndStage() {
        for(int i=0; i<jerseyTypes.size(); i++) {
            Jersey jersey = Jersey.getByName(jerseyTypes.get(i));
            if (jersey != null) {
                JerseyModelImpl jerseyModel = new JerseyModelImpl(jersey, jerseyNames.get(i));
                model.addJersey(jerseyModel);
                // The same jersey is recorded twice: in the model's set for the jersey list and on
                // the current stage for its row.
                stage.addJerseyType(jersey);
            }
        }
    }

    @Override
    public void parse(EventModel em, String key, String value) {
        final ParsedKeys field = ParsedKeys.getByIdent(key);
        if (field != null) {
            switch (field) {
                case RACE_STAGE_NAME:
                    stage = new RaceStageModelImpl(em);
                    model.addStage(stage);
                    stage.setStageName(value);
                    break;
                case RACE_STAGE_TIME_OVERALL:
                    stage.setTimeOverall(value);
                    break;
                case RACE_STAGE_TIME_GAP:
                    stage.setTimeGap(value);
                    break;
                case RACE_STAGE_IS_MAIN:
                    // Only "1" marks the stage as main; any other value leaves the stage as it is.
                    if (value.equals("1")) {
                        stage.setIsMain(true);
                        model.setMainStage(stage);
                    }
                    break;
                case RACE_STAGE_IS_LIVE:
                    // The stage is live only when the value is "1".
                    stage.setIsLive(value.equals("1"));
                    break;
                case RACE_STAGE_RANK:
                    stage.setRank(value);
                    break;
                case RACE_STAGE_JERSEY_NAME:
                    // split takes a regular expression, so the pipe is escaped to split on a
                    // literal '|'; "A|B" adds two names.
                    Collections.addAll(jerseyNames, value.split("\\|"));
                    break;
                case RACE_STAGE_JERSEY_TYPE:
                    Collections.addAll(jerseyTypes, value.split("\\|"));
                    break;
                case RACE_STATUS_SHORT_NAME:
                    stage.setStatusShortName(value);
                    break;
                case RACE_STAGE_IS_CANCELED:
                    // The key being present is enough to cancel the stage; its value is not read.
                    stage.setCanceled(true);
                    break;
                case RACE_STAGE_ID:
                    // This local variable hides the model field; it combines the constructor's
                    // sport id with the id of this stage.
                    RaceStageClickListenerModelImpl model = new RaceStageClickListenerModelImpl();
                    model.setSportId(sportId);
                    model.setStageId(value);
                    stage.setRaceStageClickListenerModel(model);
                    break;
            }
        }
    }
}
