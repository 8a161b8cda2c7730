package eu.ralravik.javalib.push;

/**
 * Checks that push services are present on the device.
 */
public interface PushServicesCheck {

    /**
     * Checks whether push services are present; if not, the user is offered to update them.
     * It should be called from activity.
     *
     * @return - true if push services are present
     */
    boolean checkServicesAvailableWithUpdateDialog();

    /**
     * Checks whether push services are present without showing any dialog.
     *
     * @return - true if push services are present
     */
    boolean checkServicesAvailableWithoutUpdateDialog();
}
