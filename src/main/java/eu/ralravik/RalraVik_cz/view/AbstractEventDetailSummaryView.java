/*
 * Base view for an event detail summary whose layout is chosen at runtime. setModel stores a
 * Vertical model and inflates the layout resolved from that model's league. Inflation happens at
 * most once per view, so later models reuse the first inflated layout. The resources field is set
 * at that point for subclasses.
 */
package eu.ralravik.RalraVik_cz.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import eu.ralravik.RalraVik_cz.data.event.summary.Vertical;

abstract public class AbstractEventDetailSummaryView extends RelativeLayout {

    public static final String VIEW_ID_PREFIX = "fragment_event_detail_tab_summary_horizontal_";

    protected Context context;
    protected LayoutInflater inflater;
    protected Resources resources;
    /**
     * Guards initView so that the layout is inflated into this view only once.
     */
    protected boolean layoutInflated = false;
    protected Vertical model;

    public AbstractEventDetailSummaryView(Context context) {
        super(context);
        this.context = context;
    }

    public AbstractEventDetailSummaryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public AbstractEventDetailSummaryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * Lets callers pass an inflater, which skips the system service lookup in initView.
     */
    protected AbstractEventDetailSummaryView(Context context, LayoutInflater inflater) {
        super(context);
        this.context = context;
        this.inflater = inflater;
    }

    /**
     * Set Vertical model and init the view
     */
    public void setModel(final Vertical model) {
        this.model = model;
        initView();
    }

    /**
     * A model must already be set, because the layout choice reads model.eventModel.league.
     */
    protected void initView() {
        if (!layoutInflated) {
            if (inflater == null) {
                inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                if (inflater == null) {
                    throw new AssertionError("LayoutInflater not found.");
                }
            }

            resources = context.getResources();
            String layoutTypeId = model.eventModel.league.getEventLayoutTypeId();
            // The league's event layout type id is mapped through its resolver chain to a layout
            // resource, which is then inflated with this view as the attached root.
            int layoutId = model.eventModel.league.getDependencyResolver()
                    .getResourceResolver().getDetailSummaryResolver().resolveLayoutId(layoutTypeId);
            inflater.inflate(layoutId, this, true);
            layoutInflated = true;
        }
    }
}
