/*
 * Fluent control surface for the action bar buttons; every setter returns the manager, so calls
 * chain. Callers register a click listener per button and switch buttons on or off with
 * ActionBarFiller.ButtonState values. They also pass button data such as share info, a sport id,
 * an icon letter and color, an event or a participant. The share and my-leagues buttons have their
 * own listener types that receive the clicked icon view.
 */
package eu.ralravik.javalib.mvp.actionbar.view;

import eu.ralravik.javalib.data.event.sort.MyGamesEventEntity;
import eu.ralravik.javalib.data.participant.MyTeamsParticipant;
import eu.ralravik.javalib.mvp.actionbar.view.icon.MyLeagueIconView;
import eu.ralravik.javalib.mvp.actionbar.view.icon.ShareIconView;
import eu.ralravik.javalib.mvp.utils.ViewListener;

import java.util.List;

public interface ButtonsManager {

    ButtonsManager setMyLeaguesButtonListener(MyLeaguesButtonOnClickListener listener);

    ButtonsManager setCalendarButtonListener(ViewListener.OnClickListener listener);

    ButtonsManager setCloseRightPaneButtonListener(ViewListener.OnClickListener listener);

    ButtonsManager setMyGamesTrashButtonListener(ViewListener.OnClickListener listener);

    ButtonsManager setLeftButtonListener(ViewListener.OnClickListener listener);

    ButtonsManager setShareButtonListener(ShareButtonOnClickListener listener);

    /**
     * One ButtonState value per call, so showing several buttons takes several chained calls.
     */
    ButtonsManager setButtonState(ActionBarFiller.ButtonState key);

    ButtonsManager setShareButtonInfo(ShareIconView.ShareInfo info);

    ButtonsManager setLeftButtonIcon(int resId);

    ButtonsManager setCloseRightPaneButtonIcon(int resId);

    ButtonsManager setMyLeaguesButtonTemplate(String iconLetter, int bgColor);

    ButtonsManager setShareSportId(int sportId);

    ButtonsManager setMyGamesButtonEvent(MyGamesEventEntity event);

    ButtonsManager setMyTeamsSearchButtonListener(ViewListener.OnClickListener listener);

    ButtonsManager setSearchButtonListener(ViewListener.OnClickListener listener);

    /**
     * A separate type from ViewListener.OnClickListener, so the handler receives a
     * MyLeagueIconView.
     */
    interface MyLeaguesButtonOnClickListener {
        void onClick(MyLeagueIconView view);
    }

    interface ShareButtonOnClickListener {
        void onClick(ShareIconView view);
    }

    ButtonsManager setMyTeamsButtonParticipant(MyTeamsParticipant participant);

    ButtonsManager clearShareButton();

    /**
     * Takes the event, an enable flag and the participant list together, while
     * unsetNotificationDisabledButtonEvent takes only a String key.
     */
    ButtonsManager setNotificationDisabledButtonEvent(MyGamesEventEntity event, boolean enable, List<? extends MyTeamsParticipant> players);

    ButtonsManager unsetNotificationDisabledButtonEvent(String key);

    ButtonsManager setSportMenuEnabled(boolean isEnabled);
}
