/*
 * Loads the sport list through a support LoaderManager and turns it into the side-menu adapter.
 * update starts the loader the first time and forces a reload afterwards. Each successful load
 * stores the SportListEntity, builds a fresh DataProvider from it and hands the single reused
 * StickyListAdapter to the listener. The listener should be set before update, because a load that
 * finishes with no listener only stores the data.
 */
package eu.ralravik.RalraVik_cz.view.sidemenu;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import eu.ralravik.RalraVik_cz.EventListActivity;
import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.data.SportEntity;
import eu.ralravik.RalraVik_cz.data.SportListEntity;
import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import eu.ralravik.RalraVik_cz.loader.SportListLoader;
import eu.ralravik.RalraVik_cz.mvp.view.list.DataProvider;
import eu.ralravik.RalraVik_cz.mvp.view.list.DataProviderBuilder;
import eu.ralravik.RalraVik_cz.mvp.view.list.DataProviderBuilderFactory;
import eu.ralravik.RalraVik_cz.mvp.view.list.StickyListAdapter;
import eu.ralravik.javalib.utils.HashCodeBuilder;

public final class SportMenuDataProvider implements ListDataProvider{

    /**
     * The loader id is derived from this instance and the sport-list loader type id. Because the
     * field is final the id stays the same, so update can find the loader it started earlier.
     */
    private final int loaderId = HashCodeBuilder.getBuilder().addValue(this).addValue(AbstractLoader.LoaderType.SPORT_LIST.getId()).hashCode();
    private final EventListActivity activity;
    private final DataProviderBuilderFactory dataProviderBuilderFactory;
    private final ListItemCvmFactory listItemCvmFactory;

    /**
     * Kept across loads so that the list keeps one adapter instance.
     */
    private StickyListAdapter recycledAdapter;
    private SportListEntity sportListEntity;

    private DataListener listener;


    SportMenuDataProvider(EventListActivity activity, DataProviderBuilderFactory dataProviderBuilderFactory, ListItemCvmFactory listItemCvmFactory) {
        this.activity = activity;
        this.dataProviderBuilderFactory = dataProviderBuilderFactory;
        this.listItemCvmFactory = listItemCvmFactory;
    }

    /**
     * The first call creates the adapter. Later calls swap in the new data provider and call
     * notifyDataSetChanged so the attached list redraws.
     */
    private StickyListAdapter makeAdapter(){
        if(recycledAdapter == null) {
            recycledAdapter = new StickyListAdapter(makeDataProvider());
        } else {
            recycledAdapter.setDataProvider(makeDataProvider());
            recycledAdapter.notifyDataSetChanged();
        }

        return recycledAdapter;
    }

    private LoaderManager.LoaderCallbacks <AbstractLoader.ResponseHolder<SportListEntity>> loaderSportListEntity = new LoaderManager.LoaderCallbacks<AbstractLoader.ResponseHolder<SportListEntity>>() {
        @Override
        public Loader<AbstractLoader.ResponseHolder<SportListEntity>> onCreateLoader(int id, Bundle args) {
            return new SportListLoader(activity);
        }

        @Override
        public void onLoadFinished(Loader<AbstractLoader.ResponseHolder<SportListEntity>> loader, AbstractLoader.ResponseHolder<SportListEntity> data) {
            // Responses other than DATA are ignored: the previous entity and adapter remain and
            // the listener is not called.
            if (data.type() == AbstractLoader.ResponseType.DATA) {
                sportListEntity = data.get();
                if(listener != null) {
                    listener.onLoaded(makeAdapter());
                }
            }
        }

        @Override
        public void onLoaderReset(Loader<AbstractLoader.ResponseHolder<SportListEntity>> loader) {
        }
    };

    @Override
    public void setListener(DataListener listener) {
        this.listener = listener;
    }

    @Override
    public void update() {
        // getLoader returns null until initLoader has run for this id. After that, forceLoad
        // fetches again even if a result is already held.
        Loader l = activity.getSupportLoaderManager().getLoader(loaderId);
        if(l == null){
            activity.getSupportLoaderManager().initLoader(loaderId, null, loaderSportListEntity);
        } else {
            l.forceLoad();
        }
    }

    /**
     * Requires sportListEntity to be set, which is why it is reached only from onLoadFinished
     * through makeAdapter.
     */
    private DataProvider makeDataProvider(){
        DataProviderBuilder builder = dataProviderBuilderFactory.make();
        // Popular sports
        builder.addItem(
                Translate.get("TRANS_PORTABLE_POPULAR_SPORTS"),
                listItemCvmFactory.makeHeaderWithBorder(),
                true,
                SportMenuViewType.HEADER.getIdent()
        );

        // Other sports
        boolean otherSportsInserted = false;

        // Example: with sorted sports A and B popular and C not popular, the rows are popular
        // header, A, delimiter, B, delimiter, other-sports header, C, delimiter. If no sport is
        // non-popular, the second header never appears.
        for (SportEntity entity : sportListEntity.getSortedSportsForMenu()) {
            if(!otherSportsInserted && !entity.isPopular()){
                builder.addItem(Translate.get("TRANS_PORTABLE_OTHER_SPORTS_AZ"), listItemCvmFactory.makeHeaderWithBorder(), true, SportMenuViewType.HEADER.getIdent());
                otherSportsInserted = true;
            }

            // The row is marked selected when its sport equals the activity's current sport.
            builder.addItem(
                    new MenuSportModelImpl(
                            entity.getId(),
                            entity.getMenuName(),
                            entity.getSport().getMenuSubTitle(),
                            entity.getLiveEventsCount(),
                            entity.getTodayEventsCount(),
                            activity.getSport().equals(entity.getSport())
                    ),
                    listItemCvmFactory.makeSportRow(),
                    false,
                    SportMenuViewType.SPORT.getIdent()
            );

            builder.addItem(
                    null,
                    listItemCvmFactory.makeDelimiter(),
                    false,
                    SportMenuViewType.DELIMITER.getIdent()
            );
        }

        return builder.build();
    }
}
