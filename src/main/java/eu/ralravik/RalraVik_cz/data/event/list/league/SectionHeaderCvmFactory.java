/*
 * Builds the view managers that render string section headers in a league event list, one styled
 * as popular and one for every other section. Each manager is created on first request and then
 * cached in this factory instance, so all later calls share it. A manager joins a layout inflater,
 * a holder factory that creates SectionHeaderViewHolder instances reflectively, and a
 * SectionHeaderFiller whose popular flag picks the background colour.
 */
package eu.ralravik.RalraVik_cz.data.event.list.league;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.util.ClassViewHolderFactory;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManagerImpl;
import eu.ralravik.RalraVik_cz.view.util.InflaterViewFactory;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

public final class SectionHeaderCvmFactory {
    private ConvertViewManager<String> cvmPopular;
    private ConvertViewManager<String> cvmAll;

    /**
     * Creates the popular-styled manager on the first call and returns that same instance on every
     * later call to this factory object.
     */
    public ConvertViewManager<String> makeForPopular() {
        if (cvmPopular == null) {
            cvmPopular = makeCvm(true);
        }
        return cvmPopular;

    }

    /**
     * Same lazy caching as makeForPopular, but the filler gets false, so headers use the ordinary
     * header colour.
     */
    public ConvertViewManager<String> makeForAll() {
        if (cvmAll == null) {
            cvmAll = makeCvm(false);
        }
        return cvmAll;

    }

    /**
     * Every manager inflates the same fcl_header layout and differs only in the filler's popular
     * flag.
     */
    private ConvertViewManager<String> makeCvm(boolean popular) {
        InflaterViewFactory inflaterViewFactory = new InflaterViewFactory(R.layout.fcl_header);
        ViewHolderFiller<SectionHeaderViewHolder, String> viewHolderFiller = new SectionHeaderFiller(popular);
        ClassViewHolderFactory<SectionHeaderViewHolder> viewHolderFactory = new ClassViewHolderFactory<>(SectionHeaderViewHolder.class);
        return new ConvertViewManagerImpl<>(viewHolderFiller, viewHolderFactory, inflaterViewFactory);
    }
}
