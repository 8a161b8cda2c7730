/*
 * Copies an EmptyScreenModel into an EmptyScreenHolder's views and sets which parts are shown.
 * When navigation is on, it wires the arrows and messages to call the model's listener with their
 * day offset.
 */
package eu.ralravik.RalraVik_cz.view.event.list;

import android.content.Context;
import android.view.View;

import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

public class EmptyScreenHolderFiller implements ViewHolderFiller<EmptyScreenHolder, EmptyScreenModel> {
    @Override
    public void fillHolder(Context context, EmptyScreenHolder holder, EmptyScreenModel model) {
        // A null text leaves whatever the view showed before.
        if(model.getEmptyText() != null) {
            holder.emptyScreenText.setText(model.getEmptyText());
        }
        if(model.getEmptySubText() != null) {
            holder.emptyScreenSubText.setText(model.getEmptySubText());
            holder.emptyScreenSubText.setVisibility(View.VISIBLE);
        } else {
            holder.emptyScreenSubText.setVisibility(View.GONE);
        }
        // Image id 0 means no image, so the previous drawable stays.
        int image = model.getEmptyImage();
        if(image != 0) {
            holder.emptyScreenImage.setImageResource(image);
        }

        // Messages and arrows are only touched while navigation is visible. A null message leaves
        // that side's text, arrow and listeners as they were.
        if(!model.isCalendarNavigationVisible()) {
            holder.containerCalendarView.setVisibility(View.GONE);
        } else {
            holder.containerCalendarView.setVisibility(View.VISIBLE);
            if(model.getLastMatchMessage() != null) {
                holder.lastMatchMessage.setText(model.getLastMatchMessage());
                // Only a negative offset counts as a past day that can be opened, so 0 hides the
                // arrow.
                holder.leftArrow.setVisibility(model.getLastDay() < 0 ? View.VISIBLE : View.GONE);
                // Listeners are cleared when the offset is not past, so a reused view drops
                // its old listener.
                if (model.getLastDay() < 0) {
                    setOnClickListener(holder.leftArrow, model.getLastDay(), model.getOnDayChangeListener());
                    setOnClickListener(holder.lastMatchMessage, model.getLastDay(), model.getOnDayChangeListener());
                } else {
                    holder.leftArrow.setOnClickListener(null);
                    holder.lastMatchMessage.setOnClickListener(null);
                }
            }
            if(model.getNextMatchMessage() != null) {
                holder.nextMatchMessage.setText(model.getNextMatchMessage());
                // Only a positive offset shows the right arrow. For example, an offset of 3 makes
                // both the arrow and the message report day 3 when clicked.
                holder.rightArrow.setVisibility(model.getNextDay() <= 0 ? View.GONE : View.VISIBLE);
                if (model.getNextDay() > 0) {
                    setOnClickListener(holder.rightArrow, model.getNextDay(), model.getOnDayChangeListener());
                    setOnClickListener(holder.nextMatchMessage, model.getNextDay(), model.getOnDayChangeListener());
                } else {
                    holder.rightArrow.setOnClickListener(null);
                    holder.nextMatchMessage.setOnClickListener(null);
                }
            }
        }
    }

    /**
     * A null listener clears any old click handler instead of keeping it. The day is captured in
     * the new handler, so each click reports the offset from the last fill.
     */
    private void setOnClickListener(View viewWhereSet, final int day, final EmptyScreenManager.OnDayChangeListener onDayChangeListener) {
        if(onDayChangeListener == null) {
            viewWhereSet.setOnClickListener(null);
        } else {
            viewWhereSet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onDayChangeListener.onDayChange(day);
                }
            });
        }
    }
}
