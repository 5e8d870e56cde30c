package cc.makeblock.makeblock.customview.dialog

import android.content.Context
import android.os.Bundle
import cc.makeblock.dialog.BaseDialog
import cc.makeblock.makeblock.R

/**
 * Asks which form a new AirBlock project is made for. The mode passed on is the form's byte of the
 * AirBlock form command: car 1, drone 2, hovercraft 6.
 */
class AirBlockModeSelectDialog(context: Context) : BaseDialog(context, R.style.Dialog_Fullscreen) {
  private var listener: OnModeSelectListener? = null

  fun setOnModeSelectListener(listener: OnModeSelectListener) {
    this.listener = listener
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.dialog_airblock_mode_select)
    mapOf(R.id.modeCar to 1, R.id.modeDrone to 2, R.id.modeShip to 6).forEach { (id, mode) ->
      findViewById<android.view.View>(id).setOnClickListener {
        dismiss()
        listener?.robotForm(mode)
      }
    }
  }

  interface OnModeSelectListener {
    fun robotForm(functionMode: Int)
  }
}
