// Stand-in for the iFlytek speech SDK (com.iflytek.cloud): a recognition result, here the plain
// text that was heard.
package com.iflytek.cloud;

public class RecognizerResult {
    private final String text;

    public RecognizerResult(String text) {
        this.text = text;
    }

    public String getResultString() {
        return text;
    }
}
