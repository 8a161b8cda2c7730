/*
 * Immutable row data for one sport in the side menu. Every value is fixed in the package-private
 * constructor and returned unchanged by its getter. MenuFactory's navigator reads the sport id to
 * switch sports.
 */
package eu.ralravik.RalraVik_cz.view.sidemenu;

public final class MenuSportModelImpl implements MenuSportModel {

	private final int sportId;
	/**
	 * Exposed through getTitle rather than a getter named after the field.
	 */
	private final String name;
	private final String subtitle;
	/**
	 * Kept apart from matchesCount; the row filler decides how each count is shown.
	 */
	private final int liveMatchesCount;
	private final int matchesCount;
	/**
	 * Fixed at build time; a selection change requires building a new model.
	 */
	private final boolean isSelected;

	MenuSportModelImpl(int sportId, String name, String subtitle, int liveMatchesCount, int matchesCount, boolean isSelected) {
		this.sportId = sportId;
		this.name = name;
		this.subtitle = subtitle;
		this.liveMatchesCount = liveMatchesCount;
		this.matchesCount = matchesCount;
		this.isSelected = isSelected;
	}

	@Override
	public int getSportId() {
		return sportId;
	}

	@Override
	public String getTitle() {
		return name;
	}

	@Override
	public int getLiveMatchesCount() {
		return liveMatchesCount;
	}

	@Override
	public int getMatchesCount() {
		return matchesCount;
	}

    @Override
    public String getSubTitle() {
        return subtitle;
    }

	@Override
	public boolean isSelected() {
		return isSelected;
	}
}
