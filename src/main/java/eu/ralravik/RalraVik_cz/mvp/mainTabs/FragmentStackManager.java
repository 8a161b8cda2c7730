/*
 * Keeps one StackFragment per main tab in the host's fragment manager, each found by a tag built
 * from its tab position. The manager answers back presses and builds transactions against the
 * selected tab's stack. It switches tabs by creating, updating or re-adding that tab's stack. It
 * also sets the tab content container's bottom margin from the class of the stack's top fragment.
 * All host state (fragment manager, activity, selected tab, view height) is read through
 * FragmentDI at call time, so each call sees the host's current state.
 */
package eu.ralravik.RalraVik_cz.mvp.mainTabs;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;

import eu.ralravik.RalraVik_cz.LsFragment;
import eu.ralravik.RalraVik_cz.LsFragmentActivity;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.RightPaneFragment;
import eu.ralravik.RalraVik_cz.SportActivity;
import eu.ralravik.RalraVik_cz.StackFragment;
import eu.ralravik.RalraVik_cz.logger.Kocka;
import eu.ralravik.RalraVik_cz.utils.TabTypes;
import eu.ralravik.RalraVik_cz.view.RightPaneFragmentWithTabMenu;
import eu.ralravik.javalib.log.Level;
import eu.ralravik.javalib.log.LogCallback;
import eu.ralravik.javalib.log.LogManager;

import java.util.ArrayList;
import java.util.EnumSet;

public class FragmentStackManager {


    /**
     * Host accessor; every lookup below goes through it rather than caching the fragment manager
     * or the tab position.
     */
    private final FragmentDI fragmentDI;

    /**
     * Logs the DI hash and its fragment manager at creation, so later log lines carrying the same
     * values can be matched to this instance.
     */
    FragmentStackManager(final FragmentDI fragmentDI) {
        this.fragmentDI = fragmentDI;
        Kocka.logToCrashlytics(Level.INFO, new LogCallback() {
            @Override
            public void onEnabled(LogManager logManager) {
                logManager.log("Fragment Stack Manager create, fragmentDI:" + fragmentDI.hashCode() + " fragmentManager:" + fragmentDI.getFragmentManager());
            }
        });
    }

    /**
     * Check if current tab fragment is in base state (is on top of the stack)
     *
     */
    public boolean isCurrentTabInBaseState() {
        FragmentManager fm = fragmentDI.getFragmentManager();
        // A tab whose stack fragment does not exist yet counts as being in base state, so this
        // returns true.
        final StackFragment stackFragment = (StackFragment) fm.findFragmentByTag(getStackFragmentTag(fragmentDI.getSelectedTabPos()));
        return (stackFragment == null || stackFragment.isInBaseState());
    }

    /**
     * Handle back pressed event in the current tab
     *
     * @param transaction transaction passed to the stack fragment
     * @return true, if event is processed
     */
    public boolean onBackPressed(FragmentTransaction transaction) {
        final FragmentManager fm = fragmentDI.getFragmentManager();
        final StackFragment stackFragment = (StackFragment) fm.findFragmentByTag(getStackFragmentTag(fragmentDI.getSelectedTabPos()));
        boolean done = false;

        if (stackFragment != null) {
            // In base state the stack fragment is not asked, and done stays false so the caller
            // handles the back press itself.
            if (!stackFragment.isInBaseState()) {
                done = stackFragment.onBackPressed(transaction);
            }
            if (done) {

                // The pop changed the stack's top fragment, which decides the bottom margin, so
                // the margin is recomputed.
                updateStackFragment();
            }

        } else {
            // No stack for the selected tab: the press is only logged, and false is returned.
            Kocka.logToCrashlytics(Level.INFO, new LogCallback() {
                @Override
                public void onEnabled(LogManager logManager) {
                    logManager.log("Fragment Stack Manager onBackPressed stackFragment NULL fragmentDI:" + fragmentDI.hashCode() + " fragmentManager:" + fragmentDI.getFragmentManager());
                }
            });

        }
        return done;
    }


    /**
     * Does nothing in two-pane mode, without a host view, without an activity, or when the
     * selected tab has no stack fragment; otherwise it rewrites the container's bottom margin.
     */
    void updateStackFragment() {
        final SportActivity activity = fragmentDI.getBaseActivity();
        final StackFragment currentFragment = getCurrentFragment();
        if (fragmentDI.hasLayout() && currentFragment != null && activity != null && !activity.isTwoPane()) {
            final Class topFragmentClass = currentFragment.getTopFragmentClass();

            final View viewById = activity.findViewById(R.id.list_wrapper_tabcontent);
            final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) viewById.getLayoutParams();
            // Example with a view height of 840: a RightPaneFragmentWithTabMenu top gets 840, a
            // plain RightPaneFragment gets 0, and any other class gets 840.
            int margin = 0;
            // RightPaneFragmentWithTabMenu must be checked first - it can be subclass of RightPaneFragment
            if (RightPaneFragmentWithTabMenu.class.isAssignableFrom(topFragmentClass)) {
                // in this case margin = view height
                margin = fragmentDI.getViewHeight();
            } else if (RightPaneFragment.class.isAssignableFrom(topFragmentClass)) {
                margin = 0;
            } else {
                margin = fragmentDI.getViewHeight();
            }
            final int finalMargin = margin;
            Kocka.log(Level.DEBUG, new LogCallback() {
                @Override
                public void onEnabled(LogManager logManager) {
                    logManager.log("SetMargin: " + finalMargin + " for fragment:" + topFragmentClass);
                }
            });
            // Reassigning the layout params makes the view request a new layout with the changed
            // margin.
            layoutParams.bottomMargin = margin;
            viewById.setLayoutParams(layoutParams);
        }
    }

    /**
     * Returns null when the fragment manager holds no fragment under the selected tab's tag.
     */
    private StackFragment getCurrentFragment() {
        final String tag = getStackFragmentTag(fragmentDI.getSelectedTabPos());
        return (StackFragment) fragmentDI.getFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Tab position 2 gives "list_wrapper_fragment_stack_fragment_2"; onTabChanged and invalidate
     * build the same tags, so all lookups meet.
     */
    private String getStackFragmentTag(int tabPosition) {
        return "list_wrapper_fragment_stack_fragment_" + tabPosition;
    }

    /**
     * The returned transaction belongs to the child fragment manager of the selected tab's stack
     * fragment, or to the tab fragment manager when that stack fragment does not exist yet.
     */
    public FragmentTransaction beginCurrentFragmentTransaction() {
        FragmentTransaction transaction = null;
        final StackFragment currentFragment = getCurrentFragment();
        if (currentFragment != null) {
            transaction = currentFragment.getChildFragmentManager().beginTransaction();
        } else {
            final String stackFragmentTag = getStackFragmentTag(fragmentDI.getSelectedTabPos());
            final FragmentManager fragmentManager = fragmentDI.getFragmentManager();
            // The log runs only when enabled and lists the tag of every fragment the manager
            // holds, to show what exists in place of the expected tag.
            Kocka.logToCrashlytics(Level.ERROR, new LogCallback() {
                @Override
                public void onEnabled(LogManager logManager) {
                    logManager.log("Fragment Stack Manager stackFragment null by tag: " + stackFragmentTag + " fragmentDI:" + fragmentDI.hashCode() + " fragmentManager:" + fragmentManager);

                    for (Fragment f: fragmentManager.getFragments()){
                        logManager.log("Fragment Stack Manager fragment in fragments: "+f.getTag());
                    }
                }
            });
            transaction = fragmentManager.beginTransaction();

        }
        return transaction;
    }

    /**
     * Add a fragment to the stack
     *
     * @param fragmentStack bundles of the fragments to add
     * @param transaction to which operation added to the fragment will be placed
     */
    public void addFragment(final ArrayList<Bundle> fragmentStack, FragmentTransaction transaction) {
        // Packs the list of fragment bundles into the argument bundle that StackFragment.update
        // expects.
        final Bundle arguments = StackFragment.makeArguments(fragmentStack);

        // Expects the selected tab's stack fragment to exist, since getCurrentFragment is
        // dereferenced directly.
        getCurrentFragment().update(arguments, transaction);

        // The pushed fragments may change the top fragment class, so the margin is recomputed.
        updateStackFragment();
    }

    /**
     * Get stack from RightPane fragment and clear this stack
     * @return The ArrayList contain bundles for creating fragments for RightPane
     */
    public ArrayList<Bundle> getRightPaneStackAndClear() {

        // Pops the right-pane stack of the selected tab's stack fragment and hands it to the
        // caller.
        return getCurrentFragment().popRightPaneStack();
    }

    /**
     * @return class of the top fragment in the stack
     */
    public Class<? extends LsFragment> getStackTopFragmentClass() {
        return getCurrentFragment().getTopFragmentClass();
    }

    /**
     * @return class of the fragment under the top fragment in the stack
     */
    public Class<? extends LsFragment> getStackPrevTopFragmentClass() {
        return getCurrentFragment().getPrevTopFragmentClass();
    }


    /**
     * With no stack fragment, it builds a new one and shows it; with an added one, it only updates
     * that fragment's arguments; with one present but not added, it re-adds it, first clearing its
     * right-pane stack in two-pane mode.
     */
    public void onTabChanged(String tag, Class<? extends LsFragment> fragment, Bundle arguments, TabTypes tabType) {
        final LsFragmentActivity activity = fragmentDI.getBaseActivity();


        // The tag uses the position of the given tab type, while getCurrentFragment looks up the
        // selected tab position.
        final String stackFragmentTag = getStackFragmentTag(tabType.getTabPosition());
        final FragmentManager fm = fragmentDI.getFragmentManager();
        StackFragment activityFragment = getCurrentFragment();
        if (activityFragment == null) {
            final StackFragment f = new StackFragment();
            // The new stack's base entry is the given fragment class, tag and arguments, flagged
            // BASE_FRAGMENT.
            f.setArguments(StackFragment.makeArguments(fragment, tag, arguments, EnumSet.of(StackFragment.FragmentFlags.BASE_FRAGMENT)));
            activityFragment = f;
        } else if (activityFragment.isAdded()) {
            // Already attached: only the base arguments change, and no transaction is made.
            activityFragment.update(StackFragment.makeArguments(fragment, tag, arguments, EnumSet.of(StackFragment.FragmentFlags.BASE_FRAGMENT)));
            return;
        } else if (activity.isTwoPane()) {
            activityFragment.popRightPaneStack();
        }
        final StackFragment finalActivityFragment = activityFragment;
        // A transaction is made only while the activity exists and is not finishing; otherwise the
        // skip is only logged.
        if (fragmentDI.getBaseActivity() != null && !fragmentDI.getBaseActivity().isFinishing()) {

            Kocka.logToCrashlytics(Level.INFO, new LogCallback() {
                @Override
                public void onEnabled(LogManager logManager) {
                    logManager.log("Fragment Stack Manager OnTabChanged replace fragment with tag: " + stackFragmentTag + " fragmentDI:" + fragmentDI.hashCode() + " fragmentManager:" + fm);
                }
            });

            final FragmentTransaction transaction = fm.beginTransaction();
            transaction.replace(R.id.list_wrapper_tabcontent, finalActivityFragment, stackFragmentTag);
            // The replace goes onto the back stack, so invalidate's popBackStack can undo every
            // such tab switch.
            transaction.addToBackStack(null);
            transaction.commit();
            // Running pending transactions at once only while resumed attaches the stack fragment
            // before this returns; otherwise the commit runs later.
            if (fragmentDI.isResumed()) {
                fm.executePendingTransactions();
            }
        } else {
            final SportActivity baseActivity = fragmentDI.getBaseActivity();
            Kocka.logToCrashlytics(Level.INFO, new LogCallback() {
                @Override
                public void onEnabled(LogManager logManager) {
                    logManager.log("Fragment Stack Manager OnTabChanged no fragment transaction, activity " + (baseActivity == null ? "NULL" : "is FINISHING") + " fragmentDI:" + fragmentDI.hashCode() + " fragmentManager:" + fm);
                }
            });

        }
    }

    /**
     * Invalidates the stack fragment of every tab type that has one, then empties the host's back
     * stack.
     */
    public void invalidate(){
        final FragmentManager fm = fragmentDI.getFragmentManager();
        for (TabTypes type : TabTypes.getValues()){

            StackFragment fragment = (StackFragment) fm.findFragmentByTag(getStackFragmentTag(type.getTabPosition()));
            if(fragment!=null){
                fragment.invalidate();
            }
        }

        // A null name with POP_BACK_STACK_INCLUSIVE pops every back stack entry, undoing the
        // replaces added in onTabChanged.
        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }
}
