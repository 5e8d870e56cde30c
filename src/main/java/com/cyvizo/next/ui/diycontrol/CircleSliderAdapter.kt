/*
 * Shows a list of NextJoyStickSetting items, each row holding a port-address label, a servo lock
 * icon and a seek bar. setItems swaps in a whole list and redraws every row, and
 * onCreateViewHolder inflates a data-bound row that MyViewHolder looks up again with getBinding.
 * Tapping the icon of an active item changes item.status on the shared item object, so the change
 * is visible to whoever holds the list that was passed to setItems.
 */
package com.cyvizo.next.ui.diycontrol

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.cyvizo.next.R
import com.cyvizo.next.binding.CircleSliderSettingItemBinding
import com.cyvizo.next.bean.NextJoyStickSetting
import com.cyvizo.next.customview.NextServoMenu

class CircleSliderAdapter : RecyclerView.Adapter<CircleSliderAdapter.MyViewHolder>() {

    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * getBinding returns null when the view has no data binding attached, which is why every
         * use below goes through ?.
         */
        private val binding = DataBindingUtil.getBinding<CircleSliderSettingItemBinding>(view)

        fun bind(item: NextJoyStickSetting, position: Int) {
            // Inactive items get their listener cleared because holders are recycled, and a row
            // could otherwise keep the toggle of an active item it showed before.
            if (item.isActive) {
                // Tapping the icon toggles the servo between locked and unlocked
                binding?.servoIv?.setOnClickListener {
                    // Only STATE_SECOND maps to STATE_FIRST, and any other value, STATE_FIRST or
                    // anything else, becomes STATE_SECOND.
                    if (item.status == NextServoMenu.STATE_SECOND) {
                        item.status = NextServoMenu.STATE_FIRST
                    } else {
                        item.status = NextServoMenu.STATE_SECOND
                    }
                    updateServoIcon(item.status)
                }
            } else {
                binding?.servoIv?.setOnClickListener(null)
            }

            binding?.numberTv?.setText("${item.port}-${item.address}")
            updateServoIcon(item.status)
            // A recycled view may still carry the dimmed alpha from an inactive item, so active
            // rows must reset it to full opacity.
            if (item.isActive){
                restoreSeekBar()
            }else{
                dimSeekBar()
            }
        }

        private fun dimSeekBar(){
            binding?.seekBar?.alpha = 0.4f
        }

        private fun restoreSeekBar(){
            binding?.seekBar?.alpha = 1f
        }

        /**
         * Only STATE_FIRST (unlock icon) and STATE_SECOND (lock icon) set an image, and any other
         * status leaves the icon the recycled view last showed.
         */
        private fun updateServoIcon(status: Int) {
            binding?.let {
                if (status == NextServoMenu.STATE_FIRST) {
                    it.servoIv.setImageResource(R.drawable.icon_next_servo_unlock)
                } else if (status == NextServoMenu.STATE_SECOND) {
                    it.servoIv.setImageResource(R.drawable.icon_next_servo_lock)
                }
            }
        }
    }

    private var items = arrayListOf<NextJoyStickSetting>()

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = DataBindingUtil.inflate<CircleSliderSettingItemBinding>(
            LayoutInflater.from(parent.context), R.layout.next_circle_slider_setting_item,
            parent, false
        )
        return MyViewHolder(binding.root)
    }

    fun setItems(dataList: ArrayList<NextJoyStickSetting>) {
        // The list is kept by reference and not copied, so status toggles made in the rows land in
        // the caller's list.
        items = dataList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
