/*
 * Drives the buttons of one custom action bar view. The constructor finds each button by id and
 * registers it with a ButtonsPlaceHolderManager as a left or right button. setButtonState then
 * shows or hides buttons and makes that manager recount the visible buttons so it can adjust its
 * spacer placeholders. The other methods attach click listeners, icons and data to single buttons;
 * the notification-disable icon is instead handed to the NotificationsDisabledWrapper icon sync as
 * a callback and later removed by event id. Every method returns this so calls can be chained.
 */
package eu.ralravik.RalraVik_cz.view.actionbar;

import android.view.View;
import android.widget.ImageButton;

import eu.ralravik.RalraVik_cz.EventListActivity;
import eu.ralravik.RalraVik_cz.LsFragmentActivity;
import eu.ralravik.RalraVik_cz.MyGames;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.push.NotificationsDisabledWrapper;
import eu.ralravik.RalraVik_cz.utils.sharedResources.IconResourceResolverImpl;
import eu.ralravik.RalraVik_cz.view.MyGamesIconViewImpl;
import eu.ralravik.RalraVik_cz.view.MyLeagueIconView;
import eu.ralravik.RalraVik_cz.view.MyTeamsIconViewImpl;
import eu.ralravik.RalraVik_cz.view.ShareIconView;
import eu.ralravik.RalraVik_cz.viewCP.basePlatform.CPImageViewImpl;
import eu.ralravik.javalib.data.event.sort.MyGamesEventEntity;
import eu.ralravik.javalib.data.participant.MyTeamsParticipant;
import eu.ralravik.javalib.mvp.actionbar.view.ActionBarFiller;
import eu.ralravik.javalib.mvp.actionbar.view.ButtonsManager;
import eu.ralravik.javalib.mvp.utils.ViewListener;

import java.util.ArrayList;
import java.util.List;

public class ButtonsManagerImpl implements ButtonsManager {

	/**
	 * A button field is null when the inflated layout has no view with its id. The show and hide
	 * helpers check for that, but the data and listener setters (apart from the close-right-pane
	 * ones) use the field directly and so need that button in the layout.
	 */
	private ImageButton abLeftButton;
	private ImageButton calendarButton;
	private ImageButton myGamesTrashButton;
	private ImageButton myTeamsSearchButton;
	private MyGamesIconViewImpl myGamesButton;
	private MyTeamsIconViewImpl myTeamsButton;
	private final ImageButton notificationDisableButton;
	private ShareIconView shareButton;
	private ImageButton closeRightPaneButton;
	private MyLeagueIconView myLeaguesButton;
	private ImageButton searchButton;

	/**
	 * Root of the custom action bar layout; all button lookups search only inside it.
	 */
	private View abCustomView;
	/**
	 * Needed to clear the share button's detail view parent and, when it is an EventListActivity,
	 * to toggle the sport menu.
	 */
	private LsFragmentActivity activity;
	/**
	 * Remembers the side of every button found, so it can balance the spacer placeholders when
	 * asked to recount.
	 */
	private final ButtonsPlaceHolderManager buttonsPlaceHolderManager;

	public ButtonsManagerImpl(final View abCustomView, final LsFragmentActivity activity, final ButtonsPlaceHolderManager buttonsPlaceHolderManager) {
		this.abCustomView = abCustomView;
		this.activity = activity;
		this.buttonsPlaceHolderManager = buttonsPlaceHolderManager;
		// The left button and the close-right-pane button register as left-side and all others as
		// right-side, which decides the placeholder counts. Each cast throws ClassCastException if
		// the layout binds the id to a different widget class.
		this.abLeftButton = (ImageButton) findViewAndRegisterForPlaceHolder(R.id.abLeftButton, ButtonsPlaceHolderManager.Side.LEFT);
		this.calendarButton = (ImageButton) findViewAndRegisterForPlaceHolder(R.id.callendarButton, ButtonsPlaceHolderManager.Side.RIGHT);
		this.myGamesTrashButton = (ImageButton) findViewAndRegisterForPlaceHolder(R.id.myGamesTrashButton, ButtonsPlaceHolderManager.Side.RIGHT);
		this.myTeamsSearchButton = (ImageButton) findViewAndRegisterForPlaceHolder(R.id.myTeamsSearchButton, ButtonsPlaceHolderManager.Side.RIGHT);
		this.notificationDisableButton = (ImageButton) findViewAndRegisterForPlaceHolder(R.id.notificationDisableButton, ButtonsPlaceHolderManager.Side.RIGHT);
		this.myGamesButton = (MyGamesIconViewImpl) findViewAndRegisterForPlaceHolder(R.id.myGamesButton, ButtonsPlaceHolderManager.Side.RIGHT);
		// The my-games icon is switched into its action bar mode only when the layout contains it.
		if (this.myGamesButton != null){
			myGamesButton.setInActionBar(true);
		}
		this.myTeamsButton = (MyTeamsIconViewImpl) findViewAndRegisterForPlaceHolder(R.id.myTeamsButton, ButtonsPlaceHolderManager.Side.RIGHT);
        this.shareButton = (ShareIconView) findViewAndRegisterForPlaceHolder(R.id.shareButton, ButtonsPlaceHolderManager.Side.RIGHT);
		this.closeRightPaneButton = (ImageButton) findViewAndRegisterForPlaceHolder(R.id.closeRightPaneButton, ButtonsPlaceHolderManager.Side.LEFT);
		this.myLeaguesButton = (MyLeagueIconView) findViewAndRegisterForPlaceHolder(R.id.myleaguesButton, ButtonsPlaceHolderManager.Side.RIGHT);
		this.searchButton = (ImageButton) findViewAndRegisterForPlaceHolder(R.id.searchButton, ButtonsPlaceHolderManager.Side.RIGHT);

	}

	/**
	 * Finds the View based on provided id and then registers this view for placeholder to give info about existing buttons.
	 */
	View findViewAndRegisterForPlaceHolder(int id, ButtonsPlaceHolderManager.Side side) {
		// findViewById yields null for an id absent from this layout, and registerButton skips
		// null, so a missing button never counts toward either side.
		final View result = abCustomView.findViewById(id);
		buttonsPlaceHolderManager.registerButton(result, side);
		return result;
	}

	@Override
	public ButtonsManager setButtonState(ActionBarFiller.ButtonState buttonState) {
		// Each state shows or hides one button, except HIDE_ALL, which hides the calendar, trash
		// and search buttons together. Hiding or showing a button absent from the layout does
		// nothing.
		switch (buttonState) {
			case SHOW_CALENDAR:
				showCalendarButton();
				break;
			case HIDE_CALENDAR:
				hideCalendarButton();
				break;
			case HIDE_MYGAMES_TRASH:
				hideMyGamesTrashButton();
				break;
			case SHOW_MYGAMES_TRASH:
				showMyGamesTrashButton();
				break;
			case HIDE_MYTEAMS_SEARCH:
				hideMyTeamsSearchButton();
				break;
			case SHOW_MYTEAMS_SEARCH:
				showMyTeamsSearchButton();
				break;
			case HIDE_CLOSE_RIGHTPANE:
				hideCloseRightPaneButton();
				break;
			case SHOW_CLOSE_RIGHTPANE:
				showCloseRightPaneButton();
				break;
			case HIDE_ALL:
				hideCalendarButton();
				hideMyGamesTrashButton();
				hideSearch();
				break;
			case HIDE_MYLEAGUES:
				hideMyLeaguesButton();
				break;
			case SHOW_MYLEAGUES:
				showMyLeaguesButton();
				break;
			case SHOW_MYGAMES:
				showMyGamesButton();
				break;
			case HIDE_MYGAMES:
				hideMyGamesIcon();
				break;
			case SHOW_MYTEAMS:
				showMyTeamsButton();
				break;
			case HIDE_MYTEAMS:
				hideMyTeamsButton();
				break;
			case HIDE_NOTIFICATION_DISABLE:
				hideNotificationDisableButton();
				break;
			case SHOW_SHARE:
				showShareButton();
				break;
			case HIDE_SHARE:
				hideShareIcon();
				break;
			case SHOW_SEARCH:
				showSearch();
				break;
			case HIDE_SEARCH:
				hideSearch();
				break;
			// An unhandled state changes no button, but the placeholders are still recounted
			// below.
			default:
		}
		// Recounting after every state change keeps the placeholders in step with the buttons just
		// shown or hidden. Example: with one visible button on each side both placeholders are
		// GONE; hiding the only right button leaves left 1, right 0, which turns the right
		// placeholder INVISIBLE.
		buttonsPlaceHolderManager.updatePlaceHoldersVisibility();
		return this;
	}

	private void hideMyGamesIcon() {
		if (myGamesButton != null) {
			myGamesButton.setVisibility(View.GONE);
		}
	}

	private void hideShareIcon() {
		if (shareButton != null) {
			shareButton.setVisibility(View.GONE);
		}
	}

	private void hideCalendarButton() {
		if (calendarButton != null) {
			calendarButton.setVisibility(View.GONE);
		}
	}

	private void showCalendarButton() {
		if (calendarButton != null) {
			calendarButton.setVisibility(View.VISIBLE);
		}
	}

	private void hideMyGamesTrashButton() {
		if (myGamesTrashButton != null) {
			myGamesTrashButton.setVisibility(View.GONE);
		}
	}

	private void hideCloseRightPaneButton(){
		if (closeRightPaneButton != null) {
			closeRightPaneButton.setVisibility(View.GONE);
		}
	}

	private void showCloseRightPaneButton(){
		if (closeRightPaneButton != null) {
			closeRightPaneButton.setVisibility(View.VISIBLE);
		}
	}


	private void showMyGamesTrashButton() {
		if (myGamesTrashButton != null) {
			// A SHOW request still hides the trash button when MyGames.count() is zero; with no
			// saved games it stays GONE.
			if (MyGames.count() > 0) {
				myGamesTrashButton.setVisibility(View.VISIBLE);
			} else {
				myGamesTrashButton.setVisibility(View.GONE);
			}
		}
	}

	private void showMyTeamsSearchButton() {
		if (myTeamsSearchButton != null) {
			myTeamsSearchButton.setVisibility(View.VISIBLE);
		}
	}

	private void hideMyTeamsSearchButton() {
		if (myTeamsSearchButton != null) {
			myTeamsSearchButton.setVisibility(View.GONE);
		}
	}

	private void hideMyLeaguesButton() {
		if (myLeaguesButton != null) {
			myLeaguesButton.setVisibility(View.GONE);
		}
	}

	private void showMyLeaguesButton() {
		if (myLeaguesButton != null) {
			myLeaguesButton.setVisibility(View.VISIBLE);
		}
	}

	private void showMyGamesButton() {
		if (myGamesButton != null) {
			myGamesButton.setVisibility(View.VISIBLE);
		}
	}

	private void showMyTeamsButton() {
		if (myTeamsButton != null) {
			myTeamsButton.setVisibility(View.VISIBLE);
		}
	}

	private void hideMyTeamsButton() {
		if (myTeamsButton != null) {
			myTeamsButton.setVisibility(View.GONE);
		}
	}

	private void hideNotificationDisableButton() {
		if (notificationDisableButton != null) {
			notificationDisableButton.setVisibility(View.GONE);
		}
	}

	private void showSearch() {
		if (searchButton != null) {
			searchButton.setVisibility(View.VISIBLE);
		}
	}

	private void hideSearch() {
		if (searchButton != null) {
			searchButton.setVisibility(View.GONE);
		}
	}

    private void showShareButton() {
        if (shareButton != null) {
            shareButton.setVisibility(View.VISIBLE);
        }
    }

	@Override
	public ButtonsManager setShareButtonInfo(eu.ralravik.javalib.mvp.actionbar.view.icon.ShareIconView.ShareInfo info) {
		// Requires the share button in the layout. A null info is passed straight through, which
		// is how clearShareButton resets it.
		shareButton.setShareInfo(info);
		return this;
	}

	@Override
	public ButtonsManager clearShareButton() {
		// Clearing detaches the activity's share detail view parent first, then resets the share
		// info to null.
		activity.setShareButtonDetailViewParent(null);
		setShareButtonInfo(null);
		return this;
	}

	@Override
	public ButtonsManager setShareSportId(int sportId){
		shareButton.setShareSportId(sportId);
		return this;
	}


	@Override
	public ButtonsManager setMyLeaguesButtonTemplate(String template, int leagueId) {
		myLeaguesButton.setTemplate(template, leagueId);
		return this;
	}

	@Override
	public ButtonsManager setLeftButtonListener(ViewListener.OnClickListener listener) {
		// The Android listener built by makeViewOnClickListener reports the clicked view's id, so
		// one ViewListener can serve several buttons.
		abLeftButton.setOnClickListener(makeViewOnClickListener(listener));
		return this;
	}

	@Override
	public ButtonsManager setCalendarButtonListener(ViewListener.OnClickListener listener) {
		calendarButton.setOnClickListener(makeViewOnClickListener(listener));
		return this;
	}

	@Override
	public ButtonsManager setMyGamesTrashButtonListener(ViewListener.OnClickListener listener) {
		myGamesTrashButton.setOnClickListener(makeViewOnClickListener(listener));
		return this;
	}

	@Override
	public ButtonsManager setMyTeamsSearchButtonListener(ViewListener.OnClickListener listener) {
		myTeamsSearchButton.setOnClickListener(makeViewOnClickListener(listener));
		return this;
	}

	@Override
	public ButtonsManager setCloseRightPaneButtonListener(ViewListener.OnClickListener listener) {
		// Unlike the other listener and icon setters, the close-right-pane setters work with a
		// layout that lacks that button.
		if (closeRightPaneButton != null) {
			closeRightPaneButton.setOnClickListener(makeViewOnClickListener(listener));
		}
		return this;
	}

	@Override
	public ButtonsManager setLeftButtonIcon(int resId) {
		this.abLeftButton.setImageResource(resId);
		return this;
	}


	@Override
	public ButtonsManager setCloseRightPaneButtonIcon(int resId) {
		if (closeRightPaneButton != null) {
			this.closeRightPaneButton.setImageResource(resId);
		}
		return this;
	}


	@Override
	public ButtonsManager setMyGamesButtonEvent(MyGamesEventEntity event) {
		myGamesButton.setEvent(event);
		return this;
	}

	@Override
	public ButtonsManager setMyTeamsButtonParticipant(MyTeamsParticipant participant) {
		myTeamsButton.setParticipant(participant);
		return this;
	}

	@Override
	public ButtonsManager setNotificationDisabledButtonEvent(MyGamesEventEntity event, boolean showThisActiveForNotification, List<? extends MyTeamsParticipant> teams) {
		// Collects participant ids in the order of teams; empty teams give an empty id list, and a
		// null event or null teams throws NullPointerException.
		List<String> participantIds = new ArrayList<>();
		for (MyTeamsParticipant participant: teams){
			participantIds.add(participant.getId());
		}

		// Registers a visibility-change callback with the shared icon sync instance. The event id
		// goes first, together with sport, flag, start and end times and the participant ids, and
		// the button is wrapped in a CPImageViewImpl with the shared icon resolver.
		NotificationsDisabledWrapper.getInstanceIconSync().addOnDataForIconVisibilityChangeCallback(event.getId(), event.getSportId(), showThisActiveForNotification,
			event.getStartTime(), event.getEndTime(), participantIds, new CPImageViewImpl(notificationDisableButton, IconResourceResolverImpl.getInstance()));
		return this;
	}

	@Override
	public ButtonsManager unsetNotificationDisabledButtonEvent(String eventId){
		// Only the event id is passed, so the caller must use the same id that the event's getId()
		// returned when the callback was set.
		NotificationsDisabledWrapper.getInstanceIconSync().removeOnDataForIconVisibilityChangeCallback(eventId);
		return this;
	}

	@Override
	public ButtonsManager setMyLeaguesButtonListener(final MyLeaguesButtonOnClickListener onClickListener) {
		// Unlike makeViewOnClickListener, this hands the my-leagues view itself to the listener
		// rather than its id; the share listener below does the same.
		myLeaguesButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onClickListener.onClick(myLeaguesButton);
			}
		});
		return this;
	}

	@Override
	public ButtonsManager setShareButtonListener(final ShareButtonOnClickListener onClickListener) {
		shareButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onClickListener.onClick(shareButton);
			}
		});
		return this;
	}

	@Override
	public ButtonsManager setSearchButtonListener(ViewListener.OnClickListener listener) {
		searchButton.setOnClickListener(makeViewOnClickListener(listener));
		return this;
	}

	@Override
	public ButtonsManager setSportMenuEnabled(boolean sportMenuEnabled) {
		// Only an EventListActivity has a sport menu here; for any other activity this call
		// changes nothing.
		if (activity instanceof EventListActivity) {
			final EventListActivity eventListActivity = ((EventListActivity) activity);
			if (sportMenuEnabled) {
				eventListActivity.enableSportMenu();
			} else {
				eventListActivity.disableSportMenu();
			}
		}
		return this;
	}

	/**
	 * Adapts a ViewListener to Android by forwarding only the clicked view's id, e.g.
	 * R.id.searchButton when the search button is clicked.
	 */
	private View.OnClickListener makeViewOnClickListener(final ViewListener.OnClickListener onClickListener){
		return new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onClickListener.onClick(view.getId());
			}
		};
	}

}
