/*
 * Base activity that keeps the app in immersive full screen and hooks each screen into shared
 * bookkeeping. onCreate registers the activity with the application when that is a BaseApp,
 * initializes ScreenUtils, hides the bars and schedules onViewReady. onDestroy unregisters the
 * activity. The bars are hidden again on focus gain and whenever the system reports them visible,
 * and pause and resume are reported to EventTracker.
 */
package cc.makeblock.makeblock.base

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import cc.makeblock.makeblock.analytics.event.EventTracker
import cc.makeblock.makeblock.engine.utils.ScreenUtils

abstract class BaseActivity : AppCompatActivity() {

    /**
     * 处理返回虚拟按钮
     */
    private fun navigationBarHandle() {
        hideNavigationBar()
        // A reported visibility of SYSTEM_UI_FLAG_VISIBLE means the bars came back, so they are
        // hidden again.
        window.decorView.setOnSystemUiVisibilityChangeListener { i ->
            if (i == View.SYSTEM_UI_FLAG_VISIBLE)
                hideNavigationBar()
        }
    }

    /**
     * 沉浸式全屏，隐藏状态栏和虚拟按键
     */
    private fun setSystemUiVisibly() {
        window.run {
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN) or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
    }

    /**
     * 隐藏虚拟按键
     */
    protected fun hideNavigationBar() {
        if (Build.VERSION.SDK_INT >= 19) {
            setSystemUiVisibly()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as? BaseApp)?.addActivity(this)
        ScreenUtils.init(this)
        navigationBarHandle()
        // onViewReady runs on a later message-queue turn, after the decor view is attached, and
        // never inside onCreate.
        window.decorView.post {
            Handler().post { onViewReady() }
        }
    }

    override fun onDestroy() {
        (application as? BaseApp)?.removeActivity(this)
        super.onDestroy()
    }

    open protected fun onViewReady() {}

    public override fun onPause() {
        EventTracker.getInstance().onPause(this)
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
        EventTracker.getInstance().onResume(this)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            hideNavigationBar()
        }
    }
}
