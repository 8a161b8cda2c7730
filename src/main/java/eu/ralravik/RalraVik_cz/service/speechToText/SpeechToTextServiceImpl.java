/*
 * Launches the platform speech recognizer through an IntentManager and hands the first recognized
 * string to a callback. recognizeSpeech stores the callback and posts the recognition intent with
 * request code 100; the host must forward its activity result to onActivityResultHandler, which
 * matches that code and passes the first result on. Kotlin Intrinsics checks reject null required
 * arguments.
 */
package eu.ralravik.RalraVik_cz.service.speechToText;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Locale;

public final class SpeechToTextServiceImpl implements SpeechToTextService {

    private SpeechToTextService.OnNewText onNewText;
    private final SpeechToTextService.IntentManager intentManager;
    /**
     * Request code that ties the posted intent to its result in onActivityResultHandler.
     */
    private final int REQ_CODE_SPEECH_INPUT = 100;

    public SpeechToTextServiceImpl(IntentManager intentManager) {
        Intrinsics.checkParameterIsNotNull(intentManager, "intentManager");
        this.intentManager = intentManager;
    }

    @Override
    public void recognizeSpeech(SpeechToTextService.OnNewText onNewText, Runnable launchAnyway) {
        Intrinsics.checkParameterIsNotNull(onNewText, "onNewText");
        // Stored before posting so the later result can reach it; a new call replaces the previous
        // callback.
        this.onNewText = onNewText;
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
        try {
            intentManager.postIntent(intent, REQ_CODE_SPEECH_INPUT);
        } catch (ActivityNotFoundException e) {
            if (launchAnyway != null) {
                launchAnyway.run();
            }
        }
    }

    @Override
    public void onActivityResultHandler(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQ_CODE_SPEECH_INPUT) {
            // Canceled results and results without data are ignored, and the callback is kept
            // after use.
            if (resultCode == Activity.RESULT_OK && data != null) {
                ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                if (!result.isEmpty() && onNewText != null) {
                    onNewText.onNewText(result.get(0));
                }
            }
        }
    }

    @Override
    public boolean isAvailable(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        return SpeechRecognizer.isRecognitionAvailable(context);
    }
}
