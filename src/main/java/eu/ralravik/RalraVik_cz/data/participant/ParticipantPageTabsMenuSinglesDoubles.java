/*
 * Builds a Singles/Doubles sub-menu for a participant page and maps the chosen sub-tab to an event
 * filter rule. getTabMenu returns null for teams and national teams, which it detects by
 * participant type id. For everyone else it creates two translated tab configs and hands them,
 * with the participantPageSingleDoubleMenuFactory scheme, to ManagerFactory to get the menu.
 * getFilterRule then turns the selected tab's scheme id into the singles or doubles rule from
 * FilterFactory.
 */
package eu.ralravik.RalraVik_cz.data.participant;

import eu.ralravik.RalraVik_cz.Common;
import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.ParticipantModel;
import eu.ralravik.RalraVik_cz.data.event.filter.FilterFactory;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.Tab;
import eu.ralravik.javalib.tabMenu.TabFactory;
import eu.ralravik.javalib.tabMenu.menuManager.ManagerFactory;
import eu.ralravik.javalib.tabMenu.menuManager.MenuScheme;
import eu.ralravik.javalib.tabMenu.menuManager.TabConfig;
import eu.ralravik.javalib.tabMenu.menuManager.TabConfigFactory;
import eu.ralravik.javalib.tabMenu.menuManager.TabSchemeItem;
import eu.ralravik.javalib.utils.filter.FilterRule;
import eu.ralravik.sharedlib.analytics.AnalyticsEvent;

import java.util.HashMap;
import java.util.Map;

public class ParticipantPageTabsMenuSinglesDoubles implements ParticipantPageTabsMenu {

	public Menu getTabMenu(ParticipantModel participantModel) {
		Menu menu = null;
		// A null participantModel counts as not being a team, so a menu is still built for it.
		if (!isParticipantTeam(participantModel)) {
			HashMap<TabSchemeItem.Id, TabConfig> tabsConfig = new HashMap<>();
			String singlesTabTitle = Translate.get("TRANS_TENNIS_SINGLES");
			String doublesTabTitle = Translate.get("TRANS_TENNIS_DOUBLES");
			tabsConfig.put(TabSchemeItem.Id.SINGLES, TabConfigFactory.make(singlesTabTitle, TabFactory.make(singlesTabTitle, null)));
			tabsConfig.put(TabSchemeItem.Id.DOUBLES, TabConfigFactory.make(doublesTabTitle, TabFactory.make(doublesTabTitle, null)));
			// Both tabs are tagged with the participant analytics type before the manager builds
			// the menu from them.
			for (TabConfig tabConfig: tabsConfig.values()) {
				tabConfig.getTab().setAnalyticsEventType(AnalyticsEvent.Type.SCN_TAB_PARTICIPANT);
			}
			menu = ManagerFactory.make(
					MenuScheme.participantPageSingleDoubleMenuFactory(),
					tabsConfig
			).getMenu();
		}
		return menu;
	}

	public FilterRule<EventEntity> getFilterRule(Tab tab) {
		FilterRule<EventEntity> filterRule = null;
		if (tab != null) {
			// A null tab, or any scheme id other than SINGLES or DOUBLES, leaves the returned rule
			// null.
			switch (tab.getTabSchemeId())  {
				case SINGLES: filterRule = FilterFactory.makeSingleFilterRule(); break;
				case DOUBLES: filterRule = FilterFactory.makeDoubleFilterRule(); break;
			}
		}
		return filterRule;
	}

	private boolean isParticipantTeam(ParticipantModel participantModel) {
		boolean participantTeam = false;
		if (participantModel != null) {
			int participantType = participantModel.getParticipantTypeId();
			// A participant counts as a team when its type id equals either the TEAM or the
			// NATIONAL id.
			participantTeam = participantType == Common.ParticipantType.TEAM.getId() || participantType == Common.ParticipantType.NATIONAL.getId();
		}
		return participantTeam;
	}


}
