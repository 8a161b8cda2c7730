package eu.ralravik.javalib.mvp;

/**
 * Shows a model of type M and reports user actions to a listener of type L.
 */
public interface View<M, L> {

    void update(M model);

    void setListener(L listener);
}
