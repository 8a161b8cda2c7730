/*
 * A toggle button showing whether a participant is one of My Teams. With a participant set,
 * setChecked picks one of three paths: confirm removal in a dialog, refuse with a limit dialog, or
 * add at once with a toast. After an add, it may show LimitedAppsAlert when both push settings are
 * on. The dialog listeners built in initImpl decide the final state from MyTeams after the answer.
 * myTeamsCallbacks follows store changes made elsewhere and reports them to
 * NotificationsDisabledWrapper.
 */
package eu.ralravik.RalraVik_cz.view;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;

import eu.ralravik.RalraVik_cz.LsFragmentActivity;
import eu.ralravik.RalraVik_cz.MyTeams;
import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.dialog.DialogFactory;
import eu.ralravik.RalraVik_cz.push.NotificationsDisabledWrapper;
import eu.ralravik.RalraVik_cz.utils.LimitedApps.LimitedAppsAlert;
import eu.ralravik.RalraVik_cz.utils.SharedToast;
import eu.ralravik.RalraVik_cz.utils.settings.Settings;
import eu.ralravik.javalib.data.participant.MyTeamsParticipant;

public class MyTeamsIconViewImpl extends AbstractCallbackToggleButton implements MyTeamsIconView {

	protected MyTeamsParticipant participant;

    private DialogInterface.OnClickListener listener;
    private DialogInterface.OnCancelListener cancelListener;
    /**
     * Set only when the context is an LsFragmentActivity. Otherwise it stays null, and the dialog
     * paths of setChecked throw NullPointerException.
     */
    private DialogFactory dialogFactory;

    public MyTeamsIconViewImpl(Context context) {
		super(context);
	}

	public MyTeamsIconViewImpl(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyTeamsIconViewImpl(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
    protected void initImpl(){

		if (getContext() instanceof LsFragmentActivity)
			dialogFactory = ((LsFragmentActivity) getContext()).dialogFactory;


		// Only the positive button changes the store. Whatever the button, the checked state is
		// then read back from MyTeams. The alert needs all of these: the team is now a my team,
		// the button was positive, and both push settings are true.
		listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    MyTeams.getInstance().toggleMyTeam(participant);
                    reportChange();
                }
                boolean checked = MyTeams.getInstance().isMyTeam(participant.getId());
                if (checked && which == DialogInterface.BUTTON_POSITIVE && Settings.INSTANCE.getBool(Settings.Keys.PUSH_ENABLED)
                        && Settings.INSTANCE.getBool(Settings.Keys.PUSH_MYTEAMS_ENABLED)) {
                    LimitedAppsAlert.getInstance().showAlertTypes(getContext());
                }
                // Qualified super skips the overridden setChecked, which would open the dialog
                // again.
                MyTeamsIconViewImpl.super.setChecked(checked);

                dialog.dismiss();
            }
        };

        // Dismissing without an answer leaves the store unchanged and only resyncs the button.
        cancelListener = new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                boolean checked = MyTeams.getInstance().isMyTeam(participant.getId());
                MyTeamsIconViewImpl.super.setChecked(checked);

            }
        };
    }

    /**
     * Reads the state after the toggle, so the toast describes the result and not the request.
     */
    private void reportChange() {
        SharedToast.showText(MyTeams.getInstance().isMyTeam(participant.getId())
                ? Translate.get("TRANS_PORTABLE_TOOLTIP_ADDED_TO_MY_TEAMS")
                : Translate.get("TRANS_PORTABLE_TOOLTIP_REMOVED_FROM_MY_TEAMS"));
    }


    @Override
	public void setChecked(boolean checked) {
		if (participant != null) {
			// When a participant is set, the argument is ignored. The button shows checked while a
			// path is chosen.
			super.setChecked(true);

			if (MyTeams.getInstance().isMyTeam(participant.getId())) {
                dialogFactory.showAnswerDialog(Translate.get("TRANS_PORTABLE_MYTEAMS_REALLY_REMOVE_FROM"),
                        Translate.get("TRANS_PORTABLE_BUTTON_REMOVE"), Translate.get("TRANS_PORTABLE_BUTTON_NO"),
                        listener, cancelListener);
			} else if (MyTeams.getInstance().isLimitReached()) {
                // In this branch isMyTeam was false, so the button goes back to unchecked before
                // the limit dialog opens.
                super.setChecked(MyTeams.getInstance().isMyTeam(participant.getId())); // reset state
                dialogFactory.showAnswerDialog(Translate.get("TRANS_MY_TEAMS_LIMIT_REACHED"),
                        Translate.get("TRANS_OK"),
                        null,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }, null);
            } else {
                // The participant is not yet a my team and the limit is not reached, so this
                // toggle adds it.
                MyTeams.getInstance().toggleMyTeam(participant);
                reportChange();
                if (MyTeams.getInstance().isMyTeam(participant.getId()) && Settings.INSTANCE.getBool(Settings.Keys.PUSH_ENABLED)
                        && Settings.INSTANCE.getBool(Settings.Keys.PUSH_MYTEAMS_ENABLED)) {
                    LimitedAppsAlert.getInstance().showAlertTypes(getContext());
                }
            }
		} else {
			super.setChecked(checked);
		}
	}

	/**
	 * Syncs through super.setChecked, so no dialog opens and the store is not toggled. A null
	 * participant leaves the checked state as it was.
	 */
	@Override
	public void setParticipant(MyTeamsParticipant participant) {
		this.participant = participant;

		if (participant != null) {
			boolean checked = MyTeams.getInstance().isMyTeam(participant.getId());

			super.setChecked(checked);
		}
		setBackground();
	}
	
	protected MyTeams.Callbacks myTeamsCallbacks = new MyTeams.Callbacks() {
		@Override
		public void onChange() {
			// Unlike the My Games icon, every change is reported to NotificationsDisabledWrapper,
			// not only in the action bar.
			if (participant != null) {
				boolean checked = MyTeams.getInstance().isMyTeam(participant.getId());
				handleCheckedState(checked);
                NotificationsDisabledWrapper.getInstanceIconSync().onMyTeamsChanged(participant.getId());
			}
		}
	};
	
	@Override
	protected void addCallbacks() {
		if (myTeamsCallbacks != null) {
			MyTeams.getInstance().addCallbacks(myTeamsCallbacks);
		}
	}

	@Override
	protected void removeCallbacks() {
		if (myTeamsCallbacks != null) {
			MyTeams.getInstance().removeCallbacks(myTeamsCallbacks);
		}
	}

	public interface OnChangeListener {
		void onChange(boolean checked);
	}
}
