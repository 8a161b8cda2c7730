/*
 * Binds each ActionBarHolder field to its view in a source view by id, and clears all the fields
 * again on unbind.
 */
package eu.ralravik.RalraVik_cz.webView.view;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.ralravik.RalraVik_cz.R;

public class ActionBarHolder_ViewBinding implements Unbinder {
  /**
   * Set to null once unbind runs, and used as the marker that the bindings are already cleared.
   */
  private ActionBarHolder target;

  public ActionBarHolder_ViewBinding(ActionBarHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field name appears in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.news_title_text, "field 'title'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.web_progress_bar, "field 'progressBar'", ProgressBar.class);
    target.shareButton = Utils.findRequiredViewAsType(source, R.id.share_button, "field 'shareButton'", ImageButton.class);
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.close_button, "field 'closeButton'", ImageButton.class);
    target.menuButton = Utils.findRequiredViewAsType(source, R.id.menu_button, "field 'menuButton'", ImageButton.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.webview_actionbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ActionBarHolder target = this.target;
    // The field is read into a local and cleared before the views are, so a second unbind finds
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.progressBar = null;
    target.shareButton = null;
    target.closeButton = null;
    target.menuButton = null;
    target.toolbar = null;
  }
}
