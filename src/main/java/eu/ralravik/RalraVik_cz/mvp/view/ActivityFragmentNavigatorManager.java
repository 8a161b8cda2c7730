/*
 * Connects a fragment to its hosting activity for navigation. onAttach keeps the activity as a
 * Navigator and onDetach drops it. The navigator from getNavigator either forwards a new-stack
 * request to that activity or pushes params into the parent StackFragment. Attaching to an
 * activity that does not implement Navigator fails at once.
 */
package eu.ralravik.RalraVik_cz.mvp.view;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import eu.ralravik.RalraVik_cz.LsFragment;
import eu.ralravik.RalraVik_cz.StackFragment;

public final class ActivityFragmentNavigatorManager implements FragmentNavigatorManager {

    public interface Navigator {
        void onItemSelected(Class<? extends LsFragment> fragment, String key, Bundle params);
    }

    private Navigator activityNavigator;
    private final Fragment fragment;

    public ActivityFragmentNavigatorManager(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        // Failing at attach time makes a missing callback show up immediately, not as navigation
        // requests that are silently dropped later.
        if (activity instanceof Navigator) {
            activityNavigator = (Navigator) activity;
        } else {
            throw new IllegalStateException(
                    "Activity must implement fragment's callbacks.");
        }
    }

    @Override
    public void onDetach() {
        activityNavigator = null;
    }

    @Override
    public FragmentNavigator getNavigator() {
        return fragmentNavigator;
    }

    private final FragmentNavigator fragmentNavigator = new FragmentNavigator() {
        @Override
        public void addToNewStack(Class<? extends LsFragment> fragment, String key, Bundle params) {
            // The reference is null between onDetach and the next onAttach, and requests made then
            // are ignored.
            if (activityNavigator != null) {
                activityNavigator.onItemSelected(fragment, key, params);
            }
        }

        // Requires the wrapped fragment's parent to be a StackFragment, because the cast and call
        // below assume it.
        @Override
        public void addToCurrentStack(Bundle params) {
            ((StackFragment) ActivityFragmentNavigatorManager.this.fragment.getParentFragment())
                    .update(params);
        }
    };

}
