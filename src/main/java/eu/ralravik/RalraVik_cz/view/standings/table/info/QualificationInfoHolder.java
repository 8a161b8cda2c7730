/*
 * Holds the views of a qualification row together with a GradientDrawable that is the flag view's
 * background, so a filler can recolor the flag by changing only the drawable.
 */
package eu.ralravik.RalraVik_cz.view.standings.table.info;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.ralravik.RalraVik_cz.Common;
import eu.ralravik.RalraVik_cz.R;

public class QualificationInfoHolder {
    /**
     * The value 2 is passed through Common.dimensionToPx once, when the class loads, and used as
     * the corner radius.
     */
    private static final int CORNER_QUAL_INFO_DP = Common.dimensionToPx(2);

    @BindView(R.id.tvQualName)
    public TextView name;
    @BindView(R.id.flQualFlag)
    public View flag;
    public GradientDrawable flagBg;

    public QualificationInfoHolder(View view) {
        // Binding has to run first, because flag stays null until ButterKnife sets it.
        ButterKnife.bind(this, view);
        this.flagBg = new GradientDrawable();
        this.flagBg.setCornerRadius(CORNER_QUAL_INFO_DP);
        this.flag.setBackground(flagBg);
    }
}
