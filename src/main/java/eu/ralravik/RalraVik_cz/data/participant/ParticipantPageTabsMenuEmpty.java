/*
 * Null-object menu for tabs without a sub-menu. One shared instance is handed out by getInstance,
 * and it returns null for both the menu and the filter rule, so callers must handle null results.
 */
package eu.ralravik.RalraVik_cz.data.participant;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.ParticipantModel;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.Tab;
import eu.ralravik.javalib.utils.filter.FilterRule;

public class ParticipantPageTabsMenuEmpty implements ParticipantPageTabsMenu {

	private static ParticipantPageTabsMenu instance = new ParticipantPageTabsMenuEmpty();

	public static ParticipantPageTabsMenu getInstance() {
		return instance;
	}

	public Menu getTabMenu(ParticipantModel participantModel) {
		return null;
	}

	public FilterRule<EventEntity> getFilterRule(Tab tab) {
		return null;
	}
}
