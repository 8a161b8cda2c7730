/*
 * Declares a manager that shows one overlay dialog at a time, chosen by priority from the show
 * requests (locks) that callers hold, and tells registered listeners when a dialog appears or
 * disappears. Types lists the dialog kinds, gives each a priority and builds the view for each
 * kind. DialogLock is the request a caller passes to show and later to hide. Callbacks receives
 * the show and hide events.
 */
package eu.ralravik.RalraVik_cz.view.dialog;

import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.HelpScreen;
import eu.ralravik.RalraVik_cz.LsFragmentActivity;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.utils.TabTypes;
import eu.ralravik.RalraVik_cz.view.dialog.type.DialogView;
import eu.ralravik.RalraVik_cz.view.dialog.type.HelpScreenView;
import eu.ralravik.RalraVik_cz.view.dialog.type.LoadingFrameView;
import eu.ralravik.RalraVik_cz.view.dialog.type.NetworkErrorDialogView;

public interface DialogManager {

    /**
     * The priority decides which pending request wins: the queue comparator puts larger values
     * first, so NETWORK_ERROR (10) outranks USER_TERMS_ACCEPT (9) and LOADING (5), and every help
     * screen (0) loses to any of them.
     */
    enum Types {
        LOADING(5),
        NETWORK_ERROR(10),
        USER_TERMS_ACCEPT(9),
        HELP_SCREEN(0),
        HELP_SCREEN_MENU(0),
        HELP_SCREEN_DETAIL(0),
        HELP_SCREEN_NEW_FEATURE(0);

        int priority;
        /**
         * Enum constants are single shared instances, so a value set here stays on the constant
         * for every later caller. Only HELP_SCREEN_MENU reads it, as the x position in pixels
         * where the settings arrow must end.
         */
        int customValue;

        Types(int priority) {
            this.priority = priority;
        }

        public void setCustomValue(int value) {
            customValue = value;
        }

        /**
         * Builds a new view on each call, choosing layouts from the current tab and pane state; a
         * type without a case, such as USER_TERMS_ACCEPT, returns null.
         */
        DialogView getViewInstance(LsFragmentActivity context) {
            DialogView dialogView = null;
            switch (this) {
                case LOADING:
                    dialogView = new LoadingFrameView(context);
                    break;
                case NETWORK_ERROR:
                    dialogView = new NetworkErrorDialogView(context);
                    break;
                case HELP_SCREEN:
                    int helpScreenViewId = TabTypes.hasMyTeamsTab() ? R.layout.fcl_help_screen_content_with_myteams_layout : R.layout.fcl_help_screen_content_layout;
                    dialogView = new HelpScreenView(context, helpScreenViewId, HelpScreen.Type.MAIN);
                    break;
                case HELP_SCREEN_DETAIL:
                    int detailViewId = context.isTwoPane() ? R.layout.fcl_help_screen_detail_two_pain_container : R.layout.fcl_help_screen_detail_content_layout;
                    dialogView = new HelpScreenView(context, detailViewId, HelpScreen.Type.DETAIL);
                    break;
                case HELP_SCREEN_MENU:
                    dialogView = new HelpScreenView(context, R.layout.fcl_help_screen_menu_content_layout, HelpScreen.Type.MENU);

                    ConstraintLayout menuLayout = (ConstraintLayout) ((HelpScreenView) dialogView).findViewById(R.id.menu_layout);

                    // place the settings arrow so that its right edge ends at customValue
                    ConstraintSet constraintSet = new ConstraintSet();
                    constraintSet.constrainWidth(R.id.iv_settings_arrow, ViewGroup.LayoutParams.WRAP_CONTENT);
                    constraintSet.constrainHeight(R.id.iv_settings_arrow, ViewGroup.LayoutParams.WRAP_CONTENT);

                    int rightArrowWidth = App.getContext().getResources().getDrawable(R.drawable.fcl_rigth_settings_arrow).getIntrinsicWidth();

                    // Left margin from the parent's left edge; for example, customValue 500 and an
                    // arrow 40 wide give 460, so the arrow spans 460 to 500.
                    int constrainRight = customValue - rightArrowWidth;
                    // The raw ints are ConstraintSet constants: LEFT (1) to PARENT_ID (0) LEFT
                    // here, and TOP (3) to BOTTOM (4) below, which places the arrow just under
                    // top_left_view.
                    constraintSet.connect(R.id.iv_settings_arrow, 1, 0, 1, constrainRight);
                    constraintSet.connect(R.id.iv_settings_arrow, 3, R.id.top_left_view, 4);
                    constraintSet.applyTo(menuLayout);
                    break;
                case HELP_SCREEN_NEW_FEATURE:
                    dialogView = new HelpScreenView(context, R.layout.help_screen_new_feature_layout, HelpScreen.Type.NEW_FEATURE);
                    ImageView imageView = ((ImageView) ((HelpScreenView) dialogView).findViewById(R.id.help_screen_new_feature_image));
                    // findViewById returns null when the inflated layout lacks this id, so the
                    // image is set only if the view exists.
                    if (imageView != null) {
                        imageView.setImageResource(HelpScreen.getNewFeatureImageId());
                    }
                    break;
            }
            return dialogView;
        }
    }

    Types getVisibleDialog();

    void addCallbacks(Callbacks callback);

    void removeCallbacks(Callbacks callback);

    void show(DialogLock callbacks);

    void hideAll(Types type);

    void hide(DialogLock callback);

    public static abstract class Callbacks {
        public void onShowDialog(Types type) {
        }

        public void onHideDialog(DialogManager.Types type) {
        }
    }

    /**
     * Identifies one show request. equals is not overridden, so the queue's contains and remove
     * match only this same instance, and two locks of the same type count as separate requests.
     * onViewCreated is a hook that receives the dialog view now on screen.
     */
    static class DialogLock {

        final Class classIdent;

        final Types dialogType;

        public DialogLock(Class<?> classIdent, Types dialogType) {
            this.classIdent = classIdent;
            this.dialogType = dialogType;
        }

        public void onViewCreated(View view) {
        }

        @Override
        public String toString() {
            return "DialogLock{" +
                    "dialogType=" + dialogType +
                    ", classIdent=" + classIdent.getSimpleName() +
                    '}';
        }
    }
}
