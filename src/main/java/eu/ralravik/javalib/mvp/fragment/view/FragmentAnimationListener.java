package eu.ralravik.javalib.mvp.fragment.view;

/**
 * Told about the animation that shows a fragment.
 */
public interface FragmentAnimationListener {

    void onAnimationStart();

    /**
     * Called when the animation that shows the fragment ends.
     */
    void onAnimationEnd();

    /**
     * The fragment is shown without animation.
     */
    void onNoAnimation();
}
