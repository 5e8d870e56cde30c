/*
 * Shows NextJoyStickSetting items as rows with a port-address label, a NextServoMenu and a seek
 * bar that mirrors the selected state. Picking a state in the menu moves the seek bar and writes
 * the state into item.status. Because the list passed to setItems is kept by reference, the
 * caller's items carry the user's choices. Inactive items are flagged on the menu through isActive
 * and shown with a dimmed seek bar.
 */
package com.cyvizo.next.ui.diycontrol

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.cyvizo.next.R
import com.cyvizo.next.bean.NextJoyStickSetting
import com.cyvizo.next.binding.JoystickSettingItemBinding
import com.cyvizo.next.customview.NextServoMenu

class JoyStickAdapter : RecyclerView.Adapter<JoyStickAdapter.MyViewHolder>() {
    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = DataBindingUtil.getBinding<JoystickSettingItemBinding>(view)

        private fun dimSeekBar(){
            binding?.seekBar?.alpha = 0.4f
        }

        private fun restoreSeekBar(){
            binding?.seekBar?.alpha = 1f
        }

        /**
         * STATE_FIRST moves the seek bar to 360, STATE_SECOND to 0 and STATE_THIRD to -360. Any
         * other value still reaches the menu but leaves the seek bar's progress where it was.
         */
        private fun updateServoStatus(status: Int){
            binding?.let {
                it.servoMenu.setCurrentStatus(status)
                val seekBar=it.seekBar
                if (status==NextServoMenu.STATE_FIRST){
                    seekBar.progress=360f
                }else if(status==NextServoMenu.STATE_SECOND){
                    seekBar.progress=0f
                }else if (status==NextServoMenu.STATE_THIRD){
                    seekBar.progress=-360f
                }
            }
        }

        fun bind(item: NextJoyStickSetting, position: Int) {
            binding?.servoMenu?.isActive = item.isActive
            // The listener is set on every bind, replacing the previous one, so a recycled holder
            // writes into its current item and not the one it showed before.
            binding?.servoMenu?.setOnSelectedListener() {
                updateServoStatus(it)
                item.status = it
            }
            binding?.numberTv?.setText("${item.port}-${item.address}")
            updateServoStatus(item.status)
            // A recycled view may still be dimmed from an inactive item, so active rows reset the
            // alpha explicitly.
            if (item.isActive){
                restoreSeekBar()
            }else{
                dimSeekBar()
            }
        }
    }

    private var items = arrayListOf<NextJoyStickSetting>()

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = DataBindingUtil.inflate<JoystickSettingItemBinding>(
            LayoutInflater.from(parent.context), R.layout.next_joystick_setting_item,
            parent, false
        )
        return MyViewHolder(binding.root)
    }

    fun setItems(items: ArrayList<NextJoyStickSetting>) {
        // The list is stored by reference, not copied.
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
