/*
 * Unity page that asks Unity to open the robot build form chosen by the robot type extra. When the
 * build completes, it opens the next native page and closes itself. Static weak references to the
 * live activity, its intent and the splash view let the static completion method find them without
 * an instance. They are set in onCreate, and the activity and intent references are cleared in
 * onDestroy.
 */
package com.cyvizo.unity.ui.next;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.cyvizo.unity.R;
import com.cyvizo.unity.ui.OpenNativePageUtil;
import com.cyvizo.unity.ui.UnityPlayerActivity;
import com.unity3d.player.UnityPlayer;

import java.lang.ref.WeakReference;

public class NextBuildActivity extends UnityPlayerActivity {

    //Intent Extra参数传递的key值
    public static final String KEY_ROBOT_TYPE = "robot_Type";
    public static final String KEY_ROOT_FROM = "root_from";

    private int robotType = 0;

    public static WeakReference<NextBuildActivity> activity;
    public static WeakReference<Intent> intent;
    public static WeakReference<View> splashView;

    //添加退场动画
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.no_animation, R.anim.slide_out_bottom);
    }

    /**
     * unity场景加载完成事件
     */
    public static void onUnityBuildCompleted() {
        // Precondition: onCreate has run and onDestroy has not, because both static references are
        // dereferenced without a check. Example: type 11 opens the upload-code page, while type 3
        // with no root extra opens the adjusting page with 3 and 0.
        int robot_Type =intent.get().getIntExtra(KEY_ROBOT_TYPE,0);
        if(robot_Type == 11){
            OpenNativePageUtil.openNextUploadCodePage(activity.get());
        }else{
            int rootFrom =intent.get().getIntExtra(KEY_ROOT_FROM,0);
            OpenNativePageUtil.openNextAdjustingPage(activity.get(), robot_Type, rootFrom);
        }
        // Finishes after the next page has been started, which also plays the slide-out exit
        // animation set in finish.
        activity.get().finish();

    }


    public void hideAndroidSplash() {
        // Posting to the main looper lets this method be called from any thread, because views may
        // only be removed on the UI thread. The weak reference is cleared once the view has been
        // removed.
        new Handler(getMainLooper()).post(new Runnable() {
            @Override public void run() {
                mUnityPlayer.removeView(splashView.get());
                splashView.clear();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, which applies it to the player's loading page.
        loadingBackground = R.color.new_page_bg;
        super.onCreate(savedInstanceState);
        // Stored after super.onCreate, because the splash lookup below needs the player that
        // super.onCreate creates.
        activity = new WeakReference<>(this);
        intent = new WeakReference<>(getIntent());
        // The loading page that stands in for Unity's splash: the player's first child.
        splashView = new WeakReference<>(mUnityPlayer.getChildAt(0));

        //Android原生透传参数
        robotType = getIntent().getIntExtra(KEY_ROBOT_TYPE,0);

        //通知Unity打开的是哪个机器人页面
        final String formUrl = getFormUrl();
        // Example: robot type 4 sends "next/fighter", and an unknown or missing type sends
        // "next/".
        UnityPlayer.UnitySendMessage("ManagerOfManagers","OpenFormBasedBuild",formUrl);
    }

    private String getFormUrl() {
        String formName = "";
        // Types 1 to 11 each map to one form name; any other value leaves the name empty.
        switch (robotType){
            case 1:
                formName = "offroadauto";
                break;
            case 2:
                formName = "footballer";
                break;
            case 3:
                formName = "pitchingauto";
                break;
            case 4:
                formName = "fighter";
                break;
            case 5:
                formName = "gorilla";
                break;
            case 6:
                formName = "dog";
                break;
            case 7:
                formName = "larva";
                break;
            case 8:
                formName = "snake";
                break;
            case 9:
                formName = "roboticarm";
                break;
            case 10:

                formName = "samplingrover";
                break;
            case 11:
                formName = "synchronizerroboticarm";
                break;
            default:
                break;
        }

        return "next/" + formName;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this point onUnityBuildCompleted would dereference null; splashView is not reset
        // here.
        activity = null;
        intent = null;
    }

}
