package eu.ralravik.RalraVik_cz.webView.view;

import android.widget.ProgressBar;

interface ProgressBarAnimator {

    /**
     * Takes a start value as well, so the animation need not begin at the bar's current progress.
     */
    void animate(ProgressBar progressBar, int from, int to);
}
