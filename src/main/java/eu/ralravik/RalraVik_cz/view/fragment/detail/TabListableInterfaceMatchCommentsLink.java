/*
 * Supplies a list row that shows a translated, tag-formatted text and, when tapped, reports the
 * tap to the show-match-comments listener held by the row settings. The row is built fresh in
 * fillView from the settings' inflater and parent.
 */
package eu.ralravik.RalraVik_cz.view.fragment.detail;

import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.view.ViewFiller;
import eu.ralravik.RalraVik_cz.view.event.detail.nodeRows.TaggedTextImpl;
import eu.ralravik.sharedlib.utils.taggedText.TaggedTextParser;

public class TabListableInterfaceMatchCommentsLink implements TabFragment.TabListableInterface {

    @Override
    public ViewType getViewType() {
        return ViewType.PREVIEW_LINK;
    }

    @Override
    public View fillView(TabFragment.DetailTabSettings settings) {
        // The view is inflated against the settings' parent without attaching it, so layout params
        // resolve while the caller decides where the view goes.
        LayoutInflater inflater = settings.inflater();
        View view = inflater.inflate(R.layout.fragment_event_detail_tab_match_comments_link_row_layout, settings.parent(), false);

        TextView showMore = (TextView) view.findViewById(R.id.fragment_event_detail_tab_match_comments_link_textview);
        showMore.setText(getShowMoreSpannedText());

        setOnClickListener(view, settings);

        return view;
    }

    @Override
    public ViewFiller.ViewModel viewModel() {
        throw new RuntimeException("Unimplemented");
    }

    /**
     * Reads the translation for the key, parses its tags into a TaggedTextImpl, and returns the
     * span builder that parsing filled, so the text keeps its formatting.
     */
    private Spanned getShowMoreSpannedText() {
        final String taggedText = Translate.get("TRANS_PORTABLE_MATCH_PREVIEW_SHOW_MORE");
        TaggedTextImpl taggedTextImpl = new TaggedTextImpl();
        TaggedTextParser.parse(taggedText, taggedTextImpl);
        return taggedTextImpl.getSpanBuilder();
    }


    private void setOnClickListener(View view, final TabFragment.DetailTabSettings settings) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is looked up on each click rather than when the row is filled, so
                // it reflects the settings object at click time.
                settings.getShowMatchCommentsClickedListener().onShowMatchCommentsClicked();
            }
        });
    }

    /**
     * Callback invoked when the comments link row is tapped.
     */
    public interface OnShowMatchCommentsClickedListener {
        void onShowMatchCommentsClicked();
    }

}
