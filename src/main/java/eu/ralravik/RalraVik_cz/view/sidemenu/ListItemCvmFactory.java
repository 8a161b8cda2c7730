/*
 * Creates convert-view managers for the three kinds of side-menu rows: section headers, sport rows
 * and delimiters.
 */
package eu.ralravik.RalraVik_cz.view.sidemenu;

import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;

public interface ListItemCvmFactory {
	ConvertViewManager<String> makeHeaderWithBorder();
	ConvertViewManager<MenuSportModel> makeSportRow();
	ConvertViewManager<Void> makeDelimiter();
}
