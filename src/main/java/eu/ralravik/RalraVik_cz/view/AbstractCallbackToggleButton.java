/*
 * Base class for text-less toggle buttons whose subclasses attach and detach callbacks as the view
 * is attached, detached, shown or hidden. User toggles reach handleUserSetChecked through one
 * shared listener, while handleCheckedState lets code change the state without firing that
 * listener. Subclasses supply initImpl, which runs last during construction, plus addCallbacks and
 * removeCallbacks.
 */
package eu.ralravik.RalraVik_cz.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

abstract class AbstractCallbackToggleButton extends ToggleButton {

    private Drawable background;
    /**
     * Forwards toggles to handleUserSetChecked. It is detached during programmatic changes and
     * during state restore.
     */
    private OnCheckedChangeListener onCheckedChangeListener = new OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            handleUserSetChecked(isChecked);
        }
    };

    public AbstractCallbackToggleButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public AbstractCallbackToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AbstractCallbackToggleButton(Context context) {
        super(context);
        init();
    }

    /**
     * The texts are cleared so that only the background shows. The button is unchecked before the
     * listener is attached, so this first setChecked triggers no callback.
     */
    private void init() {
        this.setTextOn("");
        this.setTextOff("");
        this.setChecked(false);
        background = this.getBackground();
        this.setBackground();
        this.setOnCheckedChangeListener(onCheckedChangeListener);
        initImpl();
    }

    /**
     * Reapplies the first non-null background that was seen. This runs on construction and again
     * on every visibility change.
     */
    protected void setBackground() {
        if ( background == null ) {
            background = this.getBackground();
        }
        if ( background != null ) {
            this.setBackgroundDrawable( background );
        }
    }

    /**
     * Empty by default; subclasses override it to react to user toggles.
     */
    protected void handleUserSetChecked(boolean isChecked) {

    }

    @Override
    public final Parcelable onSaveInstanceState() {
        // Callbacks are removed before the state is saved.
        removeCallbacks();

        return super.onSaveInstanceState();
    }

    protected final void handleCheckedState(boolean checked) {
        // Detaching the listener for the duration of the change keeps programmatic updates from
        // being reported as user toggles.
        setOnCheckedChangeListener(null);
        super.setChecked(checked);
        setOnCheckedChangeListener(onCheckedChangeListener);
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        // Restoring the checked state would otherwise fire the listener. The listener stays
        // detached until handleCheckedState attaches it again.
        this.setOnCheckedChangeListener(null);

        super.onRestoreInstanceState(state);
    }

    @Override
    protected final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);

        this.setBackground();

        // Callbacks follow visibility: they are added for VISIBLE and removed for INVISIBLE or
        // GONE.
        if (visibility == View.VISIBLE) {
            addCallbacks();
        } else {
            removeCallbacks();
        }
    }

    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();

        // addCallbacks can run both here and on a visibility change, so implementations may
        // receive repeated calls.
        addCallbacks();
    }

    @Override
    protected final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        removeCallbacks();
    }

    protected abstract void initImpl();

    protected abstract void removeCallbacks();

    protected abstract void addCallbacks();
}
