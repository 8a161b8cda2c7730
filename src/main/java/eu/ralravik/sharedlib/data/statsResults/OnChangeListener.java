package eu.ralravik.sharedlib.data.statsResults;

/**
 * Told of each stats value that a commit changed.
 */
public interface OnChangeListener {
    /**
     * columnId is the same id that was given to ResultsEditor.setValue.
     */
    void onChange(String eventParticipantId, int columnId, String oldValue, String newValue);
}
