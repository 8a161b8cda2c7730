package eu.ralravik.sharedlib.data.statsResults;

/**
 * Collects a participant's new stats values; commit stores them.
 */
public interface ResultsEditor {
    /**
     * Returns an editor, so setValue calls can be chained before commit.
     */
    ResultsEditor setValue(int columnId, String value);

    void commit();

    void commit(OnChangeListener onChangeListener);
}
