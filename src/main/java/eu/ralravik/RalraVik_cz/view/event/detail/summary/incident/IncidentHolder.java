/*
 * Holds the views of one incident row and mirrors the row between the home and away sides. The
 * constructor binds the five views and makes both text views respond to taps on clickable spans.
 * setLayout moves the time to the left or right edge and swaps the icon group and the text block
 * to the other side of their anchors. It also sets the gravity of the texts, and does all of this
 * only when the requested side differs from the current one. The icon group must hold the main
 * image at index 0 and the secondary image at index 1.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.summary.incident;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.ralravik.RalraVik_cz.view.util.span.TouchableLinkMovementMethod;
import eu.ralravik.RalraVik_cz.R;

public class IncidentHolder {


    public enum Layouts {
        home, away
    }

    @BindView(R.id.time)
    public TextView time;

    @BindView(R.id.icon)
    protected ViewGroup icon;

    @BindView(R.id.text)
    public TextView text;

    @BindView(R.id.assistance)
    public TextView assistance;

    @BindView(R.id.textWrap)
    protected LinearLayout textWrap;

    /**
     * Starts as home, so the inflated layout is taken to be the home arrangement, and a first
     * setLayout(home) changes nothing.
     */
    private Layouts layout = Layouts.home;


    public IncidentHolder(View v) {
        ButterKnife.bind(this, v);

        // Both texts carry clickable participant spans, so both need a movement method that sends
        // touches to those spans.
        text.setMovementMethod(new TouchableLinkMovementMethod());
        assistance.setMovementMethod(new TouchableLinkMovementMethod());
    }

    public ImageView getIconMain() {
        return getIcon(0);
    }

    public ImageView getIconSecondary() {
        return getIcon(1);
    }

    private ImageView getIcon(int no) {
        return (ImageView) icon.getChildAt(no);
    }

    public void setLayout(Layouts layout) {
        if (this.layout != layout) {
            // load params
            RelativeLayout.LayoutParams textWrapParams;
            RelativeLayout.LayoutParams iconParams;
            RelativeLayout.LayoutParams timeParams;
            switch (layout) {
                case home:
                    timeParams = (RelativeLayout.LayoutParams) time.getLayoutParams();
                    // For addRule, 0 clears a rule and -1 switches a parent-alignment rule on, so
                    // the time moves to the left edge here and to the right edge for away.
                    timeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                    timeParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);
                    time.setLayoutParams(timeParams);

                    iconParams = (RelativeLayout.LayoutParams) icon.getLayoutParams();
                    // Turns "left of X" into "right of X", with the same anchor view X, so home
                    // mirrors away.
                    changeAlignTo(iconParams, RelativeLayout.LEFT_OF, RelativeLayout.RIGHT_OF);
                    icon.setLayoutParams(iconParams);

                    textWrapParams = (RelativeLayout.LayoutParams) textWrap.getLayoutParams();
                    changeAlignTo(textWrapParams, RelativeLayout.LEFT_OF, RelativeLayout.RIGHT_OF);
                    textWrap.setLayoutParams(textWrapParams);
                    alignAllTextChilds(textWrap, Gravity.LEFT);
                    break;
                case away:
                    timeParams = (RelativeLayout.LayoutParams) time.getLayoutParams();
                    timeParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
                    timeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
                    time.setLayoutParams(timeParams);

                    iconParams = (RelativeLayout.LayoutParams) icon.getLayoutParams();
                    changeAlignTo(iconParams, RelativeLayout.RIGHT_OF, RelativeLayout.LEFT_OF);
                    icon.setLayoutParams(iconParams);

                    textWrapParams = (RelativeLayout.LayoutParams) textWrap.getLayoutParams();
                    changeAlignTo(textWrapParams, RelativeLayout.RIGHT_OF, RelativeLayout.LEFT_OF);
                    textWrap.setLayoutParams(textWrapParams);
                    alignAllTextChilds(textWrap, Gravity.RIGHT);
                    break;
            }
            this.layout = layout;
        }
    }

    /**
     * The rules array is indexed by rule verb and holds the anchor view id, so this reads the
     * anchor of the origin rule, clears that rule and applies the same anchor under the
     * destination rule.
     */
    private void changeAlignTo(RelativeLayout.LayoutParams params, int origin, int destination) {
        // move the anchor of the origin rule over to the destination rule
        int verb = params.getRules()[origin];
        params.addRule(origin, 0);
        params.addRule(destination, verb);
    }

    private void alignAllTextChilds(LinearLayout linearLayout, int gravity) {
        // align both the layout and the text inside each TextView child
        linearLayout.setGravity(gravity);
        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            View v = linearLayout.getChildAt(i);
            if (v instanceof TextView) {
                ((TextView) v).setGravity(gravity);
            }
        }
    }

}
