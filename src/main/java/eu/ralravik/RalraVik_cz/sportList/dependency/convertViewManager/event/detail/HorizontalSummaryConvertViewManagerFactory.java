package eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import eu.ralravik.RalraVik_cz.data.event.summary.Vertical;
import eu.ralravik.RalraVik_cz.view.AbstractEventDetailSummaryView;
import eu.ralravik.RalraVik_cz.view.event.detail.summary.horizontal.SummaryViewFactory;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;

/**
 * Summary rows made by the sport's summary view factory; a row this factory made is reused and
 * given the new model.
 */
public class HorizontalSummaryConvertViewManagerFactory implements SummaryConvertViewManagerFactory {

    private final SummaryViewFactory summaryViewFactory;
    private ConvertViewManager<Vertical> convertViewManager;

    public HorizontalSummaryConvertViewManagerFactory(SummaryViewFactory summaryViewFactory) {
        this.summaryViewFactory = summaryViewFactory;
    }

    @Override
    public ConvertViewManager<Vertical> make() {
        // The manager is made on the first call. Every later call returns the same one, so all
        // rows it makes share this factory as their tag.
        if (convertViewManager == null) {
            convertViewManager = new ConvertViewManager<Vertical>() {
                @Override
                public View getView(Context context, ViewGroup parent, View convertView, Vertical model) {
                    AbstractEventDetailSummaryView view;
                    // The tag check lets through only views this factory made. A summary view of
                    // the same class from another factory is not reused.
                    if (convertView instanceof AbstractEventDetailSummaryView && convertView.getTag() == HorizontalSummaryConvertViewManagerFactory.this) {
                        view = (AbstractEventDetailSummaryView) convertView;
                    } else {
                        view = summaryViewFactory.makeView(context, LayoutInflater.from(context));
                        // Without this tag the view would never pass the reuse check.
                        view.setTag(HorizontalSummaryConvertViewManagerFactory.this);
                    }
                    // This runs for both new and reused views, so a recycled row never keeps its
                    // old model.
                    view.setModel(model);
                    return view;
                }
            };
        }
        return convertViewManager;
    }
}
