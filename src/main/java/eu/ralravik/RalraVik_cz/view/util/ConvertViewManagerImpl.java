package eu.ralravik.RalraVik_cz.view.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Reuses convertView when the holder stored in its tag is valid for the holder factory; otherwise
 * makes a new view and holder and stores the holder as the view's tag. Then fills the holder.
 */
public class ConvertViewManagerImpl<H, M> implements ConvertViewManager<M> {

    private final ViewHolderFiller<H, M> viewHolderFiller;
    private final ViewHolderFactory<? extends H> viewHolderFactory;
    private final ViewFactory viewFactory;

    public ConvertViewManagerImpl(ViewHolderFiller<H, M> viewHolderFiller, ViewHolderFactory<? extends H> viewHolderFactory, ViewFactory viewFactory) {
        this.viewHolderFiller = viewHolderFiller;
        this.viewHolderFactory = viewHolderFactory;
        this.viewFactory = viewFactory;
    }

    @Override
    public View getView(Context context, ViewGroup parent, View convertView, M model) {
        View view = convertView;
        // A null convertView or a view without a tag always leads to a new view.
        Object tag = view != null ? view.getTag() : null;
        H holder;
        // The check keeps a view made by another manager from being reused. Lists with several row
        // types hand back views of any type. The unchecked cast below relies on this check.
        if (tag != null && viewHolderFactory.isHolderValid(tag)) {
            //noinspection unchecked
            holder = (H) tag;
        } else {
            view = viewFactory.makeView(context, parent);
            holder = viewHolderFactory.makeViewHolder(view, parent);
            // Without the tag, the next call could not find the holder and would inflate the view
            // again.
            view.setTag(holder);
        }
        // Runs on both paths, so a reused row gets the new model's data.
        viewHolderFiller.fillHolder(context, holder, model);
        return view;
    }
}
