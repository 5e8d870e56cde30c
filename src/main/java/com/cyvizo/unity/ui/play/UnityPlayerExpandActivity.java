/*
 * Unity page that tells Unity which development board to open a board-based build for, taken from
 * the board name extra. It keeps a static weak reference to itself while it is alive.
 */
package com.cyvizo.unity.ui.play;

import android.os.Bundle;

import com.cyvizo.unity.R;
import com.cyvizo.unity.ui.UnityPlayerActivity;
import com.unity3d.player.UnityPlayer;

import java.lang.ref.WeakReference;

public class UnityPlayerExpandActivity extends UnityPlayerActivity {

    //Intent Extra参数传递的key值
    public static final String KEY_BOARD_NAME = "board_name";

    public static WeakReference<UnityPlayerExpandActivity> activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        loadingBackground = R.color.page_bg;
        super.onCreate(savedInstanceState);

        activity = new WeakReference<>(this);

        //通知Unity打开的是哪个开发板
        String boardName = "mcore";
        // Falls back to "mcore" only when the extra is absent; an extra that holds null sends
        // null.
        if(getIntent().hasExtra(KEY_BOARD_NAME)){
            boardName = getIntent().getStringExtra(KEY_BOARD_NAME);
        }

        UnityPlayer.UnitySendMessage("ManagerOfManagers","OpenBoardBasedBuild",boardName);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        activity = null;
    }

}
