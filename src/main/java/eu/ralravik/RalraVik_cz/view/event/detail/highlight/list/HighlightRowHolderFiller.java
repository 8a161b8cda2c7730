/*
 * Fills one highlight row. It copies the model's time, title and two subtitles into the holder,
 * sets the incident icon resolved from the incident type, and makes the whole row clickable. A tap
 * hands the model's URL to the single HighlightClickListener that this filler owns.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.highlight.list;

import android.content.Context;
import android.view.View;

import eu.ralravik.RalraVik_cz.data.EventIncidentType;
import eu.ralravik.RalraVik_cz.view.event.icon.IncidentIconResolver;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.javalib.data.event.highlights.HighlightModel;

public class HighlightRowHolderFiller implements ViewHolderFiller<HighlightRowViewHolder, HighlightModel> {

    private IncidentIconResolver incidentIconResolver;
    private HighlightClickListener highlightClickListener = new HighlightClickListener();

    public HighlightRowHolderFiller(IncidentIconResolver incidentIconResolver) {
        this.incidentIconResolver = incidentIconResolver;
    }

    @Override
    public void fillHolder(Context context, HighlightRowViewHolder holder, final HighlightModel model) {
        holder.tvTime.setText(model.getTime());
        // Zero means no icon, and it stays zero when no resolver was given.
        int icon = 0;

        if (incidentIconResolver != null) {
            icon = incidentIconResolver.getByIncidentType(EventIncidentType.getById(model.getIncidentType()));
        }

        // A non-positive resource id clears the image, so a reused holder does not keep the icon
        // of the row it showed before.
        if (icon > 0) {
            holder.ivIncidentIcon.setImageDrawable(context.getResources().getDrawable(icon));
        } else {
            holder.ivIncidentIcon.setImageDrawable(null);
        }

        holder.tvTitle.setText(model.getTitle());
        holder.tvSubtitle1.setText(model.getSubtitle1());
        holder.tvSubtitle2.setText(model.getSubtitle2());
        // The listener is replaced on each fill, so a click always uses the URL of the model
        // currently bound.
        holder.convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                highlightClickListener.clickHighlight(view.getContext(), model.getUrl());
            }
        });

    }
}
