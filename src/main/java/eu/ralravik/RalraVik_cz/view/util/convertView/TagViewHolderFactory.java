/*
 * Uses a fixed string as the holder: makeViewHolder returns the tag for any view, and
 * isHolderValid accepts only an object equal to that tag, so null or any other value fails.
 */
package eu.ralravik.RalraVik_cz.view.util.convertView;

import android.view.View;
import android.view.ViewGroup;

import eu.ralravik.RalraVik_cz.view.util.ViewHolderFactory;

public class TagViewHolderFactory implements ViewHolderFactory<String> {

    private final String tag;

    public TagViewHolderFactory(String tag) {
        this.tag = tag;
    }

    @Override
    public String makeViewHolder(View view, ViewGroup parent) {
        return tag;
    }

    @Override
    public boolean isHolderValid(Object holder) {
        return tag.equals(holder);
    }
}
