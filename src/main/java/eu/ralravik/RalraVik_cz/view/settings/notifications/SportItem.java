/*
 * Adapter row for one sport on the notification settings list. It shows the sport's menu name with
 * a half-transparent icon on the left, and a count of enabled versus allowed notification settings
 * read from PushNotificationSettings each time the row is bound. The sport id is stored in the
 * view holder kept in the view's tag, so code holding the row view can tell which sport it shows.
 */
package eu.ralravik.RalraVik_cz.view.settings.notifications;

import android.graphics.drawable.Drawable;
import android.support.v7.content.res.AppCompatResources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.SportEntity;
import eu.ralravik.RalraVik_cz.data.pushNotificationSettings.PushNotificationSettings;
import eu.ralravik.RalraVik_cz.utils.sharedResources.IconResourceResolver;
import eu.ralravik.RalraVik_cz.view.list.DataAdapter;
import eu.ralravik.RalraVik_cz.view.settings.SettingsListviewItems;
import eu.ralravik.sharedlib.config.ConfigResolver;
import eu.ralravik.sharedlib.config.Settings;

import java.util.Locale;

public class SportItem implements DataAdapter.AdapterItem {

    /**
     * Alpha runs from 0 to 255, so 128 draws the icon at about half opacity.
     */
    private static final int SPORT_ICON_ALPHA = 128;
    private final SportEntity sport;
    private IconResourceResolver iconResourceResolver;

    SportItem(SportEntity sport, IconResourceResolver iconResourceResolver) {
        this.sport = sport;
        this.iconResourceResolver = iconResourceResolver;
    }

    @Override
    public View getView(LayoutInflater inflater, View convertView, ViewGroup parent) {
        SportItemViewHolder holder;

        // Only a view whose tag is this row's holder type is rebound; any other view is replaced
        // by a freshly inflated one.
        if (null != convertView && convertView.getTag() instanceof SportItemViewHolder) {
            holder = (SportItemViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(R.layout.settings_sport_notification_list_item, parent, false);
            holder = new SportItemViewHolder();
            holder.sportName = (TextView) convertView.findViewById(R.id.sport_name);
            holder.sportSettingsCount = (TextView) convertView.findViewById(R.id.sport_settings_count);
            convertView.setTag(holder);
        }

        holder.sportName.setText(sport.getMenuName());

        final int iconRes = getSportIconRes(sport);
        final Drawable drawable = AppCompatResources.getDrawable(convertView.getContext(), iconRes);
        // A missing drawable is passed on as null, which leaves the name without an icon.
        if (null != drawable) drawable.setAlpha(SPORT_ICON_ALPHA);

        holder.sportName.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

        PushNotificationSettings settings = PushNotificationSettings.getInstance();

        // Locale.US keeps the digits ASCII on every device; 3 enabled of 10 allowed reads "3 /
        // 10".
        holder.sportSettingsCount.setText(String.format(Locale.US,"%d / %d",
                settings.getEnabledCount(sport.getSport()), settings.getAllowedCount(sport.getSport())));

        holder.sportId = sport.getId();

        return convertView;
    }

    @Override
    public long getItemId() {
        return sport.getId();
    }

    @Override
    public int getViewType() {
        return SettingsListviewItems.ViewTypes.SPORT_ITEM.getId();
    }

    @Override
    public boolean isSticky() {
        return false;
    }

    private int getSportIconRes(SportEntity sport) {
        // Looks up the icon configured for the menu of the sport's default settings, then lets the
        // resolver map that id to the resource actually drawn.
        int iconResId = ConfigResolver.getInstance().forSettings(Settings.getDefaultFor(sport.getId())).menu().iconResId();

        return iconResourceResolver.resolve(iconResId);
    }

    public static class SportItemViewHolder {
        TextView sportName;
        TextView sportSettingsCount;
        int sportId;

        public int getSportId() {
            return sportId;
        }
    }

}
