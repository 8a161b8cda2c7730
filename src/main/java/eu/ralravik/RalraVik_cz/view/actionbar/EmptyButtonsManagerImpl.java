/*
 * ButtonsManager that does nothing, used by EmptyActionBarFiller. Each method ignores its
 * arguments and returns this, so callers can chain button calls as they would on
 * ButtonsManagerImpl, while no view, listener or notification callback is touched.
 */
package eu.ralravik.RalraVik_cz.view.actionbar;

import eu.ralravik.javalib.data.event.sort.MyGamesEventEntity;
import eu.ralravik.javalib.data.participant.MyTeamsParticipant;
import eu.ralravik.javalib.mvp.actionbar.view.ActionBarFiller;
import eu.ralravik.javalib.mvp.actionbar.view.ButtonsManager;
import eu.ralravik.javalib.mvp.actionbar.view.icon.ShareIconView;
import eu.ralravik.javalib.mvp.utils.ViewListener;

import java.util.List;

public class EmptyButtonsManagerImpl implements ButtonsManager {

    @Override
    public ButtonsManager setButtonState(ActionBarFiller.ButtonState buttonState) {
        return this;
    }

    @Override
    public ButtonsManager setShareButtonInfo(ShareIconView.ShareInfo shareInfo) {
        return this;
    }

    @Override
    public ButtonsManager setShareSportId(int sportId) {
        return this;
    }

    /**
     * No activity is held, so a share detail view parent set elsewhere stays as it is.
     */
    @Override
    public ButtonsManager clearShareButton() {
        return this;
    }

    @Override
    public ButtonsManager setMyLeaguesButtonTemplate(String template, int eventId) {
        return this;
    }

    @Override
    public ButtonsManager setLeftButtonListener(ViewListener.OnClickListener listener) {
        return this;
    }

    @Override
    public ButtonsManager setCalendarButtonListener(ViewListener.OnClickListener listener) {
        return this;
    }

    @Override
    public ButtonsManager setMyGamesTrashButtonListener(ViewListener.OnClickListener listener) {
        return this;
    }

    @Override
    public ButtonsManager setMyTeamsSearchButtonListener(ViewListener.OnClickListener listener) {
        return this;
    }

    @Override
    public ButtonsManager setLeftButtonIcon(int resId) {
        return this;
    }

    @Override
    public ButtonsManager setCloseRightPaneButtonListener(ViewListener.OnClickListener listener) {
        return this;
    }


    @Override
    public ButtonsManager setCloseRightPaneButtonIcon(int resId) {
        return this;
    }

    @Override
    public ButtonsManager setMyGamesButtonEvent(MyGamesEventEntity filteredEvent) {
        return this;
    }

    @Override
    public ButtonsManager setMyTeamsButtonParticipant(MyTeamsParticipant participant) {
        return this;
    }

    @Override
    public ButtonsManager setNotificationDisabledButtonEvent(MyGamesEventEntity filteredEvent, boolean showThisActiveForNotification, List<? extends MyTeamsParticipant> teams) {
        return this;
    }

    @Override
    public ButtonsManager unsetNotificationDisabledButtonEvent(String eventId){
        return this;
    }

    @Override
    public ButtonsManager setMyLeaguesButtonListener(MyLeaguesButtonOnClickListener onClickListener) {
        return this;
    }

    @Override
    public ButtonsManager setShareButtonListener(ShareButtonOnClickListener onClickListener) {
        return this;
    }

    @Override
    public ButtonsManager setSportMenuEnabled(boolean enabled) {
        return this;
    }

	@Override
	public ButtonsManager setSearchButtonListener(ViewListener.OnClickListener onClickListener) {
		return this;
	}
}
