/*
 * Fills the name and flag fields of a QualificationInfoHolder from views found by id under a
 * source view, and nulls them on unbind. The flag is taken as a plain View, so it gets no type
 * check. The flagBg field is touched by neither step. A second unbind throws
 * IllegalStateException.
 */
package eu.ralravik.RalraVik_cz.view.standings.table.info;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.ralravik.RalraVik_cz.R;

public class QualificationInfoHolder_ViewBinding implements Unbinder {
  private QualificationInfoHolder target;

  public QualificationInfoHolder_ViewBinding(QualificationInfoHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.tvQualName, "field 'name'", TextView.class);
    target.flag = Utils.findRequiredView(source, R.id.flQualFlag, "field 'flag'");
  }

  @Override
  public void unbind() {
    QualificationInfoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.flag = null;
  }
}
