/*
 * Callback for clicks on a news item, given a Context and the item's URL.
 */
package eu.ralravik.RalraVik_cz.webView;

import android.content.Context;

public interface NewsItemClickListener {

    void onNewsItemClick(Context context, String url);
}
