/*
 * Drives a toggle image button that mutes or unmutes push notifications for one event. The widget
 * reads getChecked for the current state and picks its icon through getImageIconId. On a click it
 * calls onClickButton, which updates the shared NotificationsDisabled store and shows a short
 * toast with text looked up through phpTrans.
 */
package eu.ralravik.sharedlib.push;

import eu.ralravik.sharedlib.utils.PHPTrans;
import eu.ralravik.sharedlib.viewCP.basePlatform.CPToast;
import eu.ralravik.sharedlib.viewCP.callbacks.CPButtonToggleImageCallbacks;

public class NotificationsDisabledIconCallbacksImpl implements CPButtonToggleImageCallbacks {

    private final String eventId;
    /**
     * The start and end times are used only when muting: disableEvent stores them so the entry can
     * be checked against the time window when it is loaded again.
     */
    private final int startTime;
    private final int endTime;
    private final NotificationsDisabled notificationsDisabled;
    private final CPToast cpToast;
    private final PHPTrans phpTrans;

    public NotificationsDisabledIconCallbacksImpl(String eventId, int startTime, int endTime, NotificationsDisabled notificationsDisabled, CPToast cpToast, PHPTrans phpTrans) {
        this.eventId = eventId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.notificationsDisabled = notificationsDisabled;
        this.cpToast = cpToast;
        this.phpTrans = phpTrans;
    }

    /*****************
     * ON CLICK BUTTON
     *****************/
    @Override
    public void onClickButton(boolean isChecked) {
        String toastMessage;
        // Checked means muted. Both branches set the message and change the store, then end in the
        // same short toast.
        if(isChecked) {
            toastMessage = phpTrans.trans("TRANS_PORTABLE_TOOLTIP_NOTIFICATIONS_DISABLED_FOR_MATCH");
            notificationsDisabled.disableEvent(eventId, startTime, endTime);
        }
        else {
            toastMessage = phpTrans.trans("TRANS_PORTABLE_TOOLTIP_NOTIFICATIONS_ENABLED_FOR_MATCH");
            notificationsDisabled.enableEvent(eventId);
        }

        cpToast.show(toastMessage, CPToast.Duration.SHORT);
    }

    /*****************
     * ICONS IDS
     *****************/
    @Override
    public int getImageIconId(boolean isChecked) {
        return isChecked? 101: 100;
    }

    /*****************
     * CHECKED
     *****************/
    @Override
    public boolean getChecked() {
        // State is read from the store rather than from a local flag, so every button for the same
        // event reports the same value.
        return notificationsDisabled.isDisabled(eventId);
    }
}
