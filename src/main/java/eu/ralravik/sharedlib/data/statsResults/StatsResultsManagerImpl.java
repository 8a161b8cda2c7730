/*
 * Holds result values per participant id and column id, and hands out one shared editor that
 * writes straight into that participant's map. Because edit resets the editor, the staged values
 * of an earlier, uncommitted edit are dropped.
 */
package eu.ralravik.sharedlib.data.statsResults;

import java.util.HashMap;
import java.util.Map;

public class StatsResultsManagerImpl implements StatsResultsManager {

    private final ResultsEditorImpl resultsEditor = new ResultsEditorImpl();

    private final Map<String, Map<Integer, String>> dataStorage = new HashMap<String, Map<Integer, String>>();

    @Override
    public ResultsEditor edit(String eventParticipantId) {
        // The first edit for a participant creates its empty column map, so commit always has a
        // map to write into.
        if (! dataStorage.containsKey(eventParticipantId)) {
            dataStorage.put(eventParticipantId, new HashMap<Integer, String>());
        }

        resultsEditor.setStorage(dataStorage.get(eventParticipantId));
        resultsEditor.setEventParticipantId(eventParticipantId);
        return resultsEditor;

    }

    @Override
    public String getValue(String eventParticipantId, int columnId) {
        // Null for a participant never edited, and for a column never set or set to null.
        Map<Integer, String> columnValues = dataStorage.get(eventParticipantId);
        if (columnValues == null) {
            return null;
        }

        return columnValues.get(columnId);
    }


}
