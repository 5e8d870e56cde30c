/*
 * A frame layout that inflates a data-bound joystick with a progress view. The caller's move
 * listener receives each joystick move, and the progress view then shows the same value. The
 * background resource id is kept in a field and also passed to the binding. It also keeps an
 * id-to-view lookup cache.
 */
package com.cyvizo.next.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.databinding.DataBindingUtil
import cc.makeblock.customview.Joystick
import com.cyvizo.next.R
import com.cyvizo.next.binding.JoystickWithProgressBinding

class NextJoystickWithProgress @JvmOverloads constructor(context: Context, attributesSet: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0) : FrameLayout(context, attributesSet, defStyleAttr) {
    private var backgroundResourceId = 0
    private lateinit var binding: JoystickWithProgressBinding

    init {
        // The final true attaches the inflated layout as a child of this frame, and the returned
        // binding is kept for later calls.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.next_jostick_with_progress, this, true)
    }

    fun setJoystickBackgroundResourceId(backgroundResourceId: Int) {
        this.backgroundResourceId = backgroundResourceId
        // The resource id is handed to the binding variable named progressValue.
        binding.progressValue = backgroundResourceId
    }

    fun setJoystickMoveListener(listener: (position: Int, value: Float) -> Unit) {
        binding.joystick.setJoystickListener(object : Joystick.JoystickListener {
            override fun onJoystickMoved(position: Int, value: Float) {
                // The caller runs first. If it throws, the progress view is not updated for that
                // move.
                listener.invoke(position, value)
                binding.progressView.setProgress(value)
            }
        })
    }

    private var viewCache: HashMap<Int, View?>? = null
    fun clearViewCache() {
        viewCache?.clear()
    }
    /**
     * A null lookup result is looked up again on each call. Entries stay until clearViewCache.
     */
    fun findCachedViewById(id: Int): View? {
        if (viewCache == null) {
            viewCache = hashMapOf()
        }
        var view = viewCache!![id]
        if (view == null) {
            view = findViewById(id)
            viewCache!![id] = view
        }
        return view
    }

}
