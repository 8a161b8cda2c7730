/*
 * Fills an adapter item list with sports split into a popular section and an other section, each
 * under its own translated header. The walk over the sports and the filtering are delegated to
 * SettingsListviewItems.fillListWithSports.
 */
package eu.ralravik.RalraVik_cz.view.settings.notifications;

import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.data.SportEntity;
import eu.ralravik.RalraVik_cz.data.SportListEntity;
import eu.ralravik.RalraVik_cz.utils.sharedResources.IconResourceResolver;
import eu.ralravik.RalraVik_cz.utils.sharedResources.IconResourceResolverImpl;
import eu.ralravik.RalraVik_cz.view.list.DataAdapter;
import eu.ralravik.RalraVik_cz.view.settings.SettingsListviewItems;

import java.util.List;

public class SettingsSubListFillerImpl implements SettingsSubListFiller {

	private final SportListEntity sportListEntity;
	private final SettingsListviewItems.SportFilter sportFilter;
	/**
	 * Taken once per filler from the shared singleton and passed into every SportItem it creates.
	 */
	private final IconResourceResolver iconResourceResolver = IconResourceResolverImpl.getInstance();

	public SettingsSubListFillerImpl(SportListEntity sportListEntity, SettingsListviewItems.SportFilter sportFilter) {
		this.sportListEntity = sportListEntity;
		this.sportFilter = sportFilter;
	}

	@Override
	public void fill(List<DataAdapter.AdapterItem> items) {
		SettingsListviewItems.fillListWithSports(items, sportListEntity, new SettingsListviewItems.ListItemGetters() {
			@Override
			public DataAdapter.AdapterItem getHeader() {
				// Header ids 1001 and 1002 are fixed and distinct, so each header keeps the same
				// item id every time the list is filled.
				return SettingsListviewItems.makeHeader(1001, Translate.get("TRANS_PORTABLE_POPULAR_SPORTS"));
			}

			@Override
			public DataAdapter.AdapterItem getOtherHeader() {
				return SettingsListviewItems.makeHeader(1002, Translate.get("TRANS_PORTABLE_OTHER_SPORTS_AZ"));
			}

			@Override
			public DataAdapter.AdapterItem getItem(SportEntity sport) {
				// Both sections use the same SportItem row.
				return new SportItem(sport, iconResourceResolver);
			}

			@Override
			public DataAdapter.AdapterItem getOtherItem(SportEntity sport) {
				return new SportItem(sport, iconResourceResolver);
			}
		}, sportFilter);
	}
}
