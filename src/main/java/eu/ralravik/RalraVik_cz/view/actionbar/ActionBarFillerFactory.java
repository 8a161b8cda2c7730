/*
 * Builds ActionBarFiller instances: a status-bar-only one, a full one for an action bar view, a
 * pane-aware full one, or an empty one. A full filler combines a buttons manager, a background
 * filler that wraps a status bar filler, and a title filler, all working on the same part of the
 * layout. The status bar filler is chosen from the platform version and from whether the status
 * bar should be included.
 */
package eu.ralravik.RalraVik_cz.view.actionbar;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import eu.ralravik.RalraVik_cz.LsFragment;
import eu.ralravik.RalraVik_cz.LsFragmentActivity;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.RightPaneFragment;
import eu.ralravik.javalib.mvp.actionbar.view.ActionBarFiller;

public class ActionBarFillerFactory {

    public static ActionBarFiller makeOnlyStatusBarFiller(LsFragmentActivity activity) {
        final StatusBarFiller statusBarFiller = getStatusBarFiller(activity, true);
        return new LsActivityOnlyStatusBarFiller(statusBarFiller);
    }

    /**
     * Single-pane variant: it uses leftPartWrap when present and falls back to userView. Its
     * buttons get a no-op placeholder manager, while the title filler gets the whole userView.
     */
    public static ActionBarFiller makeActionBarFiller(View userView, LsFragmentActivity activity) {
        final ImageView background  = (ImageView) userView.findViewById((R.id.actionbarBackground));
        final View wrap = userView.findViewById(R.id.leftPartWrap);

        final StatusBarFiller statusBarFiller = getStatusBarFiller(activity, true);
        return new LsActivityActionBarFiller(
                new ButtonsManagerImpl(userView, activity, new EmptyButtonsPlaceHolderManager()),
                new BackgroundFillerImpl(wrap == null ? userView : wrap, background, statusBarFiller),
                TitleFillerFactory.make(userView)
        );
    }

    /**
     * Picks the right-pane wrap and background for a RightPaneFragment and falls back to the
     * left-pane views when they are absent. For example, a RightPaneFragment in two-pane mode gets
     * includeStatusBar false; single-pane mode or any other fragment gets true.
     */
    public static ActionBarFiller makeActionBarFiller(View userView, LsFragmentActivity activity, LsFragment leftFragment) {
        ImageView background = null;

        View wrap = null;
        boolean includeStatusBar = false;

        // the status bar is left out only for a RightPaneFragment in two-pane mode
        if (!activity.isTwoPane() || !(leftFragment instanceof RightPaneFragment)) {
            includeStatusBar = true;
        }

        if(leftFragment instanceof RightPaneFragment) {
            wrap = userView.findViewById(R.id.rightPartWrap) ;
            background = (ImageView) userView.findViewById((R.id.rightActionbarBackground));
        }


        // Reached with wrap null for non-right-pane fragments or when no rightPartWrap exists;
        // wrap stays null if leftPartWrap is also missing.
        if(wrap == null) {
            wrap = userView.findViewById(R.id.leftPartWrap);
        }

        if(background == null) {
            background = (ImageView) userView.findViewById((R.id.actionbarBackground));
        }

        // The placeholder manager and the buttons manager share the same wrap; the layout-change
        // listener is registered only after both are built.
        final ButtonsPlaceHolderManagerImpl placeHolderManager = new ButtonsPlaceHolderManagerImpl(wrap);
        final ButtonsManagerImpl buttonsManager = new ButtonsManagerImpl(wrap, activity, placeHolderManager);
        placeHolderManager.registerOnLayoutChangeListener();

        final StatusBarFiller statusBarFiller = getStatusBarFiller(activity, includeStatusBar);

        return new LsActivityActionBarFiller(
                buttonsManager,
                new BackgroundFillerImpl(wrap, background, statusBarFiller),
                TitleFillerFactory.make(wrap)
        );
    }

    /**
     * The including filler is returned only when the SDK is at least Lollipop and includeStatusBar
     * is true; for example, API 19 always gets the excluded filler, whatever the flag.
     */
    private static StatusBarFiller getStatusBarFiller(LsFragmentActivity activity, boolean includeStatusBar) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && includeStatusBar
                ? new LollipopHigherIncludedStatusBarFiller(activity, new ColorProviderImpl(activity))
                : new LollipopLowerExcludedStatusBarFiller()
                ;
    }

    public static ActionBarFiller makeEmptyActionBarFiller() {
        return new EmptyActionBarFiller();
    }

    /**
     * Does nothing for every call; used by the single-pane filler, where no placeholders are
     * tracked.
     */
    private static class EmptyButtonsPlaceHolderManager implements ButtonsPlaceHolderManager {

        @Override
        public void registerOnLayoutChangeListener() {

        }

        @Override
        public void registerButton(View button, Side side) {

        }

        @Override
        public void updatePlaceHoldersVisibility() {

        }
    }
}
