/*
 * Base fragment that keeps its own hidden flag across recreation and passes visibility, animation
 * and lifecycle events on to a loader manager proxy, a list view proxy and every child LsFragment.
 * The hidden flag is saved in the state bundle, read back in onCreate and reapplied with a hide
 * transaction; after that, onHiddenChanged keeps it current and pushes it down to children. Enter
 * and exit animations given through setAnimation are used once in onCreateAnimation, which then
 * sends start/end or no-animation notices down the child tree. Loading and network error dialogs
 * are shown through the base activity with locks tied to the concrete class, and only while the
 * fragment is visible and not animating out. The action bar is filled through a posted runnable
 * and cleaned when the fragment is hidden or removed.
 */
package eu.ralravik.RalraVik_cz;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import eu.ralravik.RalraVik_cz.loader.LoaderManagerProxy;
import eu.ralravik.RalraVik_cz.loader.SupportLoaderManagerWrapper;
import eu.ralravik.RalraVik_cz.mvp.event.list.view.EventListFragment;
import eu.ralravik.RalraVik_cz.mvp.mainTabs.MainTabsFragment;
import eu.ralravik.RalraVik_cz.utils.fabric.CustomKeys;
import eu.ralravik.RalraVik_cz.view.AdvertZone;
import eu.ralravik.RalraVik_cz.view.dialog.DialogManager;
import eu.ralravik.javalib.mvp.actionbar.view.ActionBarFiller;
import eu.ralravik.javalib.mvp.fragment.view.FragmentListViewProxy;

import java.util.List;

public abstract class LsFragment extends Fragment {

    /**
     * Bundle key for the isHidden field, written in onSaveInstanceState and read back in onCreate.
     */
    private static final String ARG_FRAGMENT_VISIBLE = "ARG_FRAGMENT_VISIBLE";
    private final String ARG_FRAGMENT_ANIMATION = "ARG_FRAGMENT_ANIMATION";
    /**
     * Animation resource ids, with index 0 for enter and index 1 for exit; 0 means none. Each slot
     * is reset to 0 once used, so a custom animation plays only once.
     */
    private int[] fragmentAnimation;
    private boolean invalidated;
    /**
     * Set when an exit animation is created and cleared when its end is handled or the fragment is
     * shown again; while true, canShowDialog refuses dialogs.
     */
    private boolean isAnimatingOut;

    /**
     * Own copy of the hidden state, updated in onHiddenChanged and saved in the bundle, so it can
     * be restored when the fragment is recreated.
     */
    private boolean isHidden;
    private LoaderManager loaderManagerWrapper;
    /**
     * The lock is keyed by the concrete subclass and the dialog type, so this fragment's show and
     * hide calls refer to the same dialog entry.
     */
    private DialogManager.DialogLock networkErrorLock = new DialogManager.DialogLock(getClass(), DialogManager.Types.NETWORK_ERROR);
    private DialogManager.DialogLock loadingDialogLock = new DialogManager.DialogLock(getClass(), DialogManager.Types.LOADING);
    /**
     * Registered in onResume and removed in onPause, so dialog hides reach onDialogHidden through
     * this path only while the fragment is resumed.
     */
    private DialogManager.Callbacks dialogManagerVisibilityCheckerCallback = new DialogManager.Callbacks() {
        @Override
        public void onHideDialog(DialogManager.Types type) {
            super.onHideDialog(type);
            onDialogHidden(type);
        }
    };
    private ActionBarFiller actionBarFiller;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setAnimation may already have filled the array before onCreate; in that case the saved
        // ids are ignored.
        if (fragmentAnimation == null) {
            if (savedInstanceState != null && savedInstanceState.containsKey(ARG_FRAGMENT_ANIMATION)) {
                fragmentAnimation = savedInstanceState.getIntArray(ARG_FRAGMENT_ANIMATION);
            } else {
                fragmentAnimation = new int[2];
            }
        }

        if (savedInstanceState != null) {
            // The restored flag lets handleVisibilityOnCreate re-hide a fragment that was hidden
            // before it was recreated.
            isHidden = savedInstanceState.getBoolean(ARG_FRAGMENT_VISIBLE);
        }

        handleVisibilityOnCreate();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Gives the ad zone a getter that reads the live isHidden field, so the ad view sees later
     * visibility changes. It is called once the view exists, from onNoAnimation and
     * onAnimationEnd.
     */
    protected final void setAdvertZoneFragmentVisibilityGetter() {
        View view = getView();
        if (view != null) {
            AdvertZone advertZone = (AdvertZone) view.findViewById(R.id.advert_zone_mopub);
            if (advertZone != null) {
                advertZone.setFragmentStateGetter(new FragmentStateGetter() {
                    @Override
                    public boolean isHidden() {
                        return isHidden;
                    }
                });
            }
        }
    }

    public interface FragmentStateGetter {
        boolean isHidden();
    }

    protected final boolean isVisibleToUser() {
        // Uses the field rather than Fragment.isHidden, so a restored hidden state counts even
        // before the hide transaction runs.
        return isAdded() && !isHidden;
    }

    /**
     * Only the direct parent is checked. commitAllowingStateLoss avoids the exception a plain
     * commit throws after the state has been saved.
     */
    private void handleVisibilityOnCreate() {
        LsFragment parentLsFragment = null;
        if (getParentFragment() != null && getParentFragment() instanceof LsFragment) {
            parentLsFragment = (LsFragment) getParentFragment();
        }
        if (isHidden || (parentLsFragment != null && parentLsFragment.isHidden)) {
            getFragmentManager().beginTransaction().hide(this).commitAllowingStateLoss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    /**
     * Tells the loader manager proxy that the fragment started, or that it is hidden
     * (onHiddenChanged(true)) when the fragment is hidden.
     */
    private void loaderManagerProxyStart() {
        // Called from onResume. A hidden fragment reports itself as hidden instead of started, so
        // the proxy does not treat it as visible.
        LoaderManagerProxy loaderManagerProxy = getLoaderManagerProxy();
        if (loaderManagerProxy != null) {
            if (isHidden) {
                loaderManagerProxy.onHiddenChanged(true);
            } else {
                loaderManagerProxy.onFragmentStart();
            }
        }
    }

    @Override
    public final LoaderManager getLoaderManager() {
        // The support loader manager is wrapped lazily and only once; the method is final, so
        // subclasses cannot return the unwrapped manager.
        if (loaderManagerWrapper == null) {
            loaderManagerWrapper = new SupportLoaderManagerWrapper(super.getLoaderManager(), getContext());
        }
        return loaderManagerWrapper;
    }

    public SportActivity getBaseActivity() {
        // The cast fails if the host is not a SportActivity, and the result is null while the
        // fragment is detached.
        return (SportActivity) getActivity();
    }

    protected void enableActivitySportMenu() {
        FragmentActivity activity = getActivity();

        if (activity instanceof EventListActivity) {
            ((EventListActivity) activity).enableSportMenu();
        }
    }

    protected void disableActivitySportMenu() {
        FragmentActivity activity = getActivity();

        if (activity instanceof EventListActivity) {
            ((EventListActivity) activity).disableSportMenu();
        }
    }

    private final Handler handler = new Handler();
    private Runnable setActionBarRun = new Runnable() {
        @Override
        public void run() {
            // Checked again at run time, because the fragment may be hidden or detached between
            // posting and running.
            if (canSetActionBar()) {
                onSetActionBar();
            }
        }
    };

    protected ActionBarFiller getActionBarFiller() {
        // Cached after the first call; it stays null when the activity is not an
        // LsFragmentActivity, and onDetach clears it.
        if (actionBarFiller == null) {
            FragmentActivity activity = getActivity();
            if (activity instanceof LsFragmentActivity) {
                actionBarFiller = ((LsFragmentActivity) activity).makeActionBarFiller(this);
            }
        }
        return actionBarFiller;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putIntArray(ARG_FRAGMENT_ANIMATION, this.fragmentAnimation);
        outState.putBoolean(ARG_FRAGMENT_VISIBLE, isHidden);

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        // The proxy is told about the start or hidden state before super.onResume runs.
        loaderManagerProxyStart();
        super.onResume();

        // Tab container and stack fragments are not tracked as screen views.
        if (!(this instanceof MainTabsFragment) && !(this instanceof StackFragment)) {
            trackFragmentView();
        }

        // Paired with removeCallbacks in onPause.
        getBaseActivity().getDialogManager().addCallbacks(dialogManagerVisibilityCheckerCallback);
        setActionBar();

        logCrashlyticsTags();
    }

    private void logCrashlyticsTags() {
        Bundle args = getArguments();
        // Arguments are rendered with Bundle.toString, and an empty string is used when there are
        // none, giving text such as "pkg.MyFragment: Bundle[...]".
        String params = args != null ? args.toString() : "";

        String className = this.getClass().getName();
        String text = className + ": " + params;

        CustomKeys.logFragment(text, isResumed() ? CustomKeys.Status.RESUME : CustomKeys.Status.CREATE);
    }

    private void trackFragmentView() {
        // Builds a path such as "/EventListActivity/EventListFragment"; for event lists the
        // fragment tag is added as a third segment.
        String screenName = "/" + getActivity().getClass().getSimpleName()
                + "/" + getClass().getSimpleName();
        if (this instanceof EventListFragment) {
            screenName += "/" + getTag();
        }

    }

    /**
     * Uses the animations given by setAnimation once, otherwise the default animation.
     */
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        Animation animation = null;
        // Example: after setAnimation(A, B), the next enter call loads A and sets slot 0 to 0, so
        // a later enter call falls back to the default animation.
        if (enter && this.fragmentAnimation[0] != 0) {
            animation = AnimationUtils.loadAnimation(getActivity(), this.fragmentAnimation[0]);
            this.fragmentAnimation[0] = 0;
        } else if (!enter && this.fragmentAnimation[1] != 0) {
            animation = AnimationUtils.loadAnimation(getActivity(), this.fragmentAnimation[1]);
            this.fragmentAnimation[1] = 0;
        }

        // Set on every exit call, even without a custom animation. It then stays true until a
        // later enter call or onHiddenChanged(false).
        if (!enter) {
            isAnimatingOut = true;
        } else {
            isAnimatingOut = false;
        }


        if (animation != null) {
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(final Animation animation) {
                    // End handling is posted so it runs on a later main-loop pass; the isAdded
                    // check skips the notices if the fragment was detached in the meantime.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            isAnimatingOut = false;

                            if (isAdded()) {
                                notifyAnimationEnd(animation);
                            }
                        }
                    });
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            notifyAnimationStart();
        } else {
            // Without a custom animation, the no-animation notices go out and the default from
            // super is returned.
            notifyNoAnimation();
            animation = super.onCreateAnimation(transit, enter, nextAnim);
        }

        return animation;
    }

    private void notifyNoAnimation() {
        // Order: loader proxy, list proxy, then each child recursively (depth first), and finally
        // this fragment's own hook; the two other notify methods follow the same order.
        LoaderManagerProxy loaderManagerProxy = getLoaderManagerProxy();
        if (loaderManagerProxy != null) {
            loaderManagerProxy.onNoAnimation();
        }
        FragmentListViewProxy fragmentListViewProxy = getFragmentListViewProxy();
        if (fragmentListViewProxy != null) {
            fragmentListViewProxy.onNoAnimation();
        }

        runChildTask(new ChildTask() {
            @Override
            public void run(LsFragment lsFragment) {
                lsFragment.notifyNoAnimation();
            }
        });

        onNoAnimation();
    }

    private void notifyAnimationStart() {
        LoaderManagerProxy loaderManagerProxy = getLoaderManagerProxy();
        if (loaderManagerProxy != null) {
            loaderManagerProxy.onAnimationStart();
        }
        FragmentListViewProxy fragmentListViewProxy = getFragmentListViewProxy();
        if (fragmentListViewProxy != null) {
            fragmentListViewProxy.onAnimationStart();
        }

        runChildTask(new ChildTask() {
            @Override
            public void run(LsFragment lsFragment) {
                lsFragment.notifyAnimationStart();
            }
        });

        onAnimationStart();
    }

    private void notifyAnimationEnd(final Animation animation) {
        LoaderManagerProxy loaderManagerProxy = getLoaderManagerProxy();
        if (loaderManagerProxy != null) {
            loaderManagerProxy.onAnimationEnd();
        }
        FragmentListViewProxy fragmentListViewProxy = getFragmentListViewProxy();
        if (fragmentListViewProxy != null) {
            fragmentListViewProxy.onAnimationEnd();
        }

        runChildTask(new ChildTask() {
            @Override
            public void run(LsFragment lsFragment) {
                lsFragment.notifyAnimationEnd(animation);
            }
        });

        onAnimationEnd();
    }

    /**
     * By default both the no-animation and the animation-end hooks attach the ad zone visibility
     * getter once the view is in place.
     */
    protected void onNoAnimation() {
        setAdvertZoneFragmentVisibilityGetter();
    }

    protected void onAnimationStart() {

    }

    protected void onAnimationEnd() {
        setAdvertZoneFragmentVisibilityGetter();
    }

    /**
     * Run task on all child-fragments of current fragment.
     *
     * @param childTask Task to run
     */
    private void runChildTask(ChildTask childTask) {
        // The support child manager can return null here, and only LsFragment children are
        // visited.
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof LsFragment) {
                    LsFragment lsFragment = (LsFragment) fragment;
                    childTask.run(lsFragment);
                }
            }
        }
    }

    /**
     * Interface for the childTask.
     */
    private interface ChildTask {
        void run(LsFragment lsFragment);
    }

    /**
     * Can be called before onCreate; the array is created here if needed, so onCreate keeps these
     * ids rather than the saved ones.
     */
    public void setAnimation(int animationFragmentIn, int animationFragmentOut) {
        if (this.fragmentAnimation == null) {
            this.fragmentAnimation = new int[2];
        }

        this.fragmentAnimation[0] = animationFragmentIn;
        this.fragmentAnimation[1] = animationFragmentOut;
    }

    protected abstract void cleanActionBar();

    protected abstract FragmentListViewProxy getFragmentListViewProxy();

    protected abstract LoaderManagerProxy getLoaderManagerProxy();

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the cached filler makes a later attach build a new one for the new activity.
        actionBarFiller = null;
        hideDialogs();
    }

    @Override
    public void onPause() {
        super.onPause();
        getBaseActivity().getDialogManager().removeCallbacks(dialogManagerVisibilityCheckerCallback);

        LoaderManagerProxy loaderManagerProxy = getLoaderManagerProxy();
        if (loaderManagerProxy != null) {
            loaderManagerProxy.onFragmentPause();
        }

        // Removal of this fragment or any ancestor is logged as STOP and also cleans the action
        // bar and hides dialogs; otherwise it is only logged as PAUSE.
        boolean isRemoving = isParentOrThisRemoving();
        CustomKeys.Status status = isRemoving ? CustomKeys.Status.STOP : CustomKeys.Status.PAUSE;
        CustomKeys.logFragment(this.getClass().getName(), status);
        if (isRemoving) {
            cleanActionBar();
            hideDialogs();
        }

    }

    /**
     * Hide dialogs added by this fragment.
     */
    private void hideDialogs() {
        // hideLoading also fires onDialogHidden(LOADING) directly.
        hideLoading();
        getBaseActivity().hideDialog(networkErrorLock);
    }

    /**
     * Sets the actionBar later through the internal handler.
     */
    protected final void setActionBar() {
        // Deferred through the handler; the runnable checks canSetActionBar again before filling
        // the bar.
        if (canSetActionBar()) {
            handler.post(setActionBarRun);
        }
    }

    /**
     * @return true when actionBar should be set
     */
    private boolean canSetActionBar() {
        // Reads the framework's hidden state, not the isHidden field.
        return isAdded() && !isHidden();
    }

    protected abstract void onSetActionBar();

    @Override
    public void onHiddenChanged(final boolean hidden) {
        super.onHiddenChanged(hidden);

        // The field is updated first, so the show check below and the children's callbacks see the
        // new value.
        isHidden = hidden;
        LoaderManagerProxy loaderManagerProxy = getLoaderManagerProxy();
        if (loaderManagerProxy != null) {
            loaderManagerProxy.onHiddenChanged(hidden);
        }

        if (!hidden) {
            isAnimatingOut = false;
            setActionBar();
        } else {
            hideDialogs();

            cleanActionBar();
        }

        // Fragment should be shown but is not visible, so show it by a transaction
        if (!isHidden && !isVisible()) {
            getFragmentManager()
                    .beginTransaction()
                    .show(this)
                    .commitAllowingStateLoss();
        }

        // Children receive the same value and run the full handling themselves, so hiding a parent
        // also hides the dialogs and cleans the action bar of its LsFragment children.
        runChildTask(new ChildTask() {
            @Override
            public void run(LsFragment lsFragment) {
                lsFragment.onHiddenChanged(hidden);
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        hideDialogs();

        SportActivity baseActivity = getBaseActivity();
        // Parsed as (activity present and changing configuration) or removing. So the loader proxy
        // is stopped only on a configuration change or on removal, not on a plain stop in the
        // background.
        if (baseActivity != null && baseActivity.isChangingConfigurations()
                || isParentOrThisRemoving()) {
            LoaderManagerProxy loaderManagerProxy = getLoaderManagerProxy();
            if (loaderManagerProxy != null) {
                loaderManagerProxy.onFragmentStop();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideDialogs();

        LoaderManagerProxy loaderManagerProxy = getLoaderManagerProxy();
        if (loaderManagerProxy != null) {
            loaderManagerProxy.onFragmentDestroy();
        }

    }


    public void exitByBackPressed() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        callSuperOnDestroyView();
    }

    public void callSuperOnDestroyView() {
        // Hides this fragment's dialogs and destroys the ad zone found in the current view, if
        // there is one.
        super.onDestroyView();

        hideDialogs();

        AdvertZone advertZone = getAdvertZoneMopubView();
        if (advertZone != null) {
            advertZone.destroy();
        }
    }

    private AdvertZone getAdvertZoneMopubView() {
        View view = getView();

        return view == null ? null : (AdvertZone) view.findViewById(R.id.advert_zone_mopub);
    }

    private boolean canShowDialog() {
        boolean isParentOrThisAdded = isParentOrThisAdded();
        // Dialogs are allowed only when the fragment is not hidden, it and every ancestor are
        // added, and no exit animation is running.
        return !isHidden && isParentOrThisAdded && !isAnimatingOut;
    }

    protected final void showLoading() {
        if (canShowDialog()) {
            getBaseActivity().showDialog(loadingDialogLock);
        }
    }

    protected final void showNetworkError(boolean forceShow) {
        if (canShowDialog()) {
            getBaseActivity().showDialog(loadingDialogLock);
            getBaseActivity().showNetworkErrorDialog(networkErrorLock, forceShow);
        }
    }

    /**
     * @return true if this fragment and all its parent fragments are added.
     */
    private boolean isParentOrThisAdded() {
        return isParentOrThisAdded(this);
    }

    /**
     * Walks up the parent chain and returns false at the first fragment that is not added.
     * Reaching the top means all were added, so f.isAdded() there is true. Example: an added child
     * under a detached parent gives false.
     */
    private boolean isParentOrThisAdded(Fragment f) {
        if (!f.isAdded()) {
            return false;
        } else {
            Fragment parent = f.getParentFragment();

            return parent == null ? f.isAdded() : isParentOrThisAdded(parent);
        }
    }

    /**
     * @return true if this fragment or any of its parent fragments is being removed.
     */
    private boolean isParentOrThisRemoving() {
        return isParentOrThisRemoving(this);
    }

    /**
     * Returns true as soon as this fragment or any ancestor reports isRemoving. At the top of the
     * chain the result is f.isRemoving(), which is already known to be false.
     */
    private boolean isParentOrThisRemoving(Fragment f) {
        if (f.isRemoving()) {
            return true;
        } else {
            Fragment parent = f.getParentFragment();

            return parent == null ? f.isRemoving() : isParentOrThisRemoving(parent);
        }
    }

    protected final void hideLoading() {
        // onDialogHidden is also called directly, so subclasses hear about the LOADING hide even
        // when the dialog manager callback is not registered.
        getBaseActivity().hideDialog(loadingDialogLock);
        onDialogHidden(DialogManager.Types.LOADING);
    }

    protected void onDialogHidden(DialogManager.Types type) {

    }

    @SuppressWarnings("UnusedParameters")
    public boolean compareTo(Bundle bundle) {
        return false;
    }

    @SuppressWarnings("EmptyMethod")
    public void onSwitchFragmentNotAdded(Bundle bundle) {

    }

    @SuppressWarnings("UnusedParameters")
    public void update(Bundle args) {
        this.invalidated = false;
    }

    public void invalidate() {
        this.invalidated = true;
    }

    public boolean isInvalidated() {
        return this.invalidated;
    }

}
