package eu.ralravik.RalraVik_cz.view.event.detail.news;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.ralravik.RalraVik_cz.view.ImageLoaderView;

/**
 * Holds the views of one news row. The fields are package-private so the generated binding class
 * in this package can assign them.
 */
public class NewsViewHolder {
    @BindView
    ImageLoaderView newsImage;
    @BindView
    TextView newsTitle;
    @BindView
    TextView newsCategory;
    @BindView
    TextView newsTimeAndMediumInfo;
    @BindView
    TextView newsLabel;

    public View rootView;

    public NewsViewHolder(View rootView) {
        // Binding runs before rootView is stored, so rootView is still null while the binding
        // constructor runs.
        ButterKnife.a(this, rootView);
        this.rootView = rootView;
    }
}
