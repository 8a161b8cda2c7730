/*
 * Fills and clears NewsViewHolder's five annotated view fields; ButterKnife.bind in NewsViewHolder
 * reaches this class for that holder type. The rootView field is not touched here, so it stays set
 * after unbind.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.news;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.ImageLoaderView;

public class NewsViewHolder_ViewBinding implements Unbinder {
  private NewsViewHolder target;

  public NewsViewHolder_ViewBinding(NewsViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is of another
    // type; the quoted field name appears in that error.
    target.newsImage = Utils.findRequiredViewAsType(source, R.id.news_image_view, "field 'newsImage'", ImageLoaderView.class);
    target.newsCategory = Utils.findRequiredViewAsType(source, R.id.news_category, "field 'newsCategory'", TextView.class);
    target.newsTitle = Utils.findRequiredViewAsType(source, R.id.news_title, "field 'newsTitle'", TextView.class);
    target.newsLabel = Utils.findRequiredViewAsType(source, R.id.news_label, "field 'newsLabel'", TextView.class);
    target.newsTimeAndMediumInfo = Utils.findRequiredViewAsType(source, R.id.time_and_medium_info, "field 'newsTimeAndMediumInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsViewHolder target = this.target;
    // Unbinding works once; target is nulled on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newsImage = null;
    target.newsCategory = null;
    target.newsTitle = null;
    target.newsLabel = null;
    target.newsTimeAndMediumInfo = null;
  }
}
