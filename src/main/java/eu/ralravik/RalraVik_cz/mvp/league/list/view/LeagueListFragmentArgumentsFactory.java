/*
 * Converts league-list fragment arguments between a Bundle and LeagueListFragmentArguments under
 * two int keys, the sport id and the day. makeArgumentsHolder and saveToHolder write both keys.
 * makeArguments reads them back and throws when either key is absent.
 */
package eu.ralravik.RalraVik_cz.mvp.league.list.view;

import android.os.Bundle;

import eu.ralravik.RalraVik_cz.mvp.view.FragmentArgumentsFactory;

public class LeagueListFragmentArgumentsFactory implements FragmentArgumentsFactory<LeagueListFragmentArguments> {
    private static final String ARG_SPORT_ID = "ARG_SPORT_ID";
    private static final String ARG_DAY = "ARG_DAY";

    @Override
    public LeagueListFragmentArguments makeArguments(Bundle bundle) {
        // Both keys are required; a bundle with only the sport id fails with "hasSportId(true),
        // hasDay(false)".
        boolean hasSportId = bundle.containsKey(ARG_SPORT_ID);
        boolean hasDay = bundle.containsKey(ARG_DAY);

        if (!hasSportId || !hasDay) {
            throw new IllegalStateException("LeagueListFragment started with insufficient arguments! hasSportId("
                    + hasSportId + "), hasDay(" + hasDay + ")");
        }
        int day = bundle.getInt(ARG_DAY);
        int sportId = bundle.getInt(ARG_SPORT_ID);
        // Takes the day first and the sport id second, the reverse of makeArgumentsHolder's
        // parameter order.
        return new LeagueListFragmentArgumentsImpl(day, sportId);
    }

    @Override
    public boolean compare(LeagueListFragmentArguments current, Bundle bundle) {
        // Returns false whatever the arguments and bundle hold.
        return false;
    }

    @Override
    public void saveToHolder(LeagueListFragmentArguments arguments, Bundle state) {
        state.putInt(ARG_SPORT_ID, arguments.getSportId());
        state.putInt(ARG_DAY, arguments.getDay());
    }

    public Bundle makeArgumentsHolder(int sportId, int day) {
        Bundle arguments = new Bundle();
        arguments.putInt(ARG_SPORT_ID, sportId);
        arguments.putInt(ARG_DAY, day);
        return arguments;
    }
}
