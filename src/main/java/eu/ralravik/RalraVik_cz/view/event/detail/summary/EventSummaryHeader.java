/*
 * Renders a summary section header row showing one title, taken from the text given at
 * construction, with view type SUMMARY_HEADER. fillView takes the inflater, recycled view and
 * parent from the settings and passes them to fillHeaderView. That method reuses the recycled view
 * when it carries this class's holder, and otherwise inflates the header layout and caches the
 * title view in a new holder.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.summary;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.ViewFiller;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;

public class EventSummaryHeader implements TabFragment.TabListableInterface{

        private String headerText;

        public EventSummaryHeader(String headerText) {
            this.headerText = headerText;
        }

        @Override
        public View fillView(TabFragment.DetailTabSettings settings) {
            return fillHeaderView(settings.inflater(), settings.convertView(), settings.parent());
        }

        @Override
        public ViewFiller.ViewModel viewModel() {
            throw new RuntimeException();
        }

        @Override
        public ViewType getViewType() {
            return ViewType.SUMMARY_HEADER;
        }

        private View fillHeaderView(LayoutInflater inflater, View convertView, ViewGroup parent) {
            final HeaderViewHolder holder;

            // A recycled row of another kind has a different tag or none, so it is reused only
            // when its tag is a HeaderViewHolder; the text is set again either way.
            if (convertView != null && convertView.getTag() instanceof HeaderViewHolder) {
                holder = (HeaderViewHolder) convertView.getTag();
            } else {
                holder = new HeaderViewHolder();
                convertView = inflater.inflate(R.layout.fragment_event_detail_tab_summary_header_layout, parent, false);
                holder.title = (TextView) convertView.findViewById(R.id.title);
                convertView.setTag(holder);
            }

            holder.title.setText(headerText);

            return convertView;
        }

        private static class HeaderViewHolder {
            TextView title;
        }

    }
