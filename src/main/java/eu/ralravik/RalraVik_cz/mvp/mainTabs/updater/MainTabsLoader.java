/*
 * Loader that feeds main-tabs results to a presenter factory. Its context holder wraps a
 * MainTabsModelImpl and turns each finished load, restart and network error into a response holder
 * sent through deliverResult.
 */
package eu.ralravik.RalraVik_cz.mvp.mainTabs.updater;

import android.content.Context;
import android.os.Bundle;

import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import eu.ralravik.RalraVik_cz.mvp.presenter.ListFragmentPresenterFactory;
import eu.ralravik.javalib.data.context.ContextHolder;
import eu.ralravik.javalib.data.context.mainTabs.MainTabsContextHolder;
import eu.ralravik.javalib.data.context.mainTabs.MainTabsModel;
import eu.ralravik.javalib.data.context.mainTabs.MainTabsModelImpl;

public final class MainTabsLoader extends
        AbstractLoader<AbstractLoader.ResponseHolder<ListFragmentPresenterFactory<Bundle, MainTabsModel>>> {


    /**
     * One model instance per loader, handed to the context holder. Every load reports into this
     * same object.
     */
    private final MainTabsModel mainTabsModel = new MainTabsModelImpl();
    private final ListFragmentPresenterFactory<Bundle, MainTabsModel> presenterFactory;

    public MainTabsLoader(Context context, ListFragmentPresenterFactory<Bundle, MainTabsModel> presenterFactory) {
        super(context);
        this.presenterFactory = presenterFactory;
    }

    @Override
    protected ContextHolder createContextHOlder() {
        return new MainTabsContextHolder(mainTabsModel) {

            @Override
            public void onLoadFinished(MainTabsModel result) {
                // The factory gets the data before delivery, so the receiver always gets a factory
                // carrying the latest model. The same factory instance is delivered every time.
                presenterFactory.setData(result);

                deliverResult(new DataResponseHolder<ListFragmentPresenterFactory<Bundle, MainTabsModel>>(
                        presenterFactory));
            }

            @Override
            public void onRestart() {
                deliverResult(new RestartResponseHolder<ListFragmentPresenterFactory<Bundle, MainTabsModel>>());
            }

            @Override
            public void onNetworkError(boolean allErrors) {
                // allErrors is forwarded unchanged so the receiver can tell a total failure from a
                // partial one.
                deliverResult(new NetworkErrorResponseHolder<ListFragmentPresenterFactory<Bundle, MainTabsModel>>(
                        allErrors));
            }

            @Override
            public void onContextDestroyed() {
                // Teardown is left to AbstractLoader's onDestroyContext.
                onDestroyContext();
            }

            // A refresh delivers no result; results arrive only through the callbacks above.
            @Override
            public void onRefresh() {

            }

        };
    }
}
