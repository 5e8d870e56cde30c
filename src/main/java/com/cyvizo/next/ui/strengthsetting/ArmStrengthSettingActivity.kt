/*
 * Hosts the arm strength screen by inflating its layout, and on finish runs the base finish first,
 * then applies the slide-out-bottom transition from NextInstructionBuilder.
 */
package com.cyvizo.next.ui.strengthsetting

import android.os.Bundle
import cc.makeblock.makeblock.base.BaseActivity
import com.cyvizo.next.NextInstructionBuilder
import com.cyvizo.next.R

class ArmStrengthSettingActivity : BaseActivity() {

    override fun finish() {
        super.finish()
        NextInstructionBuilder.applySlideOutBottomTransition(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.next_arm_strength_setting_activity)
    }

}
