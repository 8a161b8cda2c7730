/*
 * Fills a news row's views with values pushed by the shared news data provider through the
 * NewsItemView callbacks. It always goes through the holder currently set on the
 * RowDefaultViewImpl base. If setViewHolder has not been called, or recycle has run, getViewHolder
 * returns null and any fill method throws NullPointerException. Tapping a filled row opens its
 * link in WebViewActivity.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.news;

import android.content.Context;
import android.view.View;

import com.squareup.picasso.Transformation;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.event.detail.nodeRows.RowDefaultViewImpl;
import eu.ralravik.RalraVik_cz.webView.NewsItemClickListener;
import eu.ralravik.RalraVik_cz.webView.view.WebViewActivity;
import eu.ralravik.sharedlib.data.table.view.news.NewsItemView;

public class NewsViewImpl extends RowDefaultViewImpl<NewsViewHolder> implements NewsItemClickListener, NewsItemView {

    /**
     * Passed to ImageLoaderView on each fillImageUrl; the factory supplies one with less-rounded
     * corners.
     */
    private final Transformation cornerTransformation;

    public NewsViewImpl(Transformation cornerTransformation) {
        this.cornerTransformation = cornerTransformation;
    }

    @Override
    public void fillTitle(String title) {
        getViewHolder().newsTitle.setText(title);
    }

    @Override
    public void fillLink(String link) {
        // The context is taken from the row at fill time and captured by the listener.
        final Context context = getViewHolder().rootView.getContext();
        // Setting the listener replaces any earlier one, so a reused row view opens only the most
        // recently filled link.
        getViewHolder().rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row background is set on each click, before the link is opened.
                v.setBackgroundResource(R.drawable.listview_selector);
                onNewsItemClick(context, link);
            }
        });
    }

    @Override
    public void fillImageUrl(String imageUrl) {
        getViewHolder().newsImage.loadFromUrl(imageUrl, cornerTransformation);

    }

    @Override
    public void fillImageEmpty() {
        // Clearing the drawable stops a reused row from showing the previous item's image.
        getViewHolder().newsImage.setImageDrawable(null);
    }

    @Override
    public void fillCategory(String category) {
        getViewHolder().newsCategory.setText(category);
    }

    @Override
    public void fillInfo(String info) {
        getViewHolder().newsTimeAndMediumInfo.setText(info);
    }


    @Override
    public void onNewsItemClick(Context context, String link) {
        WebViewActivity.openUrl(link, context);
    }

}
