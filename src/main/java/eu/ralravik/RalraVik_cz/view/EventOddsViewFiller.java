/*
 * Builds or reuses list item views for the odds tab: a header with a title and three column
 * labels, and a bookmaker row with an icon, three formatted odds and three trend arrows. Both fill
 * methods follow the view-holder pattern, reusing convertView only when its tag is a holder of the
 * matching type. Each row loads the bookmaker image through the PicassoCustom wrapper with rounded
 * corners. It also installs a click listener that records an analytics event and then opens the
 * bookmaker's affiliate link with an ACTION_VIEW intent.
 */
package eu.ralravik.RalraVik_cz.view;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.analytics.Analytics;
import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;
import eu.ralravik.RalraVik_cz.data.EventOddsModel;
import eu.ralravik.RalraVik_cz.net.updater.BookmakerImageUrlResolverFactory;
import eu.ralravik.RalraVik_cz.utils.OddsFormater;
import eu.ralravik.RalraVik_cz.utils.image.ImageRoundedDecoratorFactory;
import eu.ralravik.RalraVik_cz.view.event.summary.AffiliateUrl;
import eu.ralravik.RalraVik_cz.view.util.PicassoCustom;
import eu.ralravik.RalraVik_cz.view.util.RoundedCornersTransformation;

/**
 * Class for filling EventOddsView
 *
 */
public class EventOddsViewFiller extends ViewFiller{

    /**
     * Width in dp passed to the bookmaker URL resolver when the row's icon URL is requested.
     */
    private static final int ODDS_IMAGE_WIDTH_IN_DP = 80;

    static class HeaderViewHolder {
        TextView title;
        TextView firstCell;
        TextView secondCell;
        TextView thirdCell;
    }

    static class RowViewHolder {
        ImageView bookmakerIcon;
        TextView oddsCellFirst;
        TextView oddsCellSecond;
        TextView oddsCellThird;
        ImageView cellFirstArrow;
        ImageView cellSecondArrow;
        ImageView cellThirdArrow;
        View divider;
    }

    /**
     * Binds a bookmaker row. The holder is found or created, then the image, the three odds cells
     * with their arrows, the background and the click handler are all set again for the current
     * model.
     */
    public static View fillRowView(final LayoutInflater inflater, View convertView, ViewGroup parent, final EventOddsModel.Row model){
        EventOddsViewFiller.RowViewHolder holder;
        if(convertView != null && convertView.getTag() instanceof EventOddsViewFiller.RowViewHolder) {
            holder = (EventOddsViewFiller.RowViewHolder) convertView.getTag();
        } else {
            holder = new EventOddsViewFiller.RowViewHolder();
            convertView = inflater.inflate(R.layout.fragment_event_detail_tab_odds_row_layout,parent, false);
            holder.bookmakerIcon = convertView.findViewById(R.id.fragment_event_detail_tab_odds_row_image_bookmaker);
            holder.oddsCellFirst = convertView.findViewById(R.id.fragment_event_detail_tab_odds_row_textView_oddsCellFirst);
            holder.oddsCellSecond = convertView.findViewById(R.id.fragment_event_detail_tab_odds_row_textView_oddsCellSecond);
            holder.oddsCellThird = convertView.findViewById(R.id.fragment_event_detail_tab_odds_row_textView_oddsCellThird);
            holder.cellFirstArrow = convertView.findViewById(R.id.fragment_event_detail_tab_odds_row_imageview_oddsCellFirst_arrow);
            holder.cellSecondArrow = convertView.findViewById(R.id.fragment_event_detail_tab_odds_row_imageview_oddsCellSecond_arrow);
            holder.cellThirdArrow = convertView.findViewById(R.id.fragment_event_detail_tab_odds_row_imageview_oddsCellThird_arrow);
            holder.divider = convertView.findViewById(R.id.fragment_event_detail_tab_odds_row_view_divider);
            convertView.setTag(holder);
        }

        // The URL comes from the resolver for the bookmaker at 80 dp and is loaded into
        // bookmakerIcon. The name from getBookmakerImageFileName and a
        // RoundedCornersTransformation built on the "more rounded" decorator are passed along with
        // it.
        PicassoCustom.getInstance().getWrapper().load(
                BookmakerImageUrlResolverFactory.INSTANCE.make().getImageForOdds(ODDS_IMAGE_WIDTH_IN_DP, model.bookmakerId),
                holder.bookmakerIcon,
                getBookmakerImageFileName(model.bookmakerId),
                new RoundedCornersTransformation(new ImageRoundedDecoratorFactory().makeMoreRoundedDecorator())
        );

        // Each cell shows its value through OddsFormater. Its arrow drawable is looked up by name
        // from the cell's imagePrefix through getResourceByName.
        holder.oddsCellFirst.setText(OddsFormater.getFormatedOdd(model.oddsCellFirst.value));
        holder.cellFirstArrow.setImageResource(getResourceByName(model.oddsCellFirst.imagePrefix));
        holder.oddsCellSecond.setText(OddsFormater.getFormatedOdd(model.oddsCellSecond.value));
        holder.cellSecondArrow.setImageResource(getResourceByName(model.oddsCellSecond.imagePrefix));
        holder.oddsCellThird.setText(OddsFormater.getFormatedOdd(model.oddsCellThird.value));
        holder.cellThirdArrow.setImageResource(getResourceByName(model.oddsCellThird.imagePrefix));
        // The selector background gives the clickable row its pressed state.
        convertView.setBackgroundResource(R.drawable.listview_selector);

        // The listener is replaced on every fill, so a recycled view always opens the link for the
        // model it now shows; it captures the final model parameter.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Analytics.getInstance().trackClickOdd(model.sportId, "android-odds-comparison", model.bookmakerId, Config.getInt(Keys.PROJECT_ID), Config.get(Keys.GEO_IP));
                // The link is LINK_AFFILIATE + bookmakerId + "/?from=android-odds-comparison",
                // then the project and geo-IP parameters from AffiliateUrl, then "&sport=" +
                // sportId. For bookmaker 16 and sport 2 it ends with
                // "16/?from=android-odds-comparison…&sport=2".
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(
                        Config.get(Keys.LINK_AFFILIATE) + model.bookmakerId + "/?from=android-odds-comparison"
                                + AffiliateUrl.getParamProjectId()
                                + AffiliateUrl.getParamGeoIP()
                                + "&sport="+model.sportId));
                // Required because the activity is started from the application context rather
                // than from an Activity.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                App.getContext().startActivity(i);
            }
        });

        return convertView;
    }

    /**
     * Sets the title and the three column labels from the model; the position parameter is not
     * read.
     */
    public static View fillHeaderView(
            LayoutInflater inflater,
            View convertView,
            ViewGroup parent,
            EventOddsModel.Header model,
            int position
    ) {
        EventOddsViewFiller.HeaderViewHolder holder;
        if(convertView != null && convertView.getTag() instanceof EventOddsViewFiller.HeaderViewHolder) {
            holder = (EventOddsViewFiller.HeaderViewHolder) convertView.getTag();
        } else {
            holder = new EventOddsViewFiller.HeaderViewHolder();
            convertView = inflater.inflate(R.layout.fragment_event_detail_tab_odds_header_layout,parent, false);
            holder.title = convertView.findViewById(R.id.fragment_event_detail_tab_odds_header_textView_title);
            holder.firstCell = convertView.findViewById(R.id.fragment_event_detail_tab_odds_header_textView_firstCell);
            holder.secondCell = convertView.findViewById(R.id.fragment_event_detail_tab_odds_header_textView_secondCell);
            holder.thirdCell = convertView.findViewById(R.id.fragment_event_detail_tab_odds_header_textView_thirdCell);

            convertView.setTag(holder);
        }
        holder.title.setText(model.title);
        holder.firstCell.setText(model.firstCell.label);
        holder.secondCell.setText(model.secondCell.label);
        holder.thirdCell.setText(model.thirdCell.label);

        return convertView;
    }

    /**
     * Builds the image name from the id alone, so bookmaker 5 gives "bookmaker_5.png".
     */
    public static String getBookmakerImageFileName(int bookmakerId){
        return "bookmaker_"+ bookmakerId + ".png";
    }

    /**
     * Looks up the drawable named "fcl_arrow_" plus the prefix in the app package, so prefix "abc"
     * gives fcl_arrow_abc. getIdentifier returns 0 when no drawable has that name.
     */
    private static int getResourceByName(String resourceName){
        return App.getContext().getResources().getIdentifier("fcl_arrow_"+resourceName, "drawable", App.getContext().getPackageName());
    }
}
