/*
 * Binds a StageHolder's stage and result fields to the two text views found by id in a source
 * view, and nulls them again on unbind.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.summary.stage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.ralravik.RalraVik_cz.R;

public class StageHolder_ViewBinding implements Unbinder {
  private StageHolder target;

  public StageHolder_ViewBinding(StageHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView; the quoted field name
    // goes into that error message.
    target.stage = Utils.findRequiredViewAsType(source, R.id.fragment_event_detail_tab_summary_stage_textView_stage, "field 'stage'", TextView.class);
    target.result = Utils.findRequiredViewAsType(source, R.id.fragment_event_detail_tab_summary_stage_textView_result, "field 'result'", TextView.class);
  }

  @Override
  public void unbind() {
    StageHolder target = this.target;
    // A second unbind throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stage = null;
    target.result = null;
  }
}
