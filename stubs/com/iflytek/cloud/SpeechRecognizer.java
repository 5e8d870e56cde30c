// Stand-in for the iFlytek speech recognizer (com.iflytek.cloud), which no registry serves. It
// "hears" the text that the system property standin.speech gives: stopListening hands that text
// back as the result, or an error when the property is empty.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechRecognizer {
    private RecognizerListener listener;

    public static SpeechRecognizer createRecognizer(Context context, InitListener initListener) {
        if (initListener != null) {
            initListener.onInit(ErrorCode.SUCCESS);
        }
        return new SpeechRecognizer();
    }

    public int startListening(RecognizerListener listener) {
        this.listener = listener;
        listener.onBeginOfSpeech();
        return ErrorCode.SUCCESS;
    }

    public void stopListening() {
        RecognizerListener l = listener;
        listener = null;
        if (l == null) {
            return;
        }
        l.onEndOfSpeech();
        String text = System.getProperty("standin.speech", "");
        if (text.isEmpty()) {
            l.onError(new SpeechError(ErrorCode.MSP_ERROR_NO_DATA));
        } else {
            l.onResult(new RecognizerResult(text), true);
        }
    }

    public void cancel() {
        listener = null;
    }

    public boolean destroy() {
        listener = null;
        return true;
    }
}
