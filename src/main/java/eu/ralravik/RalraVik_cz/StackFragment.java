/*
 * Hosts a stack of child fragments, each described by a Bundle that holds its class, tag,
 * arguments, saved state and flags, and shows the top entry in its content frame. Callers build
 * entries with makeArguments and push them through update, which appends to the stack or swaps its
 * base; onBackPressed pops. Changes that arrive before the fragment is resumed are parked in
 * fields and applied in onViewCreated or onResume. switchFragment and onBackPressed both end in
 * replaceFragments, which adds or attaches the new child and removes or detaches the old one, and
 * StackOptimizer trims the list once it grows past its limit.
 */
package eu.ralravik.RalraVik_cz;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import eu.ralravik.RalraVik_cz.loader.LoaderManagerProxy;
import eu.ralravik.javalib.mvp.fragment.view.FragmentListViewProxy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class StackFragment extends LsFragment {

	/**
	 * Flags travel inside each entry Bundle; replaceFragments reads USE_REPLACE from the outgoing
	 * entry and KEEP_PREV_FRAGMENT from the incoming one.
	 */
	public enum FragmentFlags {
		BASE_FRAGMENT,
		CLEAR_TOP,
		KEEP_PREV_FRAGMENT,
		USE_REPLACE
	}

	private final static String ARG_BASE_FRAGMENT_CLASS = "ARG_BASE_FRAGMENT_CLASS";
	private final static String ARG_BASE_FRAGMENT_TAG = "ARG_BASE_FRAGMENT_TAG";
	private final static String ARG_BASE_FRAGMENT_ARGS = "ARG_BASE_FRAGMENT_ARGS";
	private final static String ARG_BASE_FRAGMENT_SAVE_STATE = "ARG_BASE_FRAGMENT_SAVE_STATE";
	private final static String ARG_FRAGMENT_STACK = "ARG_FRAGMENT_STACK";
	private final static String ARG_FRAGMENT_FLAGS = "ARG_FRAGMENT_FLAGS";

	/**
	 * The overridable factory runs while the field initializer runs, before any subclass fields
	 * are initialized, so an override must not depend on them.
	 */
	private final StackOptimizer<Bundle> stackOptimizer = makeStackOptimizer();

	protected StackOptimizer<Bundle> makeStackOptimizer() {
		return new StackOptimizer<>(StackOptimizerConfig.ITEM_COUNT_MAX, StackOptimizerConfig.ITEM_COUNT_TO_KEEP);
	}

	private ArrayList<Bundle> stack;
	/**
	 * Set by popRightPaneStack while not resumed; the removal runs in onViewCreated, or in onResume
	 * when the view exists, before the stack is shown.
	 */
	private ArrayList<Bundle> fragmentsToRemoveBeforeInitStack;
	/**
	 * Holds a stack that arrived while not resumed; onViewCreated, or onResume when the view
	 * exists, appends it instead of redisplaying the current stack.
	 */
	private ArrayList<Bundle> updateStack;

	/**
	 * Unchecked cast of whatever class makeArguments stored; returns null for a bundle without
	 * that key.
	 */
	public static Class<? extends LsFragment> getFragmentClass(Bundle in) {
		return (Class<? extends LsFragment>) in.getSerializable(ARG_BASE_FRAGMENT_CLASS);
	}

	public static Bundle getFragmentArguments(Bundle in) {
		return in.getBundle(ARG_BASE_FRAGMENT_ARGS);
	}

	public static SavedState getFragmentSaveState(Bundle in) {
		return in.getParcelable(ARG_BASE_FRAGMENT_SAVE_STATE);
	}

	public static String getFragmentTag(Bundle in) {
		return in.getString(ARG_BASE_FRAGMENT_TAG);
	}

	private static boolean isBaseFragment(Bundle in) {
		return getFragmentFlags(in).contains(FragmentFlags.BASE_FRAGMENT);
	}

	/**
	 * makeArguments always stores a set, using an empty one when no flags are given, so every
	 * lookup below expects a bundle built there.
	 */
	private static EnumSet<FragmentFlags> getFragmentFlags(Bundle in) {
		return (EnumSet<FragmentFlags>) in.getSerializable(ARG_FRAGMENT_FLAGS);
	}

	private static boolean isClearToTopFragment(Bundle in) {
		return getFragmentFlags(in).contains(FragmentFlags.CLEAR_TOP);
	}

	private static boolean isUseReplaceFragment(Bundle in) {
		return getFragmentFlags(in).contains(FragmentFlags.USE_REPLACE);
	}

	private static boolean isKeepPrevFragment(Bundle in) {
		return getFragmentFlags(in).contains(FragmentFlags.KEEP_PREV_FRAGMENT);
	}

	/**
	 * Remove flag for bundle before you pass it to StackFragment
	 * @param in bundle with flags
	 * @param flagToRemove flag to remove
	 */
	public static void removeFlag(Bundle in, FragmentFlags flagToRemove) {
		// Changes the set the bundle returns instead of putting a new one.
		getFragmentFlags(in).remove(flagToRemove);
	}

	/**
	 * Add flag for bundle before you pass it to StackFragment
	 * @param in  bundle with flags
	 * @param flagToAdd flag to add
	 */
	public static void addFlag(Bundle in, FragmentFlags flagToAdd) {
		getFragmentFlags(in).add(flagToAdd);
	}
	
	@Override
	public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
		return super.onCreateAnimation(transit, enter, nextAnim);
	}
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// update may already have set stack before onCreate, and it must not be overwritten here.
		if (stack == null) {
			// A stack saved in onSaveInstanceState wins over the arguments; getStackFromArguments
			// turns a plain single-entry bundle into a one-item list.
			if (savedInstanceState != null && savedInstanceState.containsKey(ARG_FRAGMENT_STACK)) {
				stack = getStackFromArguments(savedInstanceState);
			} else {
				stack = getStackFromArguments(getArguments());
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_stack, container, false);
	}
	
	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Deferred removals go first, so the entries popped while paused are gone before the top
		// is shown.
		if (fragmentsToRemoveBeforeInitStack != null) {
			removeFragments(fragmentsToRemoveBeforeInitStack);
			fragmentsToRemoveBeforeInitStack = null;
		}
		if (updateStack != null) {
			// A pending stack is appended (popOperation false); otherwise the current stack is
			// redisplayed with popOperation true, so it is not appended to itself.
			switchFragment(updateStack, false);
			updateStack = null;
		} else {
			switchFragment(stack, true);
		}
	}

	/**
	 * This container has no loader, list view or action bar of its own, so these hooks are empty.
	 */
	@Override
	protected LoaderManagerProxy getLoaderManagerProxy() {
		return null;
	}

	@Override
	protected FragmentListViewProxy getFragmentListViewProxy() {
		return null;
	}

	@Override
	protected void cleanActionBar() {
	}

	@Override
	protected void onSetActionBar() {
	}

	/**
	 * Returns null for an empty list.
	 */
	private Bundle getStackTop(ArrayList<Bundle> stack) {
		int stackSize = stack.size();
		return stackSize == 0 ? null :  stack.get(stackSize - 1);
	}

	/**
	 * Removes and returns the top entry, or returns null when the stack is empty.
	 */
	private Bundle popStack() {
		Bundle topFragment = getStackTop(stack);
		if (topFragment != null) {
			stack.remove(topFragment);
		}
		return topFragment;
	}

	/**
	 * Pop all RightPane fragments from stack
	 * @return bundles of the popped fragments
	 */
	public final ArrayList<Bundle> popRightPaneStack() {
		ArrayList<Bundle> backup = new ArrayList<>();
		if (stack != null) {
			// TODO check what happened if we call SwipeRefresh during RightPane is active
			for (Iterator<Bundle> i = stack.iterator(); i.hasNext();) {
				Class<RightPaneFragment> check = RightPaneFragment.class;
				Bundle current = i.next();
				if (check.isAssignableFrom(getFragmentClass(current))) {
					backup.add(current);
					i.remove();
				}
			}
			// Fragment transactions run only while resumed; otherwise the list is kept for
			// onViewCreated or onResume.
			if (isResumed()) {
				removeFragments(backup);
			} else {
				fragmentsToRemoveBeforeInitStack = backup;
			}
		}
		return backup;
	}

	private void removeFragments(Collection<Bundle> fragmentsBundlesToRemove) {
		FragmentManager fm = getChildFragmentManager();
		FragmentTransaction transaction = fm.beginTransaction();
		for (Bundle bundle : fragmentsBundlesToRemove) {
			// Entries whose tag matches no child fragment are skipped.
			Fragment fragment = fm.findFragmentByTag(getFragmentTag(bundle));
			if (fragment != null) {
				transaction.remove(fragment);
			}
		}
		// All removals go into one transaction; it allows state loss so it can run after state is
		// saved, and it is executed at once so the next transaction sees the result.
		transaction.commitAllowingStateLoss();
		fm.executePendingTransactions();
	}

	/**
	 * Hook for subclasses, called after each switch and each back press that finds its fragment.
	 */
	protected void onStackChanged() {
	}
	
	/**
	 * Switch to new fragment. New fragment is top item in new arriving stack. Is assumesd
	 * that old stack is part of new stack. If popOperation is true, the new stack
	 * is not appended to the current stack.
	 * @param newStack list of bundles describing the fragments
	 * @param popOperation true if the new stack must not be appended to the current stack
	 */
	private void switchFragment(ArrayList<Bundle> newStack, boolean popOperation) {
		switchFragment(newStack, popOperation, null);	//here no fragment transaction is needed
	}
	
	private void switchFragment(ArrayList<Bundle> newStack, boolean popOperation, FragmentTransaction fragmentTransaction) {
		// An empty stack changes nothing, and onStackChanged is not called.
		if (newStack.isEmpty()) {
			return;
		}
		FragmentManager fm = getChildFragmentManager();
		// get stack items
		Bundle newFragmentBundle = getStackTop(newStack);
		if (newFragmentBundle == null) {
			throw new NullPointerException("Stack top cannot be null! Stack: '"+newStack+"'");
		}
		Bundle oldBundle = getStackTop(stack);
		// get fragments
		LsFragment newFragment = null;
		LsFragment oldFragment = (oldBundle != null) ? (LsFragment)fm.findFragmentByTag(getFragmentTag(oldBundle)) : null;

		boolean doReplace = true;

		// Same tag on both sides: if the fragment is visible and compareTo accepts the new
		// arguments it is kept and only told about them; if hidden, the same instance is
		// reattached; if visible with other arguments, a fresh instance replaces it.
		if (oldFragment != null && oldFragment.getTag().equals(getFragmentTag(newFragmentBundle))) {
			boolean isFragmentVisible = oldFragment.isVisible();
			Bundle args = getFragmentArguments(newFragmentBundle);
			if (isFragmentVisible && oldFragment.compareTo(args)) {
				doReplace = false;
				oldFragment.onSwitchFragmentNotAdded(args);
			} else {
				if (!isFragmentVisible) {
					newFragment = oldFragment;
				} else {
					newFragment = getFragmentInstance(newFragmentBundle);
				}
			}
		} else {
			// A different tag reuses a detached child with that tag, or builds one from the
			// entry's saved state.
			newFragment = getFragmentInstanceFromCache(newFragmentBundle);
		}
		if (doReplace) {
			// Only a resumed container animates; the first display from onViewCreated happens
			// before onResume and so runs with both animations 0.
			if (isResumed()) {
				if (newStack.isEmpty()) {
					newFragment.setAnimation(0, R.anim.trans_left_out);
				} else {
					newFragment.setAnimation(R.anim.trans_left_in, R.anim.trans_right_out);
				}
			} else {
				newFragment.setAnimation(0, 0);
			}
			// When pushing, the outgoing fragment's state is written into its own entry, so
			// getFragmentInstanceFromCache can rebuild it with setInitialSavedState if it is
			// removed later.
			if (!popOperation) {
				if (!newStack.isEmpty()) {
					if (oldFragment != null) {
						Bundle args = new Bundle();
						oldFragment.onSaveInstanceState(args);
						oldBundle.putBundle(ARG_BASE_FRAGMENT_ARGS, args);
						oldBundle.putParcelable(ARG_BASE_FRAGMENT_SAVE_STATE, fm.saveFragmentInstanceState(oldFragment));	
						oldFragment.setAnimation(R.anim.trans_right_in, R.anim.trans_left_out);
					}
				}
			}
			replaceFragments(newFragment, newFragmentBundle, oldFragment, oldBundle, fragmentTransaction, false);
			if (!popOperation) {
				// Appends the whole incoming list, e.g. stack [A, B] and newStack [C] give [A, B,
				// C]; a pop operation leaves the list as it is.
				stack.addAll(newStack);
			}
			// CLEAR_TOP collapses the stack to just the new entry, e.g. [A, B, C] with C flagged
			// becomes [C].
			if (isClearToTopFragment(newFragmentBundle)) {
				stack.clear();
				stack.add(newFragmentBundle);
			}
			// Runs after every switch that changed fragments, so the list never stays above the
			// optimizer limit.
			optimizeStackAndRemoveUnusedFragments();
		}
		onStackChanged();
	}

	private void optimizeStackAndRemoveUnusedFragments() {

		// Keyed by tag, so several dropped entries sharing one tag collapse into one candidate.
		final Map<String, Bundle> fragmentsCouldBeRemoved = new HashMap<>();

		stackOptimizer.optimize(stack, new StackOptimizer.OnItemRemoved<Bundle>() {
			@Override
			public void onItemRemoved(Bundle item) {
				fragmentsCouldBeRemoved.put(getFragmentTag(item), item);
			}
		});

		// A dropped entry's fragment is removed only if no entry left in the stack uses the same
		// tag, because that entry would still find the fragment by tag.
		if (!fragmentsCouldBeRemoved.isEmpty()) {
			Set<String> fragmentsToBeKept = new HashSet<>();
			//collect tags from stack
			for (Bundle item : stack) {
				fragmentsToBeKept.add(getFragmentTag(item));
			}

			List<Bundle> toRemove = new ArrayList<>();
			for (Map.Entry<String, Bundle> toBeRemoved : fragmentsCouldBeRemoved.entrySet()) {
				if (!fragmentsToBeKept.contains(toBeRemoved.getKey())) {
					toRemove.add(toBeRemoved.getValue());
				}
			}

			if (!toRemove.isEmpty()) {
				removeFragments(toRemove);
			}
		}
	}

	public final boolean onBackPressed() {
		return onBackPressed(null);
	}

	public final boolean onBackPressed(FragmentTransaction transaction) {
		// Returns false when there is no live activity or nothing to pop, so the caller can handle
		// back itself.
		if (getActivity() != null && !getActivity().isFinishing()) {
			if (isEmpty()) {
				return false;
			} else {
				Bundle topFragmentBundle = popStack();
				FragmentManager fm = getChildFragmentManager();
				// If no child has the popped tag, the entry is still gone and true is returned
				// with no transaction.
				LsFragment topFragment = (LsFragment)fm.findFragmentByTag(getFragmentTag(topFragmentBundle));
				if (topFragment != null) {
					Bundle newFragmentBundle = getStackTop(stack);
					topFragment.exitByBackPressed();
					onStackChanged();
					// Popping the last entry removes its fragment without animation and returns
					// false, so the caller treats the press as unhandled.
					if (newFragmentBundle == null) {
						topFragment.setAnimation(0, 0);
						fm.beginTransaction().remove(topFragment).commit();
						fm.executePendingTransactions();
						return false;
					} else {
						topFragment.setAnimation(0, R.anim.trans_right_out);
						LsFragment newFragment = null;
						// if the tags are equals (for example in topevent)
						if (getFragmentTag(newFragmentBundle).equals(getFragmentTag(topFragmentBundle))) {
							// The child with this tag is the one being removed, so a fresh
							// instance is needed instead of the cached one.
							newFragment = getFragmentInstance(newFragmentBundle);
						} else {
							newFragment = getFragmentInstanceFromCache(newFragmentBundle);
						}
						newFragment.setAnimation(R.anim.trans_right_in, 0);
						// willBeAddedToBackStack true makes a USE_REPLACE outgoing fragment be
						// removed even when the new entry has KEEP_PREV_FRAGMENT.
						replaceFragments(newFragment, newFragmentBundle, topFragment, topFragmentBundle, transaction, true);
						fm.executePendingTransactions();
					}
				}
			}
		} else {
			return false;
		}
		return true;
	}

	private void replaceFragments(final LsFragment newFragment, Bundle newFragmentBundle,
								  final LsFragment oldFragment, Bundle oldFragmentBundle,
								  FragmentTransaction fragmentTransaction, boolean willBeAddedToBackStack) {
		// A null transaction means one is opened here; either way it is committed below.
		if (fragmentTransaction == null) {
			// Create new transaction
			fragmentTransaction = getChildFragmentManager().beginTransaction();
		}
		String newTag = getFragmentTag(newFragmentBundle);
		String oldTag = (oldFragmentBundle != null) ? getFragmentTag(oldFragmentBundle) : null;
		// if tags are equals
		boolean newState = true;
		// newState is true only for two different instances sharing one tag; then both add and
		// remove are needed, since attach would reuse the wrong instance.
		if (newFragment == oldFragment || !newTag.equals(oldTag)) {
			newState = false;
		}
		// A fragment not yet added and not detached is added to the frame; a reused or detached
		// one is reattached and given the entry's arguments through update.
		if (newState || !newFragment.isAdded() && !newFragment.isDetached()) {
			fragmentTransaction.add(R.id.fragment_stack_content_frame, newFragment, newTag);
		} else {
			fragmentTransaction.attach(newFragment);
			newFragment.update(getFragmentArguments(newFragmentBundle));
		}
		if (oldFragment != null && oldFragment != newFragment) {
			boolean useReplace = isUseReplaceFragment(oldFragmentBundle);
			boolean keepPrevFragment = isKeepPrevFragment(newFragmentBundle);
			// The old fragment is removed for a same-tag swap, or when its entry has USE_REPLACE
			// and the new one lacks KEEP_PREV_FRAGMENT or this is a back press; otherwise it is
			// only detached so a later lookup by tag can reuse it.
			if (newState || (useReplace && !keepPrevFragment) || (useReplace && willBeAddedToBackStack)) {
				fragmentTransaction.remove(oldFragment);
				View oldFragmentView = oldFragment.getView();
				if (oldFragmentView != null) {
					// Hides the view at once instead of waiting for the transaction.
					oldFragmentView.setVisibility(View.GONE);
				}
			} else {
				fragmentTransaction.detach(oldFragment);
			}
		}
		// Executed right away so findFragmentByTag reflects the change on the next switch or back
		// press.
		fragmentTransaction.commit();
		getChildFragmentManager().executePendingTransactions();
	}


	/**
	 * Return class of top fragment in stack
	 * @return the class
	 */
	public Class<? extends LsFragment> getTopFragmentClass() {
		int poz = stack.size();
		return (poz == 0) ? null : getFragmentClass(stack.get(poz - 1));
	}
	
	/**
	 * Return class of prev top fragment in stack
	 * @return the class
	 */
	public Class<? extends LsFragment> getPrevTopFragmentClass() {
		int poz = stack.size();
		// Returns null when only one entry exists.
		return (poz == 1) ? null : getFragmentClass(stack.get(poz - 2));
	}
	
	public boolean isInBaseState() {
		// True only with exactly one entry, the base; false while the stack is null.
		return (stack != null && stack.size() == 1);
	}
	
	/**
	 * Replaces the base entry in place, only when the new bundle has BASE_FRAGMENT and the same
	 * tag as the current base; otherwise returns false and the list is untouched.
	 */
	private boolean compareAndSwapBaseFragment(ArrayList<Bundle> stack, Bundle newBaseFragment) {
		if (stack.isEmpty() || !isBaseFragment(newBaseFragment)) {
			return false;
		}
		Bundle oldBaseFragment = stack.get(0);
		if (!getFragmentTag(oldBaseFragment).equals(getFragmentTag(newBaseFragment))) {
			return false;
		}
		stack.set(0, newBaseFragment);
		return true;
	}

	@Override
	public void update(Bundle args) {
		update(args, null);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Without a view, onViewCreated will do this work later; unlike it, no redisplay happens
		// here when no update is pending.
		if (getView() != null) {
			if (fragmentsToRemoveBeforeInitStack != null) {
				removeFragments(fragmentsToRemoveBeforeInitStack);
				fragmentsToRemoveBeforeInitStack = null;
			}
			if (updateStack != null) {
				switchFragment(updateStack, false);
				updateStack = null;
			}
		}
	}

	public final void update(Bundle args, FragmentTransaction fragmentTransaction) {
		// Read before super.update so the choice below uses the state from before this call.
		boolean invalidated = isInvalidated();
		super.update(args);
		ArrayList<Bundle> newStack = getStackFromArguments(args);
		// Every entry must carry class, tag and arguments, otherwise IllegalArgumentException is
		// thrown before the stack changes.
		validateArgs(newStack);
		Bundle newTop = getStackTop(newStack);
		boolean resumed = isResumed();
		// After invalidate the stack is just the base, so a new base bundle replaces index 0 and
		// is shown with popOperation true instead of being pushed on top.
		if (stack == null || (invalidated && isBaseFragment(newTop))) {
			if (resumed) {
				if (stack != null) {
					stack.set(0, newTop);
				}
				switchFragment(newStack, true, fragmentTransaction);
			} else {
				// While not resumed, the stack is replaced whole and shown when the view is
				// created.
				this.stack = newStack;
			}
		} else {
			if (resumed) {
				switchFragment(newStack, false, fragmentTransaction);
			} else {
				// While paused a matching base bundle is swapped in directly; anything else is
				// queued, and a later call overwrites an earlier queued stack.
				if (!compareAndSwapBaseFragment(this.stack, newTop)) {
					this.updateStack = newStack;
				}
			}
		}
	}

	private ArrayList<Bundle> getStackFromArguments(Bundle args) {
		ArrayList<Bundle> stack;
		// A bundle built by makeArguments(ArrayList) carries a list; any other bundle is one
		// entry.
		if (args.containsKey(ARG_FRAGMENT_STACK)) {
			stack = args.getParcelableArrayList(ARG_FRAGMENT_STACK);
		} else {
			stack = new ArrayList<Bundle>();
			stack.add(args);
		}
		return stack;
	}

	@Override
	public final void invalidate() {
		super.invalidate();
		// Collapses the stack to its base entry; only the fragment of the old top is invalidated.
		if (stack != null && !stack.isEmpty()) {
			Bundle topBundle = getStackTop(stack);
			Bundle baseBundle = stack.get(0);
			stack.clear();
			stack.add(baseBundle);
			FragmentManager fm = getChildFragmentManager();
			LsFragment topFragment = (LsFragment)fm.findFragmentByTag(getFragmentTag(topBundle));
			if (topFragment != null) {
				topFragment.invalidate();
			}
		}
	}

	@Override
	public final void onSaveInstanceState(Bundle outState) {
		if (stack != null) {
			Bundle topBundle = getStackTop(stack);
			if (topBundle != null) {
				// Only the top entry lacks a fresh saved state, since the entries below got theirs
				// when something was pushed over them.
				updateFragmentSaveState(topBundle, getChildFragmentManager());
			}
			outState.putParcelableArrayList(ARG_FRAGMENT_STACK, stack);
		}
		super.onSaveInstanceState(outState);
	}

	public ArrayList<Bundle> getStack() {
		// Returns a new list that shares the entry bundles, and an empty list while the stack is
		// null.
		return stack == null ? new ArrayList<Bundle>() : new ArrayList<Bundle>(stack);
	}

	public void clearStack() {
		// Clears the list only; no fragment transaction is run.
		if (stack != null) {
			stack.clear();
		}
	}


	private LsFragment getFragmentInstanceFromCache(Bundle args) {
		String tag = getFragmentTag(args);
		// Reuses a child with the entry's tag; only a new instance receives the saved state, which
		// may be null.
		LsFragment fragment = (LsFragment)getChildFragmentManager().findFragmentByTag(tag);
		if (fragment == null) {
			fragment = getFragmentInstance(args);
			SavedState savedState = getFragmentSaveState(args);
			fragment.setInitialSavedState(savedState);
		}
		return fragment;
	}

	private static LsFragment getFragmentInstance(Bundle args) {
		LsFragment f;
		try {
			// Needs a public no-argument constructor; reflection failures are rethrown as
			// IllegalStateException.
			f = getFragmentClass(args).newInstance();
		} catch (java.lang.InstantiationException e) {
			throw new IllegalStateException(e);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
		// After a save, these arguments are the output of the fragment's own onSaveInstanceState.
		f.setArguments(getFragmentArguments(args));
		return f;
	}

	/**
	 * Places one entry into an arbitrary container with replace, outside any stack; the commit is
	 * not executed immediately.
	 */
	public static LsFragment addFragment(Bundle args, FragmentManager fm, int containerId) {
		validateArgs(args);
		LsFragment f = getFragmentInstance(args);
		SavedState savedState = getFragmentSaveState(args);
		f.setInitialSavedState(savedState);
		FragmentTransaction transaction = fm.beginTransaction();
		transaction.replace(containerId, f, getFragmentTag(args));
		transaction.commit();
		return f;
	}
	
	public static void updateFragmentSaveState(Bundle outBundle, FragmentManager fm) {
		// Same capture as the push path in switchFragment: arguments from onSaveInstanceState plus
		// the FragmentManager's SavedState, skipped when no fragment has the tag.
		Fragment oldFragment= fm.findFragmentByTag(getFragmentTag(outBundle));
		if (oldFragment != null) {
			Bundle args = new Bundle();
			oldFragment.onSaveInstanceState(args);
			outBundle.putBundle(ARG_BASE_FRAGMENT_ARGS, args);
			outBundle.putParcelable(ARG_BASE_FRAGMENT_SAVE_STATE, fm.saveFragmentInstanceState(oldFragment));	
		}
	}
	
	/*
	 * Compares the fragment tag with the tag stored in the bundle.
	 * Public static so can be shared.
	 */
	public static boolean compareFragment(LsFragment fragment, Bundle bundle) {
		return fragment.getTag().equals(getFragmentTag(bundle));
	}

	public static Bundle makeArguments(Class<? extends LsFragment> c, String tag, Bundle fragmentBundle) {
		return makeArguments(c, tag, fragmentBundle, null);
	}

	public static Bundle makeArguments(Class<? extends LsFragment> c, String tag, Bundle fragmentBundle, EnumSet<FragmentFlags> flags) {
		Bundle args = new Bundle();
		args.putSerializable(ARG_BASE_FRAGMENT_CLASS, c);
		args.putString(ARG_BASE_FRAGMENT_TAG, tag);
		args.putBundle(ARG_BASE_FRAGMENT_ARGS, fragmentBundle);
		// An empty set is stored for null flags, so every flag check later finds a set.
		args.putSerializable(ARG_FRAGMENT_FLAGS, (flags == null) ? EnumSet.noneOf(FragmentFlags.class) : flags);
		validateArgs(args);
		return args;
	}

	public static Bundle makeArguments(ArrayList<Bundle> argsStack) {
		validateArgs(argsStack);
		Bundle args = new Bundle();
		// Stored under the stack key that getStackFromArguments looks for.
		args.putParcelableArrayList(ARG_FRAGMENT_STACK, argsStack);
		return args;
	}

	private static void validateArgs(Bundle args) {
		boolean hasClass = args.containsKey(ARG_BASE_FRAGMENT_CLASS);
		boolean hasTag = args.containsKey(ARG_BASE_FRAGMENT_TAG);
		boolean hasArg = args.containsKey(ARG_BASE_FRAGMENT_ARGS);
		// Only the presence of the keys is checked, not their values.
		if (!hasArg || !hasTag || !hasClass) {
			throw new IllegalArgumentException("Invalid arguments! hasClass("+hasClass+") || hasTag("+hasTag+") || hasArg("+hasArg+")");
		}
	}

	private static void validateArgs(ArrayList<Bundle> argsStack) {
		for (Bundle bundle : argsStack) {
			validateArgs(bundle);
		}
	}

	public boolean isEmpty() {
		// A stack queued while paused counts as content, so back handling does not report empty
		// before it is applied.
		return (stack == null || stack.isEmpty()) && (updateStack == null || updateStack.isEmpty());
	}
}

/**
 * Limits for the stack optimizer: trimming starts above 15 entries and the first 2 are never
 * dropped.
 */
class StackOptimizerConfig {
	public final static int ITEM_COUNT_MAX = 15;
	public final static int ITEM_COUNT_TO_KEEP = 2;
}
