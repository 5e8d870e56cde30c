/*
 * Runs a lamp control screen: the lamp type passed in the launch intent picks the title, and the
 * view model's state LiveData drives the screen. Each state update refreshes the power mask, both
 * skill lists, the lead image or colour wheel, brightness, a program-change dialog and the
 * brightness row. User input flows the other way: wheel colours, seek bar brightness, power taps
 * and skill choices go to the view model. While a wheel or seek bar drag is in progress, incoming
 * state is ignored so the control doesn't jump under the finger.
 */
package com.cyvizo.xlight.ui.controller

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.makeblock.adapter.setupAdapter
import com.cyvizo.common.base.NotifyBluetoothActivity
import com.cyvizo.common.commondialog.NewCommonDialog
import com.cyvizo.common.repository.MKRepository
import com.cyvizo.common.util.ExternalAppLauncher
import com.cyvizo.common.util.LanguageUtil
import com.cyvizo.xlight.R
import com.cyvizo.xlight.binding.ActivityControllerBinding
import com.cyvizo.xlight.binding.SkillGroupItemBinding
import com.cyvizo.xlight.binding.SkillItemBinding
import com.cyvizo.xlight.ui.view.ColorWheelView
import com.cyvizo.xlight.ui.view.LightSeekBar

class ControllerActivity : NotifyBluetoothActivity() {

    companion object {
        /**
         * Intent extra key for the lamp type; when it is absent, initViewModel falls back to
         * LAMP_TYPE_LAMP_HOLDER.
         */
        const val EXTRA_LAMP_TYPE = "key_lamp_type"
        const val LAMP_TYPE_LAMP_HOLDER = 1
        const val LAMP_TYPE_LAMP_WITH = 2
        const val LAMP_TYPE_COPPER_LAMP = 3
    }

    private lateinit var binding: ActivityControllerBinding
    private lateinit var viewModel: ControllerViewModel
    /**
     * Cleared on touch start of the colour wheel or seek bar and set again on touch end; the state
     * observer returns early while it is false.
     */
    private var updateEnabled = true
    private var codeDialog: NewCommonDialog? = null
    private var lampType = LAMP_TYPE_LAMP_HOLDER
    /**
     * Null until showPowerOn or showPowerOff first runs; after that it records which state the
     * mask was last animated towards.
     */
    private var powerShownOn: Boolean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.xlight_activity_controller)
        // initViewModel must run first, because the later steps read viewModel and lampType.
        initViewModel()
        observeViewModel()
        setupLightControls()
        bindListeners()
    }

    override fun onViewReady() {
        super.onViewReady()
        // Gives the sliding skill panel the same width as the group list, so the translation in
        // showSkillLayout and hideSkillLayout moves it by exactly that width.
        val layoutParams = binding.skillLayout.layoutParams
        val width = binding.skillGroupLayout.width
        if (layoutParams.width != width) {
            layoutParams.width = width
            binding.skillLayout.layoutParams = layoutParams
        }
    }

    override fun onConnectionChanged(connected: Boolean, device: String?) {
        super.onConnectionChanged(connected, device)
        // Status is subscribed only when connected and the board is xLight (the eleventh board).
        if (connected && MKRepository.isEleventhBoard()) {
            viewModel.subscribeStatus()
        }
    }

    private fun initViewModel() {
        viewModel = ViewModelProviders.of(this).get(ControllerViewModel::class.java)
        lampType = intent.getIntExtra(EXTRA_LAMP_TYPE, LAMP_TYPE_LAMP_HOLDER)
        viewModel.lampType = lampType
    }

    private fun observeViewModel() {
        viewModel.state.observe(this, Observer { status ->
            // Ignore device updates while the user is dragging a control
            if (!updateEnabled) return@Observer

            // A light value of 1 animates the mask to alpha 0 and shows the off icon; any other
            // value fades the mask to alpha 1 and shows the on icon.
            if (status.light == 1) showPowerOff() else showPowerOn()
            binding.recyclerView.adapter?.notifyDataSetChanged()
            binding.groupRecyclerView.adapter?.notifyDataSetChanged()
            // Lead layout and brightness row are refreshed from the view model's effect, skill and
            // group index, not from the status object.
            updateLeadLayout(viewModel.effect, viewModel.selectedSkill)
            setBrightnessProgress(status.brightness)
            applyColor(status.color)
            updateCodeDialog(status.code)
            updateLightLayoutVisibility()
        })
    }

    private fun setupLightControls() {
        val lightSb = binding.lightSb
        // Starting position before any device state arrives; the first status update overwrites
        // it.
        lightSb.setProgress(0.6f)

        // Any lamp type other than holder or with, including unknown values, gets the copper lamp
        // title.
        val titleRes = when (lampType) {
            LAMP_TYPE_LAMP_HOLDER -> R.string.xlight_lamp_holder
            LAMP_TYPE_LAMP_WITH -> R.string.xlight_lamp_with
            else -> R.string.xlight_copper_lamp
        }
        binding.titleTv.setText(titleRes)

        setupSkillGroupRecyclerView()

        // Converts 20 dp to pixels, e.g. density 2.0 gives a 40 px gap.
        val spacing = (resources.displayMetrics.density * 20).toInt()
        binding.recyclerView.addItemDecoration(ItemSpacingDecoration(spacing))
    }

    private fun bindListeners() {
        binding.skillHelpIv.setOnClickListener {
            ExternalAppLauncher.openUrl(this, buildHelpUrl())
        }

        binding.powerIv.setOnClickListener { v ->
            v.setEnabled(false)
            v.postDelayed({ v.setEnabled(true) }, 1000L)
            // The power state is the last state shown on the mask, so an animation that is still
            // running does not change it. Before anything is shown, the mask's alpha is used.
            if (powerShownOn ?: (binding.maskV.getAlpha() == 1.0f)) powerOff() else powerOn()
        }

        binding.colorView.setListener(object : ColorWheelView.ColorListener {
            override fun onTouchStart() {
                updateEnabled = false
            }

            override fun onTouchEnd() {
                updateEnabled = true
            }

            override fun onColorChanged(rgb: IntArray) {
                viewModel.setColor(rgb)
            }
        })

        binding.lightSb.setOnSeekBarChangeListener(object : LightSeekBar.SeekBarListener {
            override fun onStartTracking() {
                updateEnabled = false
            }

            override fun onProgressChanged(progress: Float) {
                // Maps the 0..1 progress to a percentage, e.g. 0.6 gives 60 and 0.03 gives 3,
                // which is raised to 5 and shown as "5%".
                var bright = (progress * 100).toInt()
                // Keep a minimum brightness of 5%
                if (bright < 5) bright = 5
                binding.lightTv.setText("$bright%")
                viewModel.setBrightness(bright)
            }

            override fun onStopTracking() {
                updateEnabled = true
            }
        })

        binding.skillBackLayout.setOnClickListener { hideSkillLayout() }
        // An empty listener makes the panel consume its own taps, so they don't trigger handlers
        // of views beneath it.
        binding.skillLayout.setOnClickListener { }
    }

    private fun setBrightnessProgress(brightness: Int) {
        // Inverse of the seek bar mapping: brightness 60 sets progress 0.6.
        binding.lightSb.setProgress(brightness / 100.0f)
        binding.lightTv.setText("$brightness%")
    }

    private fun updateCodeDialog(code: Int) {
        // The dialog is built once and reused. Cancel closes the whole screen, and confirm sends
        // scene index 1 to the view model.
        if (codeDialog == null) {
            codeDialog = NewCommonDialog.createConfirmWithoutMessage(this) {
                setTitle(getString(R.string.xlight_program_change))
                setCancelListener(getString(R.string.control_cancel)) { finish() }
                setConfirmListener(getString(R.string.control_ok)) {
                    viewModel.sendSceneIndex(1)
                }
            }
        }

        // Any code other than 1 shows the dialog, unless it is already visible; code 1 dismisses
        // it.
        if (code != 1) {
            if (!codeDialog!!.isShowing) {
                codeDialog?.show()
            }
        } else {
            codeDialog?.dismiss()
        }
    }

    private fun powerOn() {
        viewModel.stopPlaying()
        showPowerOn()
    }

    private fun powerOff() {
        viewModel.startPlaying()
        showPowerOff()
        // Re-subscribes to status 200 ms after the power change, so the screen gets fresh state
        // from the device.
        binding.powerIv.postDelayed({ viewModel.subscribeStatus() }, 200L)
    }

    private fun showPowerOn() {
        powerShownOn = true
        binding.maskV.animate().alpha(1.0f).setDuration(1000L).start()
        binding.powerIv.setImageResource(R.drawable.xlight_icon_power_on)
    }

    private fun showPowerOff() {
        powerShownOn = false
        binding.maskV.animate().alpha(0.0f).setDuration(1000L).start()
        binding.powerIv.setImageResource(R.drawable.xlight_icon_power_off)
    }

    /**
     * Chinese locales get the first help page; all other languages get the second.
     */
    private fun buildHelpUrl(): String {
        return if (LanguageUtil.isChinese()) {
            "https://www.yuque.com/vendor-help-center-zh/xlight"
        } else {
            "https://support.vendor.example/hc/en-us/sections/4404229769495-xLight"
        }
    }

    private fun showSkillLayout() {
        // translationX is absolute, so with a 300 px wide panel show animates to -300 and hide to
        // +300, whatever the current offset.
        binding.skillLayout.animate().translationX(-binding.skillLayout.width.toFloat()).start()
        binding.skillLayout.setVisibility(View.VISIBLE)
    }

    private fun hideSkillLayout() {
        binding.skillLayout.animate().translationX(binding.skillLayout.width.toFloat()).start()
    }

    private fun applyColor(color: IntArray) {
        // Expects at least three entries, read as red, green and blue.
        binding.colorView.setRgb(color[0], color[1], color[2])
    }

    private fun updateLeadLayout(effect: Int, skill: SkillItem?) {
        // Effect 0 shows the colour wheel. Any other effect hides the wheel and shows the skill's
        // lead picture, so skill must be non-null in that case.
        if (effect == 0) {
            binding.leadLayout.setVisibility(View.INVISIBLE)
            binding.colorView.setVisibility(View.VISIBLE)
        } else {
            binding.leadLayout.setVisibility(View.VISIBLE)
            binding.colorView.setVisibility(View.INVISIBLE)
            binding.leadIv.setImageResource(skill!!.leadPic)
        }
    }

    private fun updateLightLayoutVisibility() {
        val index = viewModel.groupIndex
        // Group indexes 3 and above hide the brightness row; INVISIBLE keeps its space in the
        // layout.
        binding.lightLayout.setVisibility(if (index >= 3) View.INVISIBLE else View.VISIBLE)
    }

    private fun setupSkillGroupRecyclerView() {
        binding.groupRecyclerView.setupAdapter(viewModel.skillDataList,
            R.layout.xlight_skill_group_item,
            { holder, item, position ->
                val binding = DataBindingUtil.findBinding<SkillGroupItemBinding>(
                    holder.itemView)!!
                binding.textTv.setText(item.name)
                binding.logoIv.setImageResource(item.icon)
                binding.setSelected(position == 0)
                // Only the row at the view model's group index gets the selected background.
                val groupBgRes = if (position == viewModel.groupIndex) R.drawable.xlight_bg_skill_group_item_selected else R.drawable.xlight_bg_skill_group_item_normal
                binding.root.setBackgroundResource(groupBgRes)
                // The selected skill's icon is drawn only on the selected group row, and never on
                // row 0; there, selectedSkill must be non-null.
                if (position != viewModel.groupIndex || position == 0) {
                    binding.selectedIv.setImageDrawable(null)
                    return@setupAdapter
                }
                val selectedSkill = viewModel.selectedSkill
                binding.selectedIv.setImageResource(selectedSkill!!.icon)
            },
            { item ->
                val skills = item.skillList
                // A group without a skill list applies its own effect at once and returns the
                // screen to the colour wheel. A group with skills fills the skill grid and slides
                // the panel in instead.
                if (skills == null) {
                    viewModel.applyEffect(item.effect)
                    binding.colorView.invokeColorCallback()
                    binding.groupRecyclerView.adapter?.notifyDataSetChanged()
                    updateLeadLayout(0, null)
                } else {
                    populateSkills(skills)
                    binding.skillTitleTv.setText(item.name)
                }
            },
            LinearLayoutManager(this))

        // 14 dp between group rows, e.g. 28 px at density 2.0.
        val spacing = (resources.displayMetrics.density * 14).toInt()
        binding.groupRecyclerView.addItemDecoration(VerticalSpacingDecoration(spacing))
    }

    private fun populateSkills(items: ArrayList<SkillItem>) {
        setupSkillRecyclerView(items)
        showSkillLayout()
    }

    private fun setupSkillRecyclerView(items: ArrayList<SkillItem>) {
        binding.recyclerView.setupAdapter(items,
            R.layout.xlight_skill_item,
            { holder, item, position ->
                val binding = DataBindingUtil.findBinding<SkillItemBinding>(
                    holder.itemView)!!
                binding.iconIv.setImageResource(item.icon)
                binding.textTv.setText(item.text)
                // The skill whose effect matches the view model's current effect is drawn with the
                // selected background and text colour; every other skill gets the normal style.
                if (item.effect == viewModel.effect) {
                    binding.root.setBackgroundResource(R.drawable.xlight_bg_skill_item_selected)
                    binding.textTv.setTextColor(-16777216)
                    return@setupAdapter
                }
                binding.root.setBackgroundResource(R.drawable.xlight_bg_skill_item_normal)
                binding.textTv.setTextColor(-1)
            },
            { item ->
                viewModel.applyEffect(item.effect)
                binding.recyclerView.adapter?.notifyDataSetChanged()
                binding.groupRecyclerView.adapter?.notifyDataSetChanged()
                updateLeadLayout(item.effect, item)
                updateLightLayoutVisibility()
            },
            GridLayoutManager(this, 2))
    }

    class ItemSpacingDecoration(private val gap: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            // Adds the gap above, to the right of and below each skill cell, with none on the
            // left.
            outRect.set(0, gap, gap, gap)
        }
    }

    class VerticalSpacingDecoration(private val gap: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            // Vertical gap only, so adjacent group rows are 2 × gap apart.
            outRect.set(0, gap, 0, gap)
        }
    }
}
