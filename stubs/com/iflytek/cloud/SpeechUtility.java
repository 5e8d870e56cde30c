// Stand-in for the iFlytek speech SDK (com.iflytek.cloud), which no registry serves: the app only
// registers its app id at start.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
    public static SpeechUtility createUtility(Context context, String params) {
        return new SpeechUtility();
    }
}
