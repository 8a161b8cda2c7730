/*
 * Shows one fragment on a single-pane screen and keeps the earlier screens as a list of argument
 * bundles carried in its intent, so back can rebuild them one at a time. fillIntent builds the
 * launch intents. onNewIntent and switchToLandscape push the current arguments with addAndGetStack
 * before relaunching, while onBackPressed pops the last entry into a new instance of this
 * activity. In landscape the activity builds no fragment; it hands the whole list to the base
 * activity and finishes. StackFragment.updateFragmentSaveState runs before a bundle leaves, so the
 * bundle carries the fragment's current state.
 */
package eu.ralravik.RalraVik_cz;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import eu.ralravik.javalib.mvp.utils.ViewListener;

import java.util.ArrayList;

/**
 * Activity hosting a stack of fragments shown in the right pane.
 */
public class RightPaneActivity extends SportActivity {

    public static final String FRAGMENT_ARGUMENTS_BUNDLE = "FRAGMENT_ARGUMENTS_BUNDLE";
    public static final String FLAG_STACK_SYNTHETIC = "FLAG_STACK_SYNTHETIC";
    private static final String ARG_LAUNCHED_FROM_APP = "ARG_LAUNCHED_FROM_APP";
    private static final String ARG_RIGHT_PANE_STACK = "ARG_RIGHT_PANE_STACK";
    /**
     * Root fragment added in portrait onCreate, which onNewIntent compares incoming arguments
     * against. It stays null when onCreate went straight to landscape.
     */
    private LsFragment fragment;
    /**
     * Set only by onBackPressed, so that onPause plays the reverse slide. Other finishes keep the
     * default transition.
     */
    private boolean performAnimationOnFinish;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_right_pane);

        Intent intent = getIntent();
        // The value 2 is Configuration.ORIENTATION_LANDSCAPE, the same case onConfigurationChanged
        // checks by name. Landscape skips fragment setup entirely.
        if (getResources().getConfiguration().orientation == 2) {
            switchToLandscape();
        } else {
            // Intents built by onBackPressed carry FLAG_STACK_SYNTHETIC, so the opening slide
            // plays only on forward launches from the app, not when a popped screen is rebuilt.
            if (!intent.getBooleanExtra(FLAG_STACK_SYNTHETIC, false)) {
                boolean launchedFromApp = intent.getBooleanExtra(ARG_LAUNCHED_FROM_APP, false);
                if (launchedFromApp) {
                    overridePendingTransition(R.anim.activity_from_right_open_translate, R.anim.activity_to_left_close_scale);
                }
            }

            // The root Fragment
            fragment = StackFragment.addFragment(
                    intent.getBundleExtra(FRAGMENT_ARGUMENTS_BUNDLE),
                    getSupportFragmentManager(),
                    R.id.content_frame);
            getActionBarFiller().getButtonsManager().setLeftButtonListener(new ViewListener.OnClickListener() {
                @Override
                public void onClick(int id) {
                    switch (id) {
                        case R.id.abLeftButton:
                            onBackPressed();
                            break;
                    }
                }
            });
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            switchToLandscape();
        }
    }

    private void switchToLandscape() {
        Intent intent = getNavigation().getIntentResolver().getBaseIntent(this);

        // Writes the fragment's state into its argument bundle before that bundle is appended to
        // the stack that is passed on.
        StackFragment.updateFragmentSaveState(getIntent().getBundleExtra(FRAGMENT_ARGUMENTS_BUNDLE), getSupportFragmentManager());

        intent.putParcelableArrayListExtra(ARG_RIGHT_PANE_STACK, addAndGetStack(getIntent().getExtras()));
        startActivity(intent);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Because of FLAG_ACTIVITY_REORDER_TO_FRONT, a running instance receives the intent here.
        // If the intent asks for the fragment already shown, nothing happens. Otherwise the
        // current arguments are pushed onto the stack, a copy of the intent is started with
        // CLEAR_TOP, and this instance finishes.
        if (!StackFragment.compareFragment(fragment, intent.getBundleExtra(FRAGMENT_ARGUMENTS_BUNDLE))) {
            intent = new Intent(intent);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putParcelableArrayListExtra(ARG_RIGHT_PANE_STACK, addAndGetStack(getIntent().getExtras()));
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundle arguments = getIntent().getBundleExtra(FRAGMENT_ARGUMENTS_BUNDLE);
        StackFragment.updateFragmentSaveState(getIntent().getBundleExtra(FRAGMENT_ARGUMENTS_BUNDLE), getSupportFragmentManager());
        outState.putBundle(FRAGMENT_ARGUMENTS_BUNDLE, arguments);
    }

    /**
     * Returns the stack from the current intent with the bundle under FRAGMENT_ARGUMENTS_BUNDLE in
     * extras appended last. For example, stack [A] while B is shown becomes [A, B], and back then
     * pops B first.
     */
    private ArrayList<Bundle> addAndGetStack(Bundle extras) {
        ArrayList<Bundle> stack = getStack();
        Bundle argBundle = extras.getBundle(RightPaneActivity.FRAGMENT_ARGUMENTS_BUNDLE);
        StackFragment.updateFragmentSaveState(getIntent().getBundleExtra(FRAGMENT_ARGUMENTS_BUNDLE), getSupportFragmentManager());
        stack.add(argBundle);
        return stack;
    }

    private ArrayList<Bundle> getStack() {
        Intent intent = getIntent();
        ArrayList<Bundle> stack;
        // With no stack extra the screen is the first one, so back finds an empty list.
        if (intent.hasExtra(ARG_RIGHT_PANE_STACK)) {
            stack = intent.getParcelableArrayListExtra(ARG_RIGHT_PANE_STACK);
        } else {
            stack = new ArrayList<>();
        }
        return stack;
    }

    @Override
    public void onBackPressed() {
        performAnimationOnFinish = true;
        ArrayList<Bundle> backStack = getStack();
        // Pops the newest bundle into a new instance. For example, stack [A, B] starts a screen
        // showing B with stack [A].
        if (!backStack.isEmpty()) {
            Intent intent = new Intent(this, RightPaneActivity.class);
            intent.putExtra(FLAG_STACK_SYNTHETIC, true);
            int sportId = getSport() != null ? getSport().getId() : -1;
            fillIntent(intent, backStack, getDay(), sportId);
            startActivity(intent);
        } else {
            // Nothing left in the task below this activity, so open the base activity.
            if (isTaskRoot()) {
                Intent intent = getNavigation().getIntentResolver().getBaseIntent(this);
                startActivity(intent);
            }
        }
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (performAnimationOnFinish) {
            overridePendingTransition(R.anim.activity_from_left_open_translate, R.anim.activity_to_right_close_translate);
        }
    }

    @Override
    public boolean actionBarAccessPermitted(Object watcherOwner) {
        return true;
    }

    public static void fillIntent(Intent intent, Class<? extends LsFragment> fragmentClass, String tag, Bundle args, int participantId, int sportId) {
        fillIntent(intent, fragmentClass, tag, args, participantId, sportId, true);
    }

    public static void fillIntent(Intent intent, Class<? extends LsFragment> fragmentClass, String tag, Bundle args, int participantId, int sportId, boolean launchedFromApp) {
        String tagN=tag;
        Bundle fragmentArguments = StackFragment.makeArguments(fragmentClass, tagN, args);
        // setFlags replaces any flags already on the intent. REORDER_TO_FRONT lets a running
        // instance take the intent through onNewIntent.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra(RightPaneActivity.FRAGMENT_ARGUMENTS_BUNDLE, fragmentArguments);
        intent.putExtra("ARG_EVENT_PARTICIPANT_ID", participantId);
        intent.putExtra("ARG_SPORT_ID", sportId);
        intent.putExtra(ARG_LAUNCHED_FROM_APP, launchedFromApp); // fragment is shown by app
    }

    public static void fillIntent(Intent intent, ArrayList<Bundle> stack, int day, int sport) {
        // The stack must be non-empty, which onBackPressed checks. The list loses its last element
        // in place, and the shortened list goes into the intent.
        int pointer = stack.size() - 1;
        Bundle bundle = stack.get(pointer);
        stack.remove(pointer);
        intent.putExtra(ARG_RIGHT_PANE_STACK, stack);
        intent.putExtra(RightPaneActivity.FRAGMENT_ARGUMENTS_BUNDLE, bundle);
        intent.putExtra("ARG_EVENT_PARTICIPANT_ID", day);
        intent.putExtra("ARG_SPORT_ID", sport);
    }
}
