/*
 * Shared singleton navigator whose methods ignore every navigation request.
 */
package eu.ralravik.RalraVik_cz.mvp.view;

import android.os.Bundle;

import eu.ralravik.RalraVik_cz.LsFragment;

public final class StubFragmentNavigator implements FragmentNavigator {

    /**
     * Created once when the class loads; the private constructor prevents any other instance.
     */
    private static final FragmentNavigator instance = new StubFragmentNavigator();

    public static FragmentNavigator getInstance() {
        return instance;
    }

    private StubFragmentNavigator() {}

    @Override
    public void addToNewStack(Class<? extends LsFragment> fragment, String key, Bundle params) {}

    @Override
    public void addToCurrentStack(Bundle params) {}
}
