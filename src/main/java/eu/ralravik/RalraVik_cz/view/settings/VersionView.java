/*
 * Settings row that shows the app's version: after the parent constructor runs, it looks up the
 * label and selected-value text views by id and fills them once with a translated caption and the
 * package version title.
 */
package eu.ralravik.RalraVik_cz.view.settings;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;


import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.Translate;

public final class VersionView extends SpinnerView {
	public VersionView(Context context, AttributeSet set, int defStyleAttr) {
		super(context, set, defStyleAttr);
		((AppCompatTextView) findViewById(R.id.spinnerLabel))
				.setText(Translate.get("TRANS_PORTABLE_SETTINGS_VERSION"));
		((AppCompatTextView) findViewById(R.id.spinnerSelected))
				.setText(App.getInstance().getPackageVersion().getVersionTitle());
	}

	// Default-argument bridge: mask bit 2 defaults the attribute set, bit 4 the style attribute.
	public VersionView(Context context, AttributeSet set, int defStyleAttr, int defaultsMask, Object marker) {
		this(context, (defaultsMask & 2) != 0 ? null : set, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
	}

	public VersionView(Context context) {
		// Mask 6 sets both bits, so the attribute set becomes null and the style attribute becomes
		// 0.
		this(context, null, 0, 6, null);
	}

	public VersionView(Context context, AttributeSet set) {
		this(context, set, 0, 4, null);
	}
}
