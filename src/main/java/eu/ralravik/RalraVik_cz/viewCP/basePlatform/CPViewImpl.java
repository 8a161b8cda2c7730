/*
 * Wraps one Android View behind the shared CPView interface. Only VISIBLE maps to View.VISIBLE,
 * and every other value becomes GONE, so the view also gives up its layout space. Clicks reach the
 * shared listener without the Android view argument.
 */
package eu.ralravik.RalraVik_cz.viewCP.basePlatform;

import android.view.View;

import eu.ralravik.sharedlib.viewCP.basePlatform.CPView;

public class CPViewImpl<V extends View> implements CPView<V> {

    private final V view;

    public CPViewImpl(V view) {
        this.view = view;
    }

    @Override
    public final V getView() {
        return view;
    }

    @Override
    public void setVisibility(Visibility visibility) {
        view.setVisibility(visibility == Visibility.VISIBLE
                ? View.VISIBLE
                : View.GONE);
    }

    @Override
    public void setOnClickListener(final OnClickListener onClickListener) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClick();
            }
        });
    }
}
