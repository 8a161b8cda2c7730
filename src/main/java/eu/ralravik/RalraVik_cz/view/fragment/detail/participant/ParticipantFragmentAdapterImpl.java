/*
 * Adapts a participant detail page to the generic parent-fragment contract. The constructor
 * validates the fragment arguments, then reads a participant id and a sport id, which drive both
 * the loader and the loader id. Data arrives through setData. After that, the tab list, header,
 * detail view and per-tab argument bundles all come from the held ParticipantPage, and
 * onLoadFinished asks the parent fragment to build its tabs. makeArguments, onSaveInstanceState
 * and the constructor share the same two bundle keys, so a bundle written by one can be read by
 * the others.
 */
package eu.ralravik.RalraVik_cz.view.fragment.detail.participant;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import eu.ralravik.RalraVik_cz.EventListAdapter;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.participant.ParticipantPage;
import eu.ralravik.RalraVik_cz.data.participant.ParticipantPageTabs;
import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import eu.ralravik.RalraVik_cz.loader.ParticipantPageHeaderLoader;
import eu.ralravik.RalraVik_cz.sportList.Dependency;
import eu.ralravik.RalraVik_cz.sportList.DependencyConfig;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.view.FragmentScrollWrapperView;
import eu.ralravik.RalraVik_cz.view.fragment.detail.ParentFragment;
import eu.ralravik.RalraVik_cz.view.fragment.detail.ParentFragmentAdapter;
import eu.ralravik.RalraVik_cz.view.fragment.detail.Tab;
import eu.ralravik.RalraVik_cz.view.participant.ParticipantViewFiller;
import eu.ralravik.javalib.mvp.actionbar.view.ActionBarFiller;
import eu.ralravik.javalib.utils.HashCodeBuilder;

import java.util.List;

public class ParticipantFragmentAdapterImpl implements ParentFragmentAdapter<AbstractLoader.ResponseHolder<ParticipantPage>> {

	/**
	 * ParticipantTabFragmentAdapterImpl uses these same key strings for the participant and sport
	 * ids.
	 */
	private static final String ARG_PARTICIPANT_ID = "ARG_PARTICIPANT_ID";
	private static final String ARG_SPORT_ID = "ARG_SPORT_ID";

	private final String participantId;
	private final Sport sport;
	/**
	 * Null until setData gets a non-null holder. The methods that dereference it (tabs, detail
	 * view, header, tab arguments) need hasData to be true first.
	 */
	private ParticipantPage participantPage;

	/**
	 * validateArguments runs before any field is read. A bundle with a missing key, or with a
	 * sport id that Sports cannot resolve, throws IllegalStateException, so sport is non-null once
	 * construction succeeds.
	 */
	public ParticipantFragmentAdapterImpl(Bundle arguments) {
		validateArguments(arguments);

		participantId = arguments.getString(ARG_PARTICIPANT_ID);
		sport = Sports.getById(arguments.getInt(ARG_SPORT_ID));
	}

	@Override
	public Sport getSport() {
		return sport;
	}

	@Override
	public void showHelpScreen() {
		//do nothing
	}

	@Override
	public int getHeaderLayoutId() {
		return R.layout.fragment_participant_page_header;
	}

	@Override
	public List<? extends Tab> getSortedDetailTabs() {
		return participantPage.getSortedDetailTabs();
	}

	@Override
	public void onTabUnselected(Tab tab) {
		//do nothing
	}

	@Override
	public void onTabSelected(Tab tab) {
		//do nothing
	}

	@Override
	public void fillDetailView(FragmentScrollWrapperView view) {
		// Resolves the sport-specific view manager and lets it fill the scroll wrapper in place,
		// passing the wrapper's parent as the container; participantPage must already be set.
		Dependency.getForConfig(DependencyConfig.forSport(sport)).convertViewManagerResolver()
				.forParticipantPageInfo().getView(view.getContext(), (ViewGroup) view.getParent(), view,
				participantPage.getParticipantModel());
	}

	@Override
	public void fillActionBar(ActionBarFiller filler) {
		// The action bar can be filled before data loads; with no page, only an empty title is set
		// and the my-teams and share details are not set.
		if(participantPage != null) {
			filler.setTitle(participantPage.getParticipantModel().getName());
			filler.getButtonsManager()
					.setMyTeamsButtonParticipant(participantPage.getParticipantModel())
					.setShareButtonInfo(participantPage.getParticipantModel().getShareInfo());
		} else {
			filler.setTitle("");
		}
		filler.setSubTitle("");

		// These button states, the share sport id and the sport background are applied whether or
		// not data has loaded.
		filler.getButtonsManager().setButtonState(ActionBarFiller.ButtonState.SHOW_MYTEAMS);
		filler.getButtonsManager().setShareSportId(sport.getId());
		filler.getButtonsManager().setButtonState(ActionBarFiller.ButtonState.SHOW_SHARE);

		filler.setBackground(sport);
	}

	@Override
	public void clearActionBar(ActionBarFiller filler) {
		// Undoes fillActionBar: it clears the my-games event, hides the my-teams and share
		// buttons, and clears the share info.
		filler.getButtonsManager().setMyGamesButtonEvent(null).setButtonState(ActionBarFiller.ButtonState.HIDE_MYTEAMS)
				.setButtonState(ActionBarFiller.ButtonState.HIDE_SHARE).clearShareButton();
	}

    @Override
    public View fillHeaderView(EventListAdapter.EventListSettings eventListSettings) {
       return ParticipantViewFiller.fillParticipantPageHeader(participantPage.getParticipantModel(), eventListSettings);
    }

    @Override
    public Bundle makeTabArguments(Tab tab) {
        // Each tab's bundle carries the participant's config factory type, so the tab adapter can
        // rebuild the same page config.
        return ParticipantTabFragmentAdapterImpl.makeArguments(this, tab,
                participantPage.getParticipantModel().getParticipantPageConfigFactoryType());
    }

    @Override
	public boolean onLoadFinished(ParentFragment parentFragment, AbstractLoader.ResponseHolder<ParticipantPage> response) {
		// The tabs come from participantPage, so they are built only once the load result is in;
		// the method returns true in every case.
		parentFragment.initTabs();
		return true;
	}

	@Override
	public Tab getDefaultTab() {
		return ParticipantPageTabs.RESULTS;
	}

	@Override
	public void setData(AbstractLoader.ResponseHolder<ParticipantPage> responseHolder) {
		// A null holder clears the page, so hasData becomes false.
		if(responseHolder ==null) {
			participantPage = null;
		} else {
			this.participantPage = responseHolder.get();
		}
	}

	@Override
	public boolean hasData() {
		return participantPage !=null;
	}

	@Override
	public void validateArguments(Bundle arguments) {
		boolean hasParticipantId = arguments.containsKey(ARG_PARTICIPANT_ID);
		boolean hasSportId = arguments.containsKey(ARG_SPORT_ID);
		// Both keys must be present and the sport id must resolve in Sports. A bundle with both
		// keys but an unknown sport id gets the invalid-sportId message; a missing key gets the
		// message listing both presence flags.
		if(hasParticipantId && hasSportId) {
			int sportId = arguments.getInt(ARG_SPORT_ID);
			if(Sports.getById(sportId) != null) {
				return;
			}
			throw new IllegalStateException("ParentFragment started with invalid sportId '" + sportId + "'");
		}
		throw new IllegalStateException("ParentFragment started with insufficient arguments!"
				+ " hasParticipantId(" + hasParticipantId + ")"
				+ ", hasSportId(" + hasSportId + ")");
	}

	@Override
	public boolean compareArguments(Bundle newArguments) {
		String newParticipantId = newArguments.getString(ARG_PARTICIPANT_ID);
		int newSportId = newArguments.getInt(ARG_SPORT_ID);
		// The sport id is checked first. A differing sport returns false, and only a matching
		// sport goes on to compare participant ids.
		if(newSportId == sport.getId()) {
			return newParticipantId.equals(participantId);
		}
		return false;
	}

	@Override
	public AbstractLoader<AbstractLoader.ResponseHolder<ParticipantPage>> makeLoader(Context context) {
		return new ParticipantPageHeaderLoader(context, participantId, sport.getId());
	}

	@Override
	public int getLoaderId() {
		// Only the participant-page loader type and the participant id feed the hash; the sport is
		// not included.
		return HashCodeBuilder.getBuilder()
			.addValue(AbstractLoader.LoaderType.PARTICIPANT_PAGE.getId())
			.addValue(participantId)
			.toHashCode();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Writes the same keys the constructor reads, so the saved state can recreate this
		// adapter.
		outState.putString(ARG_PARTICIPANT_ID, participantId);
		outState.putInt(ARG_SPORT_ID, sport.getId());
	}

	/**
	 * Builds the bundle the constructor expects; the sport id is checked only later, in
	 * validateArguments.
	 */
	public static Bundle makeArguments(String participantId, int sportId) {
		Bundle b = new Bundle();
		b.putString(ARG_PARTICIPANT_ID, participantId);
		b.putInt(ARG_SPORT_ID, sportId);
		return b;
	}

	public String getParticipantId() {
		return participantId;
	}
}
