/*
 * Converts MainTabsFragmentArguments to and from a Bundle, using one int key for the sport id and
 * one for the day.
 */
package eu.ralravik.RalraVik_cz.mvp.mainTabs;

import android.os.Bundle;

import eu.ralravik.RalraVik_cz.mvp.view.FragmentArgumentsFactory;

public final class MainTabsFragmentArgumentsFactory
        implements FragmentArgumentsFactory<MainTabsFragmentArguments> {
    private static final String ARG_DAY = "ARG_DAY";
    private static final String ARG_SPORT_ID = "ARG_SPORT_ID";

    @Override
    public boolean compare(MainTabsFragmentArguments currentArgs, Bundle loadedArgs) {
        // Returns false for any input.
        return false;
    }

    @Override
    public MainTabsFragmentArguments makeArguments(Bundle args) {
        // containsKey tells a missing value from a stored 0, which getInt alone would return in
        // both cases.
        final boolean hasSportId = args.containsKey(ARG_SPORT_ID);
        final boolean hasDay = args.containsKey(ARG_DAY);
        if (!hasSportId || !hasDay) {
            throw new IllegalStateException("MainTabsFragment started with" +
                    " insufficient arguments! hasSportId(" + hasSportId + "), hasDay(" + hasDay + ")");
        }
        return new MainTabsFragmentArgumentsImpl(
                args.getInt(ARG_SPORT_ID),
                args.getInt(ARG_DAY)
        );
    }

    @Override
    public void saveToHolder(MainTabsFragmentArguments arguments, Bundle holder) {
        // Writes the same two keys makeArguments reads back.
        holder.putInt(ARG_SPORT_ID, arguments.getSportId());
        holder.putInt(ARG_DAY, arguments.getDay());
    }
}
