/*
 * Builds the vertical summary as a flat list of rows. Each feed row describes either a stage
 * header or an incident; parse accumulates its keys and endRow turns them into list rows. Stage
 * rows are wrapped in border rows, incidents are added only if their type passes validation, and a
 * second incident type within one row starts a sub-incident attached to the first. startFeed
 * starts an empty list and endFeed stores it as the summary data list, while final score and
 * best-of-frames go straight onto the event.
 */
package eu.ralravik.RalraVik_cz.parser.event.detail.summary;

import eu.ralravik.RalraVik_cz.data.EventIncidentType;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.event.summary.Incident;
import eu.ralravik.RalraVik_cz.data.event.summary.Stage;
import eu.ralravik.RalraVik_cz.view.event.detail.summary.IncidentsSummaryRowFactory;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;
import eu.ralravik.sharedlib.utils.NumberUtils;

import java.util.ArrayList;

public final class VerticalParser implements eu.ralravik.javalib.parser.Parser<EventModel> {
    private IncidentsSummaryRowFactory incidentsSummaryRowFactory;
    private ArrayList<TabFragment.TabListableInterface> parsedDataList;
    /**
     * True when the last added row is a border, so a following stage does not add a second one.
     */
    private boolean isLastBorder;

    private Stage parsedStage;
    private Incident parsedIncident;
    /**
     * Non-null once a row carries a second incident type; until endRow it receives all incident
     * keys.
     */
    private Incident parsedSubIncident;

    private Stage getStageOrNew() {
        if (parsedStage == null) {
            parsedStage = new Stage();
        }
        return parsedStage;
    }

    private Incident getIncidentOrNew() {
        // The sub-incident comes first, so keys after the second type fill the sub-incident and
        // not its parent.
        if (parsedSubIncident != null) {
            return parsedSubIncident;
        }
        if (parsedIncident == null) {
            parsedIncident = new Incident();
        }
        return parsedIncident;
    }

    public VerticalParser(IncidentsSummaryRowFactory incidentsSummaryRowFactory) {
        this.incidentsSummaryRowFactory = incidentsSummaryRowFactory;
    }

    @Override
    public void startFeed(EventModel arg) {
        parsedDataList = new ArrayList<>();
        isLastBorder = false;
    }

    @Override
    public void endFeed(EventModel arg) {
        arg.getSummaryModel().dataList = parsedDataList;
    }

    @Override
    public void startRow(EventModel arg) {

    }

    @Override
    public void endRow(EventModel arg) {
        // A stage wins over an incident in the same row, and that incident is dropped. Example:
        // stage, incident, stage rows give stage, border, incident, border, stage, border; the
        // first stage gets no leading border because the list is still empty.
        if (parsedStage != null) {
            if (!isLastBorder && !parsedDataList.isEmpty()) {
                parsedDataList.add(incidentsSummaryRowFactory.makeBorder());
            }
            parsedDataList.add(incidentsSummaryRowFactory.makeStage(parsedStage));
            parsedDataList.add(incidentsSummaryRowFactory.makeBorder());
            isLastBorder = true;
        } else if (parsedIncident != null) {
            // Only the parent incident is added, and its sub-incidents travel inside it; an
            // invalid type is dropped and leaves isLastBorder unchanged.
            if (EventIncidentType.validateSummaryIncident(parsedIncident.type)) {
                parsedDataList.add(incidentsSummaryRowFactory.makeIncident(parsedIncident));
                isLastBorder = false;
            }
        }
        // Clearing per row keeps the keys of one row from merging into the next.
        parsedStage = null;
        parsedIncident = null;
        parsedSubIncident = null;
    }

    @Override
    public EventModel getParsedModel() {
        return null;
    }

    @Override
    public void parse(EventModel arg, String key, String value) {
        ParsedKeys parsed = ParsedKeys.getByIdent(key);

        if (parsed != null) {
            switch (parsed) {
                case STAGE_NAME:
                    getStageOrNew().name = value;
                    // A stage gets its sport id only when a name arrives, so a stage with only
                    // results is not given one.
                    getStageOrNew().sportId = arg.sportId;
                    break;
                case RESULT_HOME:
                    getStageOrNew().resultHome = value;
                    break;
                case RESULT_AWAY:
                    getStageOrNew().resultAway = value;
                    break;
                case SIDE:
                    getIncidentOrNew().side = NumberUtils.parseIntSafe(value);
                    break;
                case TIME:
                    getIncidentOrNew().time = value;
                    break;
                case TIME_SEC:
                    getIncidentOrNew().timeSec = value;
                    break;
                case ADDED_TIME:
                    getIncidentOrNew().addedTime = value;
                    break;
                case PARTICIPANT_NAME:
                    // A null participant name is stored as an empty string.
                    getIncidentOrNew().participantName = value == null ? "" : value;
                    break;
                case PARTICIPANT_ID:
                    getIncidentOrNew().participantId = value;
                    break;
                case INCIDENT_TYPE:
                    // Type 0 counts as not yet set, so the first type fills the parent and each
                    // later type in the same row adds a new sub-incident.
                    if (parsedIncident != null && parsedIncident.type != 0) {
                        parsedSubIncident = new Incident();
                        parsedIncident.addSubIncident(parsedSubIncident);
                    }
                    getIncidentOrNew().type = NumberUtils.parseIntSafe(value);
                    getIncidentOrNew().sportId = arg.sportId;
                    break;
                case FINAL_SCORE:
                    // Event-level values are written directly, whatever the current row holds.
                    arg.finalScore = value;
                    break;
                case INCIDENT_NAME:
                    getIncidentOrNew().name = value;
                    break;
                case INCIDENT_SUBNAME:
                    getIncidentOrNew().subName = value;
                    break;
                case INCIDENT_SUBTYPE:
                    getIncidentOrNew().subType = NumberUtils.parseIntSafe(value);
                    break;
                case BEST_OF_FRAMES:
                    arg.bestOfFrames = value;
                    break;
            }
        }
    }


}
