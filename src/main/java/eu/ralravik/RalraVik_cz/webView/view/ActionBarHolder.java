/*
 * Holds the toolbar widgets of the web screen. ButterKnife looks them up in the activity when the
 * holder is constructed, so the activity's layout must already be set. Fields that are not public
 * are read by other classes in this package.
 */
package eu.ralravik.RalraVik_cz.webView.view;

import android.app.Activity;
import android.support.v7.widget.Toolbar;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.ralravik.RalraVik_cz.R;

public class ActionBarHolder {

    @BindView(R.id.news_title_text)
    public TextView title;

    @BindView(R.id.web_progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.share_button)
    public ImageButton shareButton;

    @BindView(R.id.close_button)
    ImageButton closeButton;

    @BindView(R.id.menu_button)
    ImageButton menuButton;

    @BindView(R.id.webview_actionbar)
    public Toolbar toolbar;

    ActionBarHolder(Activity activity) {
        ButterKnife.bind(this, activity);
    }
}
