package eu.ralravik.sharedlib.data.table.view.liveComments;

public interface LiveCommentsOverView {
    /**
     * Receives the over node's VALUE as given, null included.
     */
    void fillOverText(String over);
}
