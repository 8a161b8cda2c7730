package eu.ralravik.RalraVik_cz.service.speechToText;

import android.content.Context;
import android.content.Intent;

/**
 * Voice input for the search field through the system speech recogniser.
 */
public interface SpeechToTextService {

    interface IntentManager {
        void postIntent(Intent intent, int requestCode);
    }

    interface OnNewText {
        void onNewText(String text);
    }

    void recognizeSpeech(OnNewText onNewText, Runnable launchAnyway);

    /**
     * The activity's results must be passed here, because the recogniser is started through
     * IntentManager.postIntent with a request code.
     */
    void onActivityResultHandler(int requestCode, int resultCode, Intent data);

    boolean isAvailable(Context context);
}
