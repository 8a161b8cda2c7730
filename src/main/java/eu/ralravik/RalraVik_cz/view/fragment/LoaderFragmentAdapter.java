package eu.ralravik.RalraVik_cz.view.fragment;

import android.content.Context;
import android.os.Bundle;

import eu.ralravik.RalraVik_cz.loader.AbstractLoader;

/**
 * What a fragment needs from its adapter to load its data: the loader, its id, the arguments it
 * accepts, and where the loaded data goes.
 *
 * @param <T> type of the loaded data
 */
public interface LoaderFragmentAdapter<T> {
    void setData(T data);

    boolean hasData();

    void validateArguments(Bundle args);

    boolean compareArguments(Bundle args);

    AbstractLoader<T> makeLoader(Context context);

    int getLoaderId();

    void onSaveInstanceState(Bundle saveInstanceState);
}
