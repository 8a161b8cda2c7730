package eu.ralravik.RalraVik_cz.viewCP.basePlatform;

import android.widget.TextView;

import eu.ralravik.sharedlib.viewCP.basePlatform.CPTextView;

/**
 * Wraps an Android TextView behind the shared CPTextView interface.
 */
public class CPTextViewImpl extends CPViewImpl<TextView> implements CPTextView<TextView> {

    public CPTextViewImpl(TextView view) {
        super(view);
    }

    @Override
    public void setText(String text) {
        getView().setText(text);
    }
}
