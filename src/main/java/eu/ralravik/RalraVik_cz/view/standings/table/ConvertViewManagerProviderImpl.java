/*
 * Supplies the convert-view managers for the info rows of a standings table: qualification rows,
 * points-info rows and divider rows between info messages. Each getter builds its manager on the
 * first call and returns that same instance on every later call, so callers share one manager per
 * row kind for the life of this provider. The qualification and points managers each combine a
 * filler, a holder factory for the holder class and an inflater factory for a row layout. The
 * divider manager comes from a factory helper that only inflates a layout.
 */
package eu.ralravik.RalraVik_cz.view.standings.table;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.standings.PointsMessageInfo;
import eu.ralravik.RalraVik_cz.data.standings.QualificationInfo;
import eu.ralravik.RalraVik_cz.view.standings.table.info.PointsInfoFiller;
import eu.ralravik.RalraVik_cz.view.standings.table.info.PointsInfoHolder;
import eu.ralravik.RalraVik_cz.view.standings.table.info.QualificationInfoFiller;
import eu.ralravik.RalraVik_cz.view.standings.table.info.QualificationInfoHolder;
import eu.ralravik.RalraVik_cz.view.util.ClassViewHolderFactory;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManagerImpl;
import eu.ralravik.RalraVik_cz.view.util.InflaterViewFactory;
import eu.ralravik.RalraVik_cz.view.util.convertView.ConvertViewManagerFactory;

public final class ConvertViewManagerProviderImpl implements ConvertViewManagerProvider {

    /**
     * These caches are null until the matching getter first runs, and are never reset afterwards.
     */
    private ConvertViewManager<QualificationInfo> qualificationCM;
    private ConvertViewManager<PointsMessageInfo> pointsInfoCM;
    private ConvertViewManager<Void> dividerBeetwenInfoMessages;

    @Override
    public ConvertViewManager<QualificationInfo> getForQualification() {
        if (qualificationCM == null) {
            final QualificationInfoFiller filler = new QualificationInfoFiller();
            final ClassViewHolderFactory<QualificationInfoHolder> holderFactory = new ClassViewHolderFactory<>(QualificationInfoHolder.class);
            final InflaterViewFactory viewFactory = new InflaterViewFactory(R.layout.fragment_standing_table_qual_row);
            // The holder factory makes holders of the given class, the view factory inflates the
            // row layout, and the manager ties both to the filler that writes the data.
            qualificationCM = new ConvertViewManagerImpl<>(filler, holderFactory, viewFactory);
        }
        return qualificationCM;
    }

    @Override
    public ConvertViewManager<PointsMessageInfo> getForPointsInfo() {
        if (pointsInfoCM == null) {
            final PointsInfoFiller filler = new PointsInfoFiller();
            final ClassViewHolderFactory<PointsInfoHolder> holderFactory = new ClassViewHolderFactory<>(PointsInfoHolder.class);
            final InflaterViewFactory viewFactory = new InflaterViewFactory(R.layout.fragment_standing_table_points_info_row);
            pointsInfoCM = new ConvertViewManagerImpl<>(filler, holderFactory, viewFactory);
        }
        return pointsInfoCM;
    }

    @Override
    public ConvertViewManager<Void> getForDividerBetweenInfoMessages() {
        if (dividerBeetwenInfoMessages == null) {
            // The divider row carries no data (Void), so only its layout is given and no filler or
            // holder class.
            dividerBeetwenInfoMessages = ConvertViewManagerFactory.makeLayoutInflateConvertViewManager(R.layout.fragment_standing_table_divider_row);
        }
        return dividerBeetwenInfoMessages;
    }
}
