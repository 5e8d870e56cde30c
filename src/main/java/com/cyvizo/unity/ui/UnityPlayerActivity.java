/*
 * Base activity that hosts a Unity player view with a splash layer and forwards lifecycle,
 * configuration, focus, memory and input callbacks to it. The player is created in onCreate and
 * stored in mUnityPlayer, which most of the other callbacks dereference, so they must not run
 * before onCreate. Subclasses set loadingBackground before they call super.onCreate. They can also
 * rewrite the "unity" launch argument through updateUnityCommandLineArguments.
 */
package com.cyvizo.unity.ui;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Process;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;

import com.unity3d.player.IUnityPlayerLifecycleEvents;

public class UnityPlayerActivity extends UnityBaseActivity implements IUnityPlayerLifecycleEvents {

    protected UnityPlayerWithSplash mUnityPlayer;

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only ACTION_MULTIPLE events are injected here; single presses go through normal dispatch
        // and reach onKeyDown or onKeyUp, which inject them as well.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
            return mUnityPlayer.injectEvent(event);
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mUnityPlayer.configurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This must come before super.onCreate and setContentView, because window features cannot
        // be requested once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // The "unity" extra is read, passed through the hook and written back before the player is
        // built, so the intent already holds the rewritten value at that point. A missing extra
        // arrives as null.
        String fullCmdArgument = getIntent().getStringExtra("unity");
        fullCmdArgument = updateUnityCommandLineArguments(fullCmdArgument);
        getIntent().putExtra("unity", fullCmdArgument);
        mUnityPlayer = new UnityPlayerWithSplash(this,this);
        setContentView(mUnityPlayer);
        mUnityPlayer.requestFocus();

        // This is whatever the subclass assigned before super.onCreate; for example, the build
        // page assigns R.color.new_page_bg.
        mUnityPlayer.setLoadingPageColor(loadingBackground);
    }

    @Override
    protected void onDestroy() {
        // The player is destroyed first. After the activity is torn down, the whole process is
        // killed, so nothing else in this process outlives the activity.
        mUnityPlayer.destroy();
        super.onDestroy();
        Process.killProcess(Process.myPid());
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mUnityPlayer.lowMemory();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls return the new one.
        setIntent(intent);
        mUnityPlayer.newIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        mUnityPlayer.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mUnityPlayer.resume();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Other trim levels are ignored; only the critical running level is handled like
        // onLowMemory.
        if (level == TRIM_MEMORY_RUNNING_CRITICAL) {
            mUnityPlayer.lowMemory();
        }
    }

    @Override
    public void onUnityPlayerUnloaded() {
        // Sends the task to the background instead of finishing the activity.
        moveTaskToBack(true);
    }

    @Override
    public void onUnityPlayerQuitted() {
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }

    protected String updateUnityCommandLineArguments(String cmdLine) {
        // Returns the argument unchanged, null included; subclasses override this method to edit
        // it.
        String newCmdLine = cmdLine;
        return newCmdLine;
    }
}
