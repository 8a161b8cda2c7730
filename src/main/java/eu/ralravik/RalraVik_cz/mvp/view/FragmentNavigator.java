package eu.ralravik.RalraVik_cz.mvp.view;

import android.os.Bundle;

import eu.ralravik.RalraVik_cz.LsFragment;

/**
 * Lets a fragment ask for navigation without knowing the activity: either open a fragment in a
 * fresh stack or push new params into the stack it already lives in.
 */
public interface FragmentNavigator {

    /**
     * @param fragment Class of fragment to change.
     * @param params Parameters of fragment.
     */
    void addToNewStack(Class<? extends LsFragment> fragment, String key, Bundle params);

    /**
     * Passes params to the current stack.
     */
    void addToCurrentStack(Bundle params);
}
