/*
 * Writes fall-of-wicket row values into a WicketViewHolder. The filler in this package sets the
 * context and holder before use, and recycle nulls them.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.fow;

import android.content.Context;

import eu.ralravik.RalraVik_cz.utils.sharedResources.CountryFlagResolverImpl;
import eu.ralravik.sharedlib.event.detail.fow.view.WicketRowView;

public class WicketRowViewImpl implements WicketRowView {
    private Context context;
    private WicketViewHolder viewHolder;

    @Override
    public void fillOversAndBalls(String s) {
        // Each fill method dereferences viewHolder, so calling one after recycle throws
        // NullPointerException.
        viewHolder.balls_and_overs.setText(s);
    }

    @Override
    public void fillFlag(int imageId) {
        // The incoming id goes through CountryFlagResolverImpl first, and only the resolved value
        // reaches setImageResource.
        imageId = CountryFlagResolverImpl.INSTANCE.resolve(imageId);
        viewHolder.flag.setImageResource(imageId);
    }

    @Override
    public void fillBatsmanName(String s) {
        viewHolder.name.setText(s);
    }

    @Override
    public void fillStatus(String s) {
        viewHolder.status.setText(s);
    }

    @Override
    public void fillRunsAndWickets(String s) {
        viewHolder.runs_and_wickets.setText(s);
    }

    public void recycle() {
        context = null;
        viewHolder = null;
    }

    public WicketRowViewImpl() {
    }

    void setContext(Context context) {
        this.context = context;
    }

    void setViewHolder(WicketViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }
}
