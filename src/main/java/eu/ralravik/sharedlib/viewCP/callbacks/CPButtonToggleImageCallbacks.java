package eu.ralravik.sharedlib.viewCP.callbacks;

/**
 * State, icons and click handling of a toggle image button.
 */
public interface CPButtonToggleImageCallbacks {
    void onClickButton(boolean isChecked);

    /**
     * Icon resource id for the given checked state.
     */
    int getImageIconId(boolean isChecked);

    boolean getChecked();
}
