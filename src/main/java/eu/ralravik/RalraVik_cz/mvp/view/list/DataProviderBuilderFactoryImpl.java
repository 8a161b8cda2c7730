package eu.ralravik.RalraVik_cz.mvp.view.list;

/**
 * Makes a new, empty builder on each call.
 */
public class DataProviderBuilderFactoryImpl implements DataProviderBuilderFactory {

    @Override
    public DataProviderBuilder make() {
        return new DataProviderBuilderImpl();
    }
}
