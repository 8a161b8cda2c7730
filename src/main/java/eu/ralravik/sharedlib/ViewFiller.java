package eu.ralravik.sharedlib;

/**
 * Writes a model into the view (or holder) that shows it.
 */
public interface ViewFiller<M, V> {
    /**
     * Results land in the passed view, since nothing is returned.
     */
    void fill(M model, V view);
}
