/*
 * Odds button for live odds that animates changes. Setting a new odds text or odd-change code on a
 * button that already has one registers a pre-draw listener and marks a start as pending. On the
 * next draw, the listener removes itself and starts a 600 ms fade out and back in of the value
 * text and arrow together. At the halfway point, HalfTimeAnimationListener writes the stored text
 * and arrow, so the swap happens while they are faded. The very first value is applied at once,
 * without animation.
 */
package eu.ralravik.RalraVik_cz.view.event.summary;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;

public class LiveOddsBetButton extends AbstractOddsBetButton {
    private String oddsValueText;
    /**
     * -1 means no change code has been set yet; setOddChange uses it to tell the first call apart
     * from later updates.
     */
    private int oddChange = -1;
    private ImageView oddsChangeArrow;

    private AnimatorSet animation;
    private ObjectAnimator oddsChangeArrowAnimator;
    private ObjectAnimator oddsValueTextAnimator;
    /**
     * Set by the setters and cleared by the pre-draw listener when it starts the animation.
     */
    private boolean startAnimatorOnNextDraw;

    public LiveOddsBetButton(Context context) {
        super(context);
    }

    public LiveOddsBetButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveOddsBetButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initLayoutImpl(LayoutInflater li) {
        li.inflate(R.layout.odds_live_button_custom_layout, this, true);
        oddsChangeArrow = (ImageView) findViewById(R.id.odd_change_arrow);
        // Animators are built after inflation because they target the inflated text and arrow
        // views.
        initAnimation();
    }

    @Override
    protected TextView findOddsValueView() {
        return (TextView) findViewById(R.id.odds_button_custom_layout_textview_oddsValue);
    }

    private void initAnimation() {
        animation = new AnimatorSet();
        // Alpha keyframes go 1, 0, 1 over 600 ms, so the view is fully faded at 300 ms, which is
        // when the value is swapped.
        oddsValueTextAnimator = ObjectAnimator.ofFloat(getOddsValueView(), "alpha", 1f, 0f, 1f);
        oddsValueTextAnimator.setDuration(600);
        oddsChangeArrowAnimator = ObjectAnimator.ofFloat(oddsChangeArrow, "alpha", 1f, 0f, 1f);
        oddsChangeArrowAnimator.setDuration(600);

        animation.playTogether(oddsValueTextAnimator, oddsChangeArrowAnimator);

        setAnimationListener();

        // Returning true lets every draw go ahead; the listener only acts while a start is
        // pending.
        onPreDrawListener = new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (startAnimatorOnNextDraw && animation != null) {
                    // The listener removes itself before starting, so the animation is started
                    // once per request rather than on every frame.
                    getViewTreeObserver().removeOnPreDrawListener(onPreDrawListener);
                    startAnimatorOnNextDraw = false;
                    animation.start();
                }
                return true;
            }
        };
    }

    private void setAnimationListener() {
        oddsValueTextAnimator.addUpdateListener(new HalfTimeAnimationListener(new Runnable() {
            @Override
            public void run() {
                updateTextView();
            }
        }));

        oddsChangeArrowAnimator.addUpdateListener(new HalfTimeAnimationListener(new Runnable() {
            @Override
            public void run() {
                setOddChangeArrow();
            }
        }));
    }

    private void setOddChangeArrow() {
        // A "-" odds text shows no arrow, whatever the change code is.
        if ("-".equals(oddsValueText)) {
            oddsChangeArrow.setImageResource(0);
        } else {
            // Code 1 shows the up arrow, code 2 the down arrow, and any other code clears the
            // image.
            switch (oddChange) {
                case 1:
                    oddsChangeArrow.setImageResource(R.drawable.fcl_arrow_u);
                    break;
                case 2:
                    oddsChangeArrow.setImageResource(R.drawable.fcl_arrow_d);
                    break;
                default:
                    oddsChangeArrow.setImageResource(0);
            }
        }
    }

    @Override
    public void setOddChange(int oddChange) {
        // Example: a first call with 1 sets the up arrow directly. A later call with 2 queues the
        // animation, and the arrow flips to down at the midpoint. Repeating 2 queues nothing.
        boolean hasChange = this.oddChange != -1;
        if (hasChange && this.oddChange != oddChange) {
            getViewTreeObserver().addOnPreDrawListener(onPreDrawListener);
            startAnimatorOnNextDraw = true;
        }
        this.oddChange = oddChange;
        if (!hasChange) {
            setOddChangeArrow();
        }
    }

    @Override
    public void setOddsTextImpl(String text) {
        boolean hasChange = this.oddsValueText != null;
        // The animation also runs when the text is the same but oddStateWasChanged is set;
        // updateTextView clears that flag.
        if (hasChange && (!this.oddsValueText.equals(text) || oddStateWasChanged)) {
            getViewTreeObserver().addOnPreDrawListener(onPreDrawListener);
            startAnimatorOnNextDraw = true;
        }
        // The text is stored now, but once a value exists the view only reads it at the animation
        // midpoint.
        this.oddsValueText = text;
        if (!hasChange) {
            updateTextView();
        }
    }

    @Override
    public void setBetTypeText(String text) {

    }

    @Override
    public void setBetTypeText(String text, int size) {

    }

    private void updateTextView() {
        TextView oddsValueView = getOddsValueView();
        oddsValueView.setText(oddsValueText);
        // Unavailable odds are struck through. Only the strike-through bit is added or removed, so
        // other paint flags stay.
        oddsValueView.setPaintFlags(oddIsAvailable ?
                (oddsValueView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG) : (oddsValueView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG));
        oddStateWasChanged = false;
    }

    ViewTreeObserver.OnPreDrawListener onPreDrawListener;

    @Override
    protected String getUrlPartFrom() {
        return "android-betslip-detail-live";
    }

    @Override
    protected boolean useBetslip() {
        return true;
    }

    /**
     * Runs its Runnable once per pass, when the play time first passes half the duration. valueSet
     * resets while the play time is in the first half, so a restarted animation runs it again.
     */
    private static class HalfTimeAnimationListener implements ValueAnimator.AnimatorUpdateListener {
        private final Runnable changeValueRunnable;
        private boolean valueSet;

        private HalfTimeAnimationListener(Runnable changeValueRunnable) {
            this.changeValueRunnable = changeValueRunnable;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // getDuration() / 2 is integer division, giving 300 for the 600 ms animators.
            final boolean middle = animation.getCurrentPlayTime() > animation.getDuration() / 2;
            if (!valueSet && middle) {
                valueSet = true;
                changeValueRunnable.run();
            } else if (!middle) {
                valueSet = false;
            }
        }
    }
}
