/*
 * Draws an ActionBarModel into the toolbar and routes the three button clicks to an
 * ActionBarListener. update shows or hides the progress bar and animates progress from the last
 * value shown. It also copies the title and URL, so the click handlers read the latest values
 * without holding the model.
 */
package eu.ralravik.RalraVik_cz.webView.view;

import android.widget.ProgressBar;

import eu.ralravik.RalraVik_cz.webView.ActionBarListener;
import eu.ralravik.RalraVik_cz.webView.ActionBarModel;
import eu.ralravik.javalib.mvp.View;

public final class ActionBarView implements View<ActionBarModel, ActionBarListener> {

    private final ActionBarHolder actionBarHolder;
    private final ProgressBarAnimator progressBarAnimator;
    /**
     * Progress value last animated to. It is reset to 0 whenever the bar is hidden, so the next
     * load animates from the start.
     */
    private int lastProgress = 0;
    /**
     * Copies of the model's title and URL from the latest update. Both stay empty until the first
     * update.
     */
    private String title = "";
    private String url = "";

    ActionBarView(ActionBarHolder actionBarHolder, ProgressBarAnimator progressBarAnimator) {
        this.actionBarHolder = actionBarHolder;
        this.progressBarAnimator = progressBarAnimator;
    }

    @Override
    public void update(ActionBarModel model) {
        actionBarHolder.title.setText(model.getTitle());

        if (model.isProgressVisible()) {
            actionBarHolder.progressBar.setVisibility(ProgressBar.VISIBLE);
            animateProgress(model.getProgress());
        } else {
            actionBarHolder.progressBar.setVisibility(ProgressBar.GONE);
            lastProgress = 0;
        }

        title = model.getTitle();
        url = model.getUrl();
    }

    private void animateProgress(int currentProgress) {
        // When page changed progress is starting again
        if (lastProgress > currentProgress) {
            lastProgress = 0;
        }
        progressBarAnimator.animate(actionBarHolder.progressBar, lastProgress, currentProgress);
        lastProgress = currentProgress;
    }

    @Override
    public void setListener(final ActionBarListener listener) {
        // The handlers read title and url when clicked, so later updates change what they use
        // without registering the listeners again.
        actionBarHolder.closeButton.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                listener.onCloseButtonClick();
            }
        });
        actionBarHolder.shareButton.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                listener.onShareButtonClick(title, url);
            }
        });
        actionBarHolder.menuButton.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                listener.onRightMenuButtonClick(actionBarHolder.menuButton, url);
            }
        });
    }
}
