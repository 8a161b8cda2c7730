/*
 * Read-only data for one sport row in the side menu.
 */
package eu.ralravik.RalraVik_cz.view.sidemenu;

public interface MenuSportModel {
	int getSportId();
	String getTitle();
	int getLiveMatchesCount();

	int getMatchesCount();

    String getSubTitle();

	boolean isSelected();
}
