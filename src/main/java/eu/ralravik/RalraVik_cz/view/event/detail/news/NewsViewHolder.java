/*
 * Holds the views of one news row, looked up by id under the given root view through ButterKnife
 * at construction.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.news;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.ralravik.RalraVik_cz.view.ImageLoaderView;
import eu.ralravik.RalraVik_cz.R;

public class NewsViewHolder {
    @BindView(R.id.news_image_view)
    ImageLoaderView newsImage;
    @BindView(R.id.news_title)
    TextView newsTitle;
    @BindView(R.id.news_category)
    TextView newsCategory;
    @BindView(R.id.time_and_medium_info)
    TextView newsTimeAndMediumInfo;
    @BindView(R.id.news_label)
    TextView newsLabel;

    /**
     * The root view is kept so the whole row can take a click listener and supply its Context.
     */
    public View rootView;

    public NewsViewHolder(View rootView) {
        ButterKnife.bind(this, rootView);
        this.rootView = rootView;
    }
}
