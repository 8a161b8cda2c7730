/*
 * Toggle button over an image view: the checked state starts from the callbacks, each state maps
 * to an icon id they supply, and a click flips the state, redraws the icon and then reports the
 * new state.
 */
package eu.ralravik.sharedlib.viewCP.widgets;

import eu.ralravik.sharedlib.viewCP.basePlatform.CPImageView;
import eu.ralravik.sharedlib.viewCP.basePlatform.CPView;
import eu.ralravik.sharedlib.viewCP.callbacks.CPButtonToggleImageCallbacks;

public class CPButtonToggleImageWidget extends CPWidgetImpl<CPImageView> {

    private final CPButtonToggleImageCallbacks buttonCallbacks;
    private boolean checked;

    public CPButtonToggleImageWidget(CPImageView view, CPButtonToggleImageCallbacks buttonCallbacks) {
        super(view);
        this.buttonCallbacks = buttonCallbacks;
        this.checked = buttonCallbacks.getChecked();
        setImage();
        getCPView().setOnClickListener(new CPView.OnClickListener() {
            @Override
            public void onClick() {
                onClickButton();
            }
        });
    }

    private void setImage() {
        int id = buttonCallbacks.getImageIconId(checked);
        getCPView().setImageIcon(id);
    }

    private void onClickButton() {
        // The icon updates before the callback runs, so callbacks see the view already matching
        // the new state.
        checked = !checked;
        setImage();
        buttonCallbacks.onClickButton(checked);
    }

}
