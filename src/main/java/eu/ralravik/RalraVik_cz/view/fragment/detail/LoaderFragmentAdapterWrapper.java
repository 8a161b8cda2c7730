/*
 * Forwards every LoaderFragmentAdapter call to a wrapped adapter and adds only the unwrapping and
 * nesting of Bundles. Arguments arrive in the FragmentFactory layout, so the wrapped adapter sees
 * only the nested Bundle under ADAPTER_ARGUMENTS. Saved state is written in the same layout of a
 * class plus a nested Bundle.
 */
package eu.ralravik.RalraVik_cz.view.fragment.detail;

import android.content.Context;
import android.os.Bundle;

import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import eu.ralravik.RalraVik_cz.view.fragment.LoaderFragmentAdapter;

abstract class LoaderFragmentAdapterWrapper<T extends LoaderFragmentAdapter> implements LoaderFragmentAdapter {

    protected final T adapter;

    LoaderFragmentAdapterWrapper(T adapter) {
        this.adapter = adapter;
    }

    @Override
    public void setData(Object data) {
        adapter.setData(data);
    }

    @Override
    public boolean hasData() {
        return adapter.hasData();
    }

    @Override
    public void validateArguments(Bundle args) {
        // args must hold a nested Bundle under ADAPTER_ARGUMENTS; the wrapped adapter checks only
        // that inner Bundle, never the outer keys.
        Bundle wrappedAdapterArgs = args.getBundle(FragmentFactory.ADAPTER_ARGUMENTS);
        adapter.validateArguments(wrappedAdapterArgs);
    }

    @Override
    public boolean compareArguments(Bundle args) {
        Bundle wrappedAdapterArgs = args.getBundle(FragmentFactory.ADAPTER_ARGUMENTS);
        return adapter.compareArguments(wrappedAdapterArgs);
    }

    @Override
    public AbstractLoader makeLoader(Context context) {
        return adapter.makeLoader(context);
    }

    @Override
    public int getLoaderId() {
        return adapter.getLoaderId();
    }

    @Override
    public void onSaveInstanceState(Bundle saveInstanceState) {
        // the wrapped adapter stores its state in a nested bundle
        saveInstanceState.putSerializable(FragmentFactory.ADAPTER_CLASS, adapter.getClass());
        // Records the wrapped adapter's concrete class and gives it a new empty Bundle to fill,
        // which keeps its keys apart from the outer ones.
        Bundle wrappedSaveInstanceState = new Bundle();
        saveInstanceState.putBundle(FragmentFactory.ADAPTER_ARGUMENTS, wrappedSaveInstanceState);
        adapter.onSaveInstanceState(wrappedSaveInstanceState);
    }

    /**
     * FragmentFactory.makeTabFragmentArguments uses this to find the real adapter class behind a
     * wrapper.
     */
    public LoaderFragmentAdapter getWrappedAdapter() {
        return adapter;
    }

}
