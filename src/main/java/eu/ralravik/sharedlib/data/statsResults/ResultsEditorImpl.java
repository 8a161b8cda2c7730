/*
 * Stages column values for one participant and writes them into a caller-supplied map on commit,
 * calling an optional listener for each value that really changes. The expected order is
 * setStorage, setEventParticipantId, any number of setValue calls, then commit, which detaches the
 * editor again.
 */
package eu.ralravik.sharedlib.data.statsResults;

import java.util.LinkedHashMap;
import java.util.Map;

public class ResultsEditorImpl implements ResultsEditor {

    /**
     * Insertion order decides the listener order at commit; setting a column twice keeps its first
     * position but the last value.
     */
    private final Map<Integer, String> tmpStorage = new LinkedHashMap<>();
    private Map<Integer,String> storage;
    private String eventParticipantId;

    public void setStorage(Map<Integer,String> storage) {
        tmpStorage.clear();
        this.storage = storage;
    }

    @Override
    public ResultsEditor setValue(int columnId, String value) {
        tmpStorage.put(columnId, value);
        return this;
    }

    @Override
    public void commit() {
        commit(null);
    }

    @Override
    public void commit(OnChangeListener onChangeListener) {
        for (int columnId : tmpStorage.keySet()) {
            String oldValue = storage.get(columnId);
            String newValue = tmpStorage.get(columnId);
            storage.put(columnId, newValue);
            if (onChangeListener != null) {
                // Null counts as a value here: null to null stays silent, while "5" to null or
                // null to "5" fires the listener.
                if ((newValue != null && !newValue.equals(oldValue)) || (newValue == null && oldValue != null)) {
                    onChangeListener.onChange(eventParticipantId, columnId, oldValue, newValue);
                }
            }
        }
        storage = null;
        tmpStorage.clear();
        eventParticipantId = null;
    }

    public void setEventParticipantId(String eventParticipantId) {
        this.eventParticipantId = eventParticipantId;
    }
}
