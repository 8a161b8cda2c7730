/*
 * Binds the holder's three stage info views from a source view and nulls them on unbind.
 * ButterKnife's required-view lookup fails if an id is missing or has the wrong view type.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item.header;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.ralravik.RalraVik_cz.R;

public class StageInfoHeaderHolder_ViewBinding implements Unbinder {
  private StageInfoHeaderHolder target;

  public StageInfoHeaderHolder_ViewBinding(StageInfoHeaderHolder target, View source) {
    this.target = target;

    target.stageInfoLayout = Utils.findRequiredViewAsType(source, R.id.stage_info_layout, "field 'stageInfoLayout'", RelativeLayout.class);
    target.stageInfo = Utils.findRequiredViewAsType(source, R.id.stage_info, "field 'stageInfo'", TextView.class);
    target.stageInfoStatus = Utils.findRequiredViewAsType(source, R.id.stage_info_status, "field 'stageInfoStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    StageInfoHeaderHolder target = this.target;
    // A second unbind throws, because the first one drops the target reference before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stageInfoLayout = null;
    target.stageInfo = null;
    target.stageInfoStatus = null;
  }
}
