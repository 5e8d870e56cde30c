/*
 * Hosts the writing screen: it inflates the layout through data binding and shows a guide fragment
 * in R.id.content. When the guide's callback fires, the activity shows the back icon and turns the
 * toolbar white. The back icon and onReset both look up whichever fragment currently fills
 * R.id.content and act only when it is a WritingFragment: the back icon restarts writing, and
 * onReset pauses it.
 */
package com.cyvizo.next.ui.arm

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.cyvizo.next.R
import com.cyvizo.next.binding.WriteWordActivityBinding
import com.cyvizo.next.ui.NextActivity

class WritingActivity : NextActivity() {

    private lateinit var dataBinding: WriteWordActivityBinding

    private fun bindClearListener() {
        dataBinding.backIcon.setOnClickListener {
            // Looked up on each click rather than cached, so it reaches whatever fragment has
            // replaced the guide by then; any other fragment makes the click do nothing.
            supportFragmentManager.findFragmentById(R.id.content)?.let {
                if (it is WritingFragment) {
                    it.restartWriting()
                }
            }
        }
    }

    fun onReset() {
        supportFragmentManager.findFragmentById(R.id.content)?.let {
            if (it is WritingFragment) {
                it.pauseWriting()
            }
        }
    }

    fun isOptionMenuEnabled(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must be assigned before bindClearListener and the guide callback, because both read
        // dataBinding.
        dataBinding = DataBindingUtil.setContentView(
            this,
            R.layout.next_write_word_activity
        )
        bindClearListener()
        WritingGuideFragment.launch(this, R.id.content) {
            dataBinding.backIcon.visibility = View.VISIBLE
            dataBinding.toolBar.setBackgroundColor(resources.getColor(R.color.white))
        }
    }

}
