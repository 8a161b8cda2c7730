/*
 * Builds the convert-view managers that the sport menu list uses for each row type. Header and
 * delimiter managers are delegated to the injected factories on every call. The sport row manager
 * is built lazily once and then cached, so every later call returns the same instance. A sport row
 * combines a filler using the shared icon resolver, a holder created from MenuSportRowHolder, and
 * the sport list row layout.
 */
package eu.ralravik.RalraVik_cz.view.sidemenu;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.event.list.league.SectionHeaderCvmFactory;
import eu.ralravik.RalraVik_cz.utils.sharedResources.IconResourceResolverImpl;
import eu.ralravik.RalraVik_cz.view.delimiter.DelimiterFactory;
import eu.ralravik.RalraVik_cz.view.util.ClassViewHolderFactory;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManagerImpl;
import eu.ralravik.RalraVik_cz.view.util.InflaterViewFactory;

public final class ListItemCvmFactoryImpl implements ListItemCvmFactory {

	private final SectionHeaderCvmFactory sectionHeaderCvmFactory;
	private final DelimiterFactory delimiterFactory;
	/**
	 * Null until the first makeSportRow call, then reused for every sport row.
	 */
	private ConvertViewManager<MenuSportModel> rowConvertViewManager;

	public ListItemCvmFactoryImpl(SectionHeaderCvmFactory f, DelimiterFactory delimiterFactory) {
		this.sectionHeaderCvmFactory = f;
		this.delimiterFactory = delimiterFactory;
	}

	@SuppressWarnings("unchecked")
	@Override
	public ConvertViewManager<String> makeHeaderWithBorder() {
		return sectionHeaderCvmFactory.makeForAll();
	}

	@SuppressWarnings("unchecked")
	@Override
	public ConvertViewManager<MenuSportModel> makeSportRow() {
		// Built only on the first call; later calls skip construction and share the cached
		// manager.
		if (rowConvertViewManager == null) {
			final IconResourceResolverImpl iconResourceResolver = IconResourceResolverImpl.getInstance();
			final MenuSportRowFiller viewFiller = new MenuSportRowFiller(iconResourceResolver);
			// Holders are created from the MenuSportRowHolder class, which the filler then
			// populates for each row.
			final ClassViewHolderFactory holderFactory = new ClassViewHolderFactory<>(MenuSportRowHolder.class);
			final InflaterViewFactory viewFactory = new InflaterViewFactory(R.layout.fragment_sport_list_sport_layout);

			// The manager uses viewFactory to inflate new rows, holderFactory to wrap them, and
			// viewFiller to bind a MenuSportModel.
			rowConvertViewManager = new ConvertViewManagerImpl<>(viewFiller, holderFactory, viewFactory);
		}
		return rowConvertViewManager;
	}

	@Override
	public ConvertViewManager<Void> makeDelimiter() {
		return delimiterFactory.makeCvm();
	}
}
