/*
 * Account row that inflates its own layout and shows either a login button with a hint or, for a
 * logged-in user, the display name. It hides itself when registration is off in config. The state
 * is set at construction, then kept current by a User callback registered while the view is
 * attached to a window.
 */
package eu.ralravik.RalraVik_cz.view.settings.notifications;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.res.ResourcesCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;
import eu.ralravik.RalraVik_cz.lsid.User;

public final class SettingsUserView extends ConstraintLayout {
	private final View userIcon;
	private final View loginButton;
	private final View userHint;
	private final TextView userName;

	/**
	 * Each callback runs the base behaviour first: a general change re-runs the full check, while
	 * login and logout switch straight to the matching state.
	 */
	private final User.UserCallback userCallback = new User.UserCallback() {
		@Override
		public void onChange() {
			super.onChange();
			setUpViews();
		}

		@Override
		public void onLogin() {
			super.onLogin();
			setLoggedIn();
		}

		@Override
		public void onLogout() {
			super.onLogout();
			setAnonymous();
		}
	};

	public SettingsUserView(Context context, AttributeSet set, int defStyleAttr) {
		super(context, set, defStyleAttr);
		// The layout must be inflated into this view before the lookups below, which find the
		// child views by id.
		inflate(context, R.layout.activity_settings_layout_user_part, this);
		setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.sport_list_bg_sport_selector, null));
		View findViewById = findViewById(R.id.userIcon);
		// Fails at once with an exception naming the lookup if the layout lacks the view.
		Intrinsics.checkExpressionValueIsNotNull(findViewById, "findViewById(R.id.userIcon)");
		this.userIcon = findViewById;
		findViewById = findViewById(R.id.loginButton);
		Intrinsics.checkExpressionValueIsNotNull(findViewById, "findViewById(R.id.loginButton)");
		this.loginButton = findViewById;
		findViewById = findViewById(R.id.userHint);
		Intrinsics.checkExpressionValueIsNotNull(findViewById, "findViewById(R.id.userHint)");
		this.userHint = findViewById;
		findViewById = findViewById(R.id.userName);
		Intrinsics.checkExpressionValueIsNotNull(findViewById, "findViewById(R.id.userName)");
		this.userName = (TextView) findViewById;
		setUpViews();
	}

	// Default-argument bridge: mask bit 2 defaults the attribute set, bit 4 the style attribute.
	public SettingsUserView(Context context, AttributeSet set, int defStyleAttr, int defaultsMask, Object marker) {
		this(context, (defaultsMask & 2) != 0 ? null : set, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
	}

	private final void setUpViews() {
		if (!Config.getBool(Keys.REGISTRATION_ENABLED)) {
			// Config is checked first, so the user state is ignored while registration is
			// disabled.
			setVisibility(GONE);
		} else if (User.getInstance().loggedIn()) {
			setLoggedIn();
		} else {
			setAnonymous();
		}
	}

	private final void setAnonymous() {
		loginButton.setVisibility(VISIBLE);
		userHint.setVisibility(VISIBLE);
		userName.setVisibility(GONE);
	}

	private final void setLoggedIn() {
		loginButton.setVisibility(GONE);
		userHint.setVisibility(GONE);
		userName.setVisibility(VISIBLE);
		TextView nameView = userName;
		User user = User.getInstance();
		Intrinsics.checkExpressionValueIsNotNull(user, "User.getInstance()");
		nameView.setText(user.getDisplayName());
	}

	public final void setClickListener(OnClickListener onClickListener) {
		Intrinsics.checkParameterIsNotNull(onClickListener, "onClickListener");
		// The button needs the listener too, because a clickable child handles its own taps
		// instead of passing them to this view.
		loginButton.setOnClickListener(onClickListener);
		setOnClickListener(onClickListener);
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		User.getInstance().removeUserCallback(userCallback);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Paired with the removal in onDetachedFromWindow, so the User singleton does not keep
		// calling a view that has left the window.
		User.getInstance().addUserCallback(userCallback);
	}

	public SettingsUserView(Context context) {
		// The two-argument form passes 4, keeping the attribute set and defaulting only the style
		// to 0.
		this(context, null, 0, 6, null);
	}

	public SettingsUserView(Context context, AttributeSet set) {
		this(context, set, 0, 4, null);
	}
}
