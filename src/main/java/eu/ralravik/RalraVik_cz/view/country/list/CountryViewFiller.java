/*
 * Binds one country row: the country id is mapped to a flag drawable resource through the shared
 * resolver and shown in the holder's image, and the country name goes into its text view.
 */
package eu.ralravik.RalraVik_cz.view.country.list;

import android.content.Context;

import eu.ralravik.RalraVik_cz.utils.sharedResources.CountryFlagResolverImpl;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

public class CountryViewFiller implements ViewHolderFiller<CountryViewHolder, CountryViewModel> {
    @Override
    public void fillHolder(Context ctx, CountryViewHolder vh, CountryViewModel vm) {
        int res = CountryFlagResolverImpl.INSTANCE.resolve(vm.getCountryId());
        vh.flag.setImageResource(res);
        vh.name.setText(vm.getCountryName());
    }
}
