/*
 * Subclasses UnityPlayer to swap Unity's splash view for a LoadingView: adding, raising or
 * removing a view of type n acts on the loading view instead, and the loading page colour can be
 * changed while that view exists.
 */
package com.cyvizo.unity.ui

import android.content.ContextWrapper
import android.view.View
import android.widget.TextView

import cc.makeblock.customview.LoadingView

import com.cyvizo.unity.R
import com.unity3d.player.IUnityPlayerLifecycleEvents
import com.unity3d.player.UnityPlayer
import com.unity3d.player.n

class UnityPlayerWithSplash(contextWrapper: ContextWrapper, event: IUnityPlayerLifecycleEvents) : UnityPlayer(contextWrapper, event) {

    private var loadingView: LoadingView? = null

    private var loadingColorRes = 0

    // Unity's own splash view is replaced by the app's loading view.
    private fun isSplash(child: View?): Boolean {
        return child is n
    }

    override fun addView(child: View) {
        if (isSplash(child)) {
            loadingView = LoadingView(child.context)
            // Re-enters this override, where the LoadingView is not of type n, so the call reaches
            // super.addView.
            addView(loadingView!!)
        } else {
            super.addView(child)
        }
    }

    override fun bringChildToFront(child: View?) {
        if (isSplash(child)) {
            super.bringChildToFront(loadingView)
        } else {
            super.bringChildToFront(child)
        }
    }

    override fun removeView(view: View?) {
        if (isSplash(view)) {
            // Likewise passes through this override to super.removeView before the reference is
            // cleared.
            removeView(loadingView)
            loadingView = null
        } else {
            super.removeView(view)
        }
    }

    fun setLoadingPageColor(loadingColorRes: Int) {
        this.loadingColorRes = loadingColorRes
        // Affects only a loading view that already exists; the text turns white only for the
        // page_bg colour.
        loadingView?.setBackgroundResource(loadingColorRes)
        if (this.loadingColorRes == R.color.page_bg) {
            loadingView?.findViewById<TextView>(R.id.text_loading)?.setTextColor(resources.getColor(R.color.white))
        }
    }

}
