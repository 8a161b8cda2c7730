package eu.ralravik.javalib.mvp.fragment.model;

/**
 * Data of a fragment, handed to its listener.
 */
public interface FragmentModel<DP> {

    void setListener(Listener<DP> listener);

    interface Listener<DP> {
        /**
         * Called with the data provider once its data are loaded.
         */
        void onDataLoaded(DP dataProvider);
    }
}
