/*
 * Opens a participant detail screen when a ranking row is selected. Only a RankingRow that the
 * ParticipantPageEnableResolver accepts leads anywhere; any other model, or a rejected row, does
 * nothing. For an accepted row the first participant's id is tracked in analytics, then
 * FragmentFactory supplies the fragment class, tag and arguments, and the FragmentNavigator pushes
 * that fragment onto a new stack.
 */
package eu.ralravik.RalraVik_cz.mvp.ranking.view;

import android.os.Bundle;

import eu.ralravik.RalraVik_cz.LsFragment;
import eu.ralravik.RalraVik_cz.analytics.Analytics;
import eu.ralravik.RalraVik_cz.mvp.view.FragmentNavigator;
import eu.ralravik.RalraVik_cz.view.fragment.detail.FragmentFactory;
import eu.ralravik.javalib.data.ranking.ParticipantPageEnableResolver;
import eu.ralravik.javalib.data.ranking.RankingRow;
import eu.ralravik.javalib.navigation.Navigator;

public class RankingListFragmentNavigator implements Navigator {
    private final FragmentNavigator navigatorManager;
    private final int sportId;
    private final ParticipantPageEnableResolver participantPageEnableResolver;


    public RankingListFragmentNavigator(FragmentNavigator navigatorManager, int sportId, ParticipantPageEnableResolver participantPageEnableResolver) {
        this.navigatorManager = navigatorManager;
        this.sportId = sportId;
        this.participantPageEnableResolver = participantPageEnableResolver;
    }

    @Override
    public void goTo(Object model, int distance) {
        // The distance argument is not used here.
        if (model instanceof RankingRow) {
            RankingRow rankingRow = (RankingRow) model;
            if (participantPageEnableResolver.isEnabledFor(rankingRow)) {
                // Only the first participant of the row is opened, so a row with an empty
                // participant list would throw IndexOutOfBoundsException at this get(0).
                final String participantId = rankingRow.getParticipants().get(0).getId();
                Analytics.getInstance().trackOpenScreenParticipant(sportId, participantId);
                Class<? extends LsFragment> clazz = FragmentFactory.getFragmentClass();
                String tag = FragmentFactory.makeParticipantTag(participantId);
                Bundle detailFragmentArguments = FragmentFactory.makeParticipantArguments(participantId, sportId);
                // A new stack is used here rather than the current one, so the participant screen
                // starts its own back stack.
                navigatorManager.addToNewStack(clazz, tag, detailFragmentArguments);
            }
        }
    }
}
