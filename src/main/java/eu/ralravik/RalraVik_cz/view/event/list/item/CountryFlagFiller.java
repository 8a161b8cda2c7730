package eu.ralravik.RalraVik_cz.view.event.list.item;

import android.content.Context;
import android.widget.ImageView;

import eu.ralravik.RalraVik_cz.utils.sharedResources.CountryFlagResolverImpl;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

/**
 * Shows the flag of the country id.
 */
public class CountryFlagFiller implements ViewHolderFiller<ImageView, Integer> {
    @Override
    public void fillHolder(Context context, ImageView holder, Integer countryId) {
        // The drawable comes from the shared resolver instance, so every row maps country ids the
        // same way.
        holder.setImageResource(CountryFlagResolverImpl.INSTANCE.resolve(countryId));
    }
}
