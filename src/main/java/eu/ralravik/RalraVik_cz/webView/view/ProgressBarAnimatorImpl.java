/*
 * Animates a ProgressBar's progress property between two values with an AnticipateInterpolator,
 * which first moves back past the start value before it heads to the target.
 */
package eu.ralravik.RalraVik_cz.webView.view;

import android.animation.ObjectAnimator;
import android.view.animation.AnticipateInterpolator;
import android.widget.ProgressBar;

final class ProgressBarAnimatorImpl implements ProgressBarAnimator {

    @Override
    public void animate(ProgressBar progressBar, int from, int to) {
        ObjectAnimator animator = ObjectAnimator.ofInt(progressBar, "progress", from, to);
        animator.setInterpolator(new AnticipateInterpolator());
        animator.start();
    }
}
