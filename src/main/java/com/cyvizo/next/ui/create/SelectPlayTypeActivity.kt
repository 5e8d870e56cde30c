/*
 * Second step of model creation: it receives the cover path and a first-enter flag and offers two
 * routes. The action option starts an implicit "playground_next_record" activity for a new entry.
 * The control option opens SelectWidgetActivity when the flag is set, or DiyControlActivity
 * otherwise. Every route forwards the cover path and closes this screen.
 */
package com.cyvizo.next.ui.create

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import cc.makeblock.makeblock.base.BaseActivity
import com.cyvizo.next.R
import com.cyvizo.next.binding.SelectPlayTypeActivityBinding
import com.cyvizo.next.ui.diycontrol.DiyControlActivity
import com.cyvizo.next.ui.diycontrol.SelectWidgetActivity

class SelectPlayTypeActivity : BaseActivity() {
    companion object {
        /**
         * Intent keys shared with SelectCoverActivity, which sends them, and with the activities
         * this screen starts, which receive them.
         */
        const val EXTRA_PICTURE = "cp_picture"
        const val EXTRA_FIRST_ENTER = "is_first_enter"
    }

    private lateinit var binding: SelectPlayTypeActivityBinding

    /**
     * Stays empty when the starting intent carries no picture extra, and the empty value is
     * forwarded unchanged.
     */
    private var picturePath = ""
    private var firstEnter = false

    private fun finishWithAnimation() {
        finish()
        overridePendingTransition(R.anim.no_animation, R.anim.slide_out_bottom)
    }

    private fun openDiyControl() {
        val intent = Intent(this@SelectPlayTypeActivity, DiyControlActivity::class.java)
        intent.putExtra(EXTRA_PICTURE, picturePath)
        startActivity(intent)
    }

    private fun openSelectWidget() {
        val intent = Intent(this@SelectPlayTypeActivity, SelectWidgetActivity::class.java)
        intent.putExtra(EXTRA_PICTURE, picturePath)
        intent.putExtra(EXTRA_FIRST_ENTER, firstEnter)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<SelectPlayTypeActivityBinding>(
            this,
            R.layout.next_select_play_type_activity
        )
        if (intent.hasExtra(EXTRA_PICTURE)) {
            picturePath = intent.getStringExtra(EXTRA_PICTURE)!!
        }
        firstEnter = intent.getBooleanExtra(EXTRA_FIRST_ENTER, false)
        binding.closeIv.setOnClickListener { finishWithAnimation() }

        binding.actionIv.setOnClickListener {
            // Has no component set, so the system resolves the target from the action string. The
            // "is_new" flag and the cover path go with it.
            val intent = Intent()
            intent.setAction("playground_next_record")
            intent.putExtra("is_new", true)
            intent.putExtra(EXTRA_PICTURE, picturePath)
            startActivity(intent)
            finish()
        }

        binding.controlIv.setOnClickListener {
            // The first-enter flag is forwarded only on the SelectWidgetActivity route.
            // DiyControlActivity receives just the picture path.
            if (firstEnter) {
                openSelectWidget()
            } else {
                openDiyControl()
            }
            finish()
        }
    }
}
