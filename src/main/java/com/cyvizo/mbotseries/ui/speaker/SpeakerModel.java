package com.cyvizo.mbotseries.ui.speaker;

import android.app.Activity;

import com.cyvizo.mbotseries.R;
import com.cyvizo.mbotseries.ui.ControlModel;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;

import java.util.Locale;

/**
 * Push-to-talk shared by the three speaker models: what is heard while the button is held is
 * matched against the command words, and the robot runs the first command found.
 */
abstract class SpeakerModel extends ControlModel implements RecognizerListener {
    static final int IDLE = 0;
    static final int LISTENING = 1;
    static final int UNDERSTOOD = 2;
    static final int NOT_UNDERSTOOD = 3;
    /** The words each robot knows, in the order of the commands of runCommand. */
    static final String[] WORDS = {"forward", "back", "left", "right", "dance", "sing", "light", "stop"};

    private final Activity activity;
    private final SpeechRecognizer recognizer;
    protected int state = IDLE;
    protected boolean contentVisible = true;
    private String heard = "";

    SpeakerModel(Activity activity) {
        this.activity = activity;
        recognizer = SpeechRecognizer.createRecognizer(activity, null);
    }

    public void startListening() {
        heard = "";
        setState(LISTENING);
        recognizer.startListening(this);
    }

    public void stopListening() {
        recognizer.stopListening();
    }

    @Override
    public void release() {
        recognizer.cancel();
        recognizer.destroy();
    }

    @Override
    public void onBeginOfSpeech() {
    }

    @Override
    public void onEndOfSpeech() {
    }

    @Override
    public void onResult(RecognizerResult result, boolean isLast) {
        heard = result.getResultString();
        String text = heard.toLowerCase(Locale.ROOT);
        for (int i = 0; i < WORDS.length; i++) {
            if (text.contains(WORDS[i])) {
                runCommand(i);
                setState(UNDERSTOOD);
                return;
            }
        }
        setState(NOT_UNDERSTOOD);
    }

    @Override
    public void onError(SpeechError error) {
        setState(NOT_UNDERSTOOD);
    }

    /** Runs the command of WORDS[index] on the robot. */
    protected abstract void runCommand(int index);

    /** The words heard, or "not understood". */
    protected String resultText() {
        return state == NOT_UNDERSTOOD ? activity.getString(R.string.mbotseries_speaker_unknown) : heard;
    }

    protected void hideContent() {
        contentVisible = false;
        notifyChange();
    }

    private void setState(int state) {
        this.state = state;
        notifyChange();
    }
}
