/*
 * Shows the push-notification block of the settings screen. The constructor inflates the layout,
 * looks up the child views by id, gets a PushFactory injected through the app component and then
 * calls setUpViews. If push is not allowed for the default sport, the whole block is hidden.
 * Otherwise the label row opens the per-sport notification settings, and the block takes one of
 * two looks. In the active look the switch is enabled and follows the stored PUSH_ENABLED flag. In
 * the inactive look the switch and label are dimmed and disabled, and an error row appears that
 * triggers the factory's update dialog. The state is chosen once, during construction; no method
 * shown here evaluates it again.
 */
package eu.ralravik.RalraVik_cz.view.settings;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;

import javax.inject.Inject;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.SettingsSportNotificationsActivity;
import eu.ralravik.RalraVik_cz.data.pushNotificationSettings.PushNotificationSettings;
import eu.ralravik.RalraVik_cz.push.PushFactory;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.utils.settings.Settings;
import eu.ralravik.RalraVik_cz.view.SportSettingsDataHolderFactory;

import java.io.Serializable;

public final class PushNotificationsView extends ConstraintLayout {
    /**
     * The field is public so the generated members injector can assign it directly; it must be set
     * before setUpViews reads it.
     */
    @Inject
    public PushFactory pushFactory;
    private final EnablePushNotificationsView pushEnabledSwitch;
    private final View pushNotificationsLabel;
    private final View pushErrorRow;
    private final View pushErrorDelimiter;

    public final PushFactory getPushFactory() {
        return this.pushFactory;
    }

    public final void setPushFactory(PushFactory pushFactory) {
        this.pushFactory = pushFactory;
    }

    public PushNotificationsView(Context context) {
        this(context, null, 0);
    }

    public PushNotificationsView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public PushNotificationsView(final Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        inflate(context, R.layout.settings_push_notification_layout, this);
        View pushSwitchView = findViewById(R.id.pushSwitch);
        this.pushEnabledSwitch = (EnablePushNotificationsView) pushSwitchView;
        View labelView = findViewById(R.id.notificationSettingsLabel);
        this.pushNotificationsLabel = labelView;
        View errorRowView = findViewById(R.id.disabledPushText);
        this.pushErrorRow = errorRowView;
        View errorDelimiterView = findViewById(R.id.disabledPushDelimiter);
        this.pushErrorDelimiter = errorDelimiterView;
        // Injection has to come before setUpViews, because that method calls
        // pushFactory.isActive(); in the other order that call would hit a null field.
        App app = App.getInstance();
        app.getAppComponent().inject(this);
        setUpViews(context);
    }

    private final void setUpViews(final Context context) {
        if (!PushNotificationSettings.getInstance().isAllowed(Sports.getDefaultSport())) {
            // 8 is View.GONE, so the block takes no layout space; no listener is set and the push
            // state is not evaluated on this path.
            setVisibility(8);
        } else {
            // This navigation listener is removed again by setPushInactive, so only the active
            // look keeps the label clickable.
            this.pushNotificationsLabel.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    Intent intent = new Intent(context, SettingsSportNotificationsActivity.class);
                    // The extra tells the opened activity which settings type to show; the enum
                    // constant travels as a Serializable.
                    intent.putExtra("ATTRIBUTE_SETTING_TYPE",
                            (Serializable) SportSettingsDataHolderFactory.SettingsTypes.NOTIFICATIONS);
                    context.startActivity(intent);
                }
            });
            PushFactory pushFactory = this.pushFactory;
            if (pushFactory.isActive()) {
                setPushActive();
            } else {
                setPushInactive();
            }
        }
    }

    private final void setPushInactive() {
        EnablePushNotificationsView enablePushNotificationsView = this.pushEnabledSwitch;
        enablePushNotificationsView.setEnabled(false);
        enablePushNotificationsView.setChecked(false);
        enablePushNotificationsView.setAlpha(0.5f);
        View view = this.pushNotificationsLabel;
        view.setOnClickListener(null);
        view.setClickable(false);
        view.setAlpha(0.5f);
        // 0 is View.VISIBLE; the error row and its delimiter appear only in the inactive look.
        this.pushErrorRow.setVisibility(0);
        this.pushErrorDelimiter.setVisibility(0);
        this.pushErrorRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The factory is read through the getter when the row is clicked, not when the
                // listener is created.
                getPushFactory().checkAndShowUpdateDialog();
            }
        });
    }

    private final void setPushActive() {
        EnablePushNotificationsView enablePushNotificationsView = this.pushEnabledSwitch;
        enablePushNotificationsView.setAlpha(1.0f);
        enablePushNotificationsView.setEnabled(true);
        // The checked state comes from the stored PUSH_ENABLED setting, not from the factory.
        enablePushNotificationsView.setChecked(Settings.INSTANCE.getBool(Settings.Keys.PUSH_ENABLED));
        // 8 is View.GONE, which hides the error row and delimiter that setPushInactive shows.
        this.pushErrorRow.setVisibility(8);
        this.pushErrorDelimiter.setVisibility(8);
    }
}
