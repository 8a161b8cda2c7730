/*
 * An arrow-styled settings row. Its label shows the translated privacy-policy text, and a click
 * starts the intent built by IntentFactory.makePrivacyPolicyIntent.
 */
package eu.ralravik.RalraVik_cz.view.settings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import eu.ralravik.RalraVik_cz.IntentFactory;
import eu.ralravik.RalraVik_cz.Translate;

public final class TermsOfUseView extends ArrowTextView {
    public TermsOfUseView(Context context) {
        this(context, null, 0);
    }

    public TermsOfUseView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public TermsOfUseView(final Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        getLabel().setText(Translate.get("TRANS_MENU_PRIVACY_POLICY"));
        setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The activity is started from the context captured in the constructor, not from
                // the clicked view's context.
                context.startActivity(IntentFactory.makePrivacyPolicyIntent());
            }
        });
    }
}
