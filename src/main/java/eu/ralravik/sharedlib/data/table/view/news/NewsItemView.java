/*
 * Receives the parts of one news item; fillImageEmpty always comes first, and fillImageUrl may
 * never follow.
 */
package eu.ralravik.sharedlib.data.table.view.news;

public interface NewsItemView {

    void fillTitle(String title);

    void fillLink(String link);

    void fillInfo(String info);

    void fillCategory(String categoryName);

    void fillImageEmpty();

    void fillImageUrl(String imageUrl);
}
