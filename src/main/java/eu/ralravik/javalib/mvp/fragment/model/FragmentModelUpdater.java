package eu.ralravik.javalib.mvp.fragment.model;

/**
 * The side of a fragment model that hands it a new data provider.
 */
public interface FragmentModelUpdater<DP> {

    void setData(DP dataProvider);
}
