/*
 * Error overlay whose try_again_button forwards clicks to a listener that the caller sets after
 * construction.
 */
package eu.ralravik.RalraVik_cz.view.dialog.type;

import android.content.Context;
import android.view.View;

import eu.ralravik.RalraVik_cz.R;

public class NetworkErrorDialogView extends DialogView {
    private OnButtonClickListener onButtonClickListener;

    public NetworkErrorDialogView(Context context) {
        super(context, R.layout.network_error_view);
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    @Override
    protected void initLayoutHook() {
        // Runs during the superclass constructor, and the layout must contain try_again_button or
        // findViewById returns null here.
        findViewById(R.id.try_again_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The field is read at click time, so a listener set later still receives clicks;
                // without one, clicks are ignored.
                if (onButtonClickListener != null) {
                    onButtonClickListener.onClick();
                }
            }
        });
    }

    public interface OnButtonClickListener {
        void onClick();
    }
}
