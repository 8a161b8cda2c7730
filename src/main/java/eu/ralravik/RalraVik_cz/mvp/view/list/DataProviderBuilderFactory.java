package eu.ralravik.RalraVik_cz.mvp.view.list;

public interface DataProviderBuilderFactory {

    DataProviderBuilder make();
}
