package eu.ralravik.RalraVik_cz.utils.debug.mode;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;

import eu.ralravik.RalraVik_cz.LsFragmentActivity;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.actionbar.ActionBarActivityConfig;
import eu.ralravik.javalib.mvp.actionbar.view.ActionBarFiller;
import eu.ralravik.javalib.utils.debug.mode.DebugMode;
import eu.ralravik.javalib.utils.debug.mode.UrlOverrideType;

/**
 * The tester's settings of debug mode: URL overrides, GeoIP override, single context, Firebase
 * analytics debug and CA check bypass. Every change is stored at once.
 */
public class DeveloperOptionsActivity extends LsFragmentActivity {

    private LinearLayout content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_developer_options);

        getActionBarFiller()
                .setTitle("Developer options")
                .setSubTitle("")
                .setBackground(ActionBarActivityConfig.SETTINGS)
                .getButtonsManager()
                .setLeftButtonListener(id -> finish())
                .setButtonState(ActionBarFiller.ButtonState.HIDE_ALL);

        content = (LinearLayout) findViewById(R.id.developerOptionsContent);
        final DebugMode debugMode = DebugModeHolder.getInstance();

        addSwitch("Debug mode", debugMode.isEnabled(), (button, checked) -> debugMode.setEnabled(checked));
        // Both URL overrides share one stored type, so setUrlOverride recreates the screen to
        // refresh the other switch.
        addSwitch("DCP URL override", debugMode.getUrlOverrideType() == UrlOverrideType.DCP_OVERRIDE,
                (button, checked) -> setUrlOverride(debugMode, checked ? UrlOverrideType.DCP_OVERRIDE : null));
        addSwitch("Developer host URL override", debugMode.getUrlOverrideType() == UrlOverrideType.DEVELOPER_HOST_OVERRIDE,
                (button, checked) -> setUrlOverride(debugMode, checked ? UrlOverrideType.DEVELOPER_HOST_OVERRIDE : null));
        addEditText("Developer host", DebugModeHolder.getUrlOverrideFactory().getDeveloperHost(), text -> {
            DebugModeHolder.getUrlOverrideFactory().setDeveloperHost(text);
            // Sets the active developer-host override again after the host changes, so it is
            // applied with the new host; other types are left alone.
            if (debugMode.getUrlOverrideType() == UrlOverrideType.DEVELOPER_HOST_OVERRIDE) {
                debugMode.setUrlOverrideType(UrlOverrideType.DEVELOPER_HOST_OVERRIDE);
            }
        });
        addSwitch("GeoIP override", debugMode.isGeoIpOverrideEnabled(), (button, checked) -> debugMode.setGeoIpOverrideEnabled(checked));
        // Every keystroke is stored, so partial input is live while typing.
        addEditText("GeoIP", debugMode.getGeoIpOverride(), debugMode::setGeoIpOverride);
        addSwitch("Force single context", debugMode.isForceSingleContext(), (button, checked) -> debugMode.setForceSingleContext(checked));
        addSwitch("Firebase analytics debug", debugMode.isFirebaseAnalyticsDebug(), (button, checked) -> debugMode.setFirebaseAnalyticsDebug(checked));
        addSwitch("Bypass CA verification", debugMode.isBypassCaVerificationEnabled(), (button, checked) -> debugMode.setBypassCaVerificationEnabled(checked));
    }

    /**
     * The two URL overrides exclude each other; switching one on switches the other off.
     */
    private void setUrlOverride(DebugMode debugMode, UrlOverrideType type) {
        // The write is skipped only when switching off while no override is set.
        if (type != null || debugMode.getUrlOverrideType() != null) {
            debugMode.setUrlOverrideType(type);
        }
        // Recreating rebuilds every switch from the stored state, so the excluded override's
        // switch shows off.
        recreate();
    }

    private void addSwitch(String label, boolean checked, CompoundButton.OnCheckedChangeListener listener) {
        Switch view = new Switch(this);
        view.setText(label);
        view.setChecked(checked);
        // Attached after setChecked, so filling in the initial state neither writes it back nor
        // triggers recreate, which would otherwise repeat endlessly.
        view.setOnCheckedChangeListener(listener);
        content.addView(view);
    }

    private interface TextListener {
        void onText(String text);
    }

    private void addEditText(String hint, String value, final TextListener listener) {
        EditText view = new EditText(this);
        view.setHint(hint);
        view.setText(value);
        // Attached after setText, so the initial value is not written back as a change.
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                listener.onText(s.toString());
            }
        });
        content.addView(view);
    }

    @Override
    public boolean actionBarAccessPermitted(Object data) {
        return true;
    }
}
