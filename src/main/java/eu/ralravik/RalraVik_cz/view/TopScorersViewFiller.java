/*
 * Binds the top-scorers list: a header row with up to six column labels, and a player row with
 * flag, rank, name and optional goals, points and assists. Each fill method reuses convertView
 * only when its tag is the holder type it expects. Otherwise it inflates the row layout and stores
 * a holder of looked-up child views as the tag. Both methods set the static context from App on
 * their first call. The player row passes background and click setup to the given
 * PlayerPageNavigator before it fills its text.
 */
package eu.ralravik.RalraVik_cz.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.TopScorersModel;
import eu.ralravik.RalraVik_cz.utils.sharedResources.CountryFlagResolverImpl;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;
import eu.ralravik.RalraVik_cz.view.playerpage.click.PlayerPageNavigator;

public class TopScorersViewFiller extends ViewFiller {

    /**
     * Shared by all calls and set lazily by initContext; fillPlayerRowView reads it to resolve the
     * highlight color.
     */
    public static Context context;

    /**
     * Stored as the header row's tag so a recycled row skips the six findViewById lookups.
     */
    static class HeaderRowHolder {
        TextView columnLabel_0;
        TextView columnLabel_1;
        TextView columnLabel_2;
        TextView columnLabel_3;
        TextView columnLabel_4;
        TextView columnLabel_5;
    }

    /**
     * Stored as the player row's tag; the instanceof test on the tag tells player rows apart from
     * header rows during recycling.
     */
    static class PlayerRowHolder {
        ImageView countryFlag;
        TextView name;
        TextView rank;
        TextView points;
        TextView goals;
        TextView asissts;
    }

    protected static void initContext() {
        context = App.getContext();
    }

    /**
     * Label i is shown with columnLabels[i] while i is below the array length and hidden
     * otherwise; labels past the sixth are dropped. For example, 4 labels show columns 0 to 3 and
     * hide 4 and 5. position and fakeListItemController are not read here.
     */
    public static View fillHeaderView(LayoutInflater mInflater, View convertView, ViewGroup parent, TopScorersModel.Header header, int position, TabFragment.FakeListItemController fakeListItemController) {

        if(context == null) {
            initContext();
        }

        HeaderRowHolder holder;
        // A view tagged with a PlayerRowHolder, or with no tag, is re-inflated as a header instead
        // of being cast to the wrong holder.
        if (convertView == null || !(convertView.getTag() instanceof HeaderRowHolder)) {
            holder = new HeaderRowHolder();
            convertView = mInflater.inflate(R.layout.topscorers_header_row_layout, parent, false);

            holder.columnLabel_0 = (TextView) convertView.findViewById(R.id.columnLabel_0);
            holder.columnLabel_1 = (TextView) convertView.findViewById(R.id.columnLabel_1);
            holder.columnLabel_2 = (TextView) convertView.findViewById(R.id.columnLabel_2);
            holder.columnLabel_3 = (TextView) convertView.findViewById(R.id.columnLabel_3);
            holder.columnLabel_4 = (TextView) convertView.findViewById(R.id.columnLabel_4);
            holder.columnLabel_5 = (TextView) convertView.findViewById(R.id.columnLabel_5);

            convertView.setTag(holder);
        }
        else {
            holder = (HeaderRowHolder) convertView.getTag();
        }

        // Each label is set in both branches because a recycled row may still show labels from an
        // earlier header with more columns.
        if (header.columnLabels.length > 0) {
            holder.columnLabel_0.setVisibility(View.VISIBLE);
            holder.columnLabel_0.setText(header.columnLabels[0]);
        }
        else {
            holder.columnLabel_0.setVisibility(View.GONE);
        }

        if (header.columnLabels.length > 1) {
            holder.columnLabel_1.setVisibility(View.VISIBLE);
            holder.columnLabel_1.setText(header.columnLabels[1]);
        }
        else {
            holder.columnLabel_1.setVisibility(View.GONE);
        }

        if (header.columnLabels.length > 2) {
            holder.columnLabel_2.setVisibility(View.VISIBLE);
            holder.columnLabel_2.setText(header.columnLabels[2]);
        }
        else {
            holder.columnLabel_2.setVisibility(View.GONE);
        }

        if (header.columnLabels.length > 3) {
            holder.columnLabel_3.setVisibility(View.VISIBLE);
            holder.columnLabel_3.setText(header.columnLabels[3]);
        }
        else {
            holder.columnLabel_3.setVisibility(View.GONE);
        }

        if (header.columnLabels.length > 4) {
            holder.columnLabel_4.setVisibility(View.VISIBLE);
            holder.columnLabel_4.setText(header.columnLabels[4]);
        }
        else {
            holder.columnLabel_4.setVisibility(View.GONE);
        }

        if (header.columnLabels.length > 5) {
            holder.columnLabel_5.setVisibility(View.VISIBLE);
            holder.columnLabel_5.setText(header.columnLabels[5]);
        }
        else {
            holder.columnLabel_5.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Returns a filled player row; player.id and the row are handed to the navigator, and flag,
     * rank, name and the three optional stats are then set on cached views.
     */
    public static View fillPlayerRowView(LayoutInflater mInflater, View convertView, ViewGroup parent, TopScorersModel.PlayerRow player, PlayerPageNavigator playerPageNavigator) {

        if(context == null) {
            initContext();
        }

        PlayerRowHolder holder;
        if (convertView == null || !(convertView.getTag() instanceof PlayerRowHolder)) {
            holder = new PlayerRowHolder();
            convertView = mInflater.inflate(R.layout.topscorers_player_row_layout, parent, false);

            holder.countryFlag = (ImageView) convertView.findViewById(R.id.country_flag);
            holder.name = (TextView) convertView.findViewById(R.id.player_name);
            holder.rank = (TextView) convertView.findViewById(R.id.player_rank);
            holder.points = (TextView) convertView.findViewById(R.id.player_points);
            holder.goals = (TextView) convertView.findViewById(R.id.player_goals);
            holder.asissts = (TextView) convertView.findViewById(R.id.player_asisst);

            convertView.setTag(holder);
        }
        else {
            holder = (PlayerRowHolder) convertView.getTag();
        }

        // Both branches set both backgrounds, an unclickable color and a clickable selector
        // drawable, before fillView is called with this row; an inactive player gets color 0 and
        // the plain selector.
        if (player.active) {
            playerPageNavigator.setColorBgUnclickable(ContextCompat.getColor(context, R.color.highlighted_background));
            playerPageNavigator.setResourceBgClickable(R.drawable.listview_selector_with_background_highlighted);
        } else {
            playerPageNavigator.setColorBgUnclickable(0);
            playerPageNavigator.setResourceBgClickable(R.drawable.listview_selector);
        }

        playerPageNavigator.fillView(player.id, convertView);

        final int flagId = CountryFlagResolverImpl.INSTANCE.resolve(player.country);
        holder.countryFlag.setImageResource(flagId);
        // The rank gets a trailing dot, so rank 3 is shown as "3.".
        holder.rank.setText(player.rank+".");
        holder.name.setText(player.name);

        // Goals, points and assists are each optional: null hides the column. VISIBLE is set again
        // because a recycled row may have that column hidden.
        if (player.goals != null) {
            holder.goals.setVisibility(View.VISIBLE);
            holder.goals.setText(player.goals);
        }
        else {
            holder.goals.setVisibility(View.GONE);
        }

        if (player.points != null) {
            holder.points.setVisibility(View.VISIBLE);
            holder.points.setText(player.points);
        }
        else {
            holder.points.setVisibility(View.GONE);
        }

        if (player.assists != null) {
            holder.asissts.setVisibility(View.VISIBLE);
            holder.asissts.setText(player.assists);
        }
        else {
            holder.asissts.setVisibility(View.GONE);
        }

        return convertView;
    }

}
