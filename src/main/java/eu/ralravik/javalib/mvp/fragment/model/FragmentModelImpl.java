/*
 * Holds the latest data and pushes it to a single listener. setData notifies the current listener,
 * and setListener replays any stored data at once, so the order of the two calls does not matter.
 */
package eu.ralravik.javalib.mvp.fragment.model;

public class FragmentModelImpl<DP> implements FragmentModel<DP>, FragmentModelUpdater<DP> {

    private DP dataProvider;
    private FragmentModel.Listener<DP> listener;

    @Override
    public void setData(DP dataProvider) {
        this.dataProvider = dataProvider;
        if (listener != null) {
            listener.onDataLoaded(dataProvider);
        }
    }

    @Override
    public void setListener(Listener<DP> listener) {
        this.listener = listener;
        // Null data is not replayed here, though setData(null) itself notifies with null.
        if (this.dataProvider != null && listener != null) {
            listener.onDataLoaded(this.dataProvider);
        }
    }

}
