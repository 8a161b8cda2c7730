package eu.ralravik.RalraVik_cz.mvp.view;

import android.app.Activity;

/**
 * Gives a fragment the navigator of the activity it is attached to.
 */
public interface FragmentNavigatorManager {

    void onAttach(Activity activity);

    void onDetach();

    FragmentNavigator getNavigator();
}
