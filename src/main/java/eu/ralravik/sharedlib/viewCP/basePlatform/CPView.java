package eu.ralravik.sharedlib.viewCP.basePlatform;

/**
 * A platform view seen by the shared code.
 */
public interface CPView<VIEW> {

    enum Visibility {
        VISIBLE,
        GONE
    }

    interface OnClickListener {
        void onClick();
    }

    /**
     * The wrapped platform view, of the type VIEW chosen by the platform.
     */
    VIEW getView();

    void setVisibility(Visibility visibility);

    void setOnClickListener(OnClickListener onClickListener);
}
