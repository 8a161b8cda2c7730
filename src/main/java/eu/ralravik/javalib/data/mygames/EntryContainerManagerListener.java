package eu.ralravik.javalib.data.mygames;

/**
 * Told when entries were removed from the container.
 */
public interface EntryContainerManagerListener {
    /**
     * Called at most once per removeEntries call, after all of its removals.
     */
    void onChanged();
}
