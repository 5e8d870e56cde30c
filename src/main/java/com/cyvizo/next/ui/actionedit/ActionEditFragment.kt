/*
 * Shows a four-column grid of action recordings and lets the user open, create, rename or delete
 * them. The view model's items feed observeViewModel, which appends an add tile and then either
 * builds the adapter once or diffs into it. Taps start RecordingActivity for a result, and
 * onActivityResult hands the returned setting string back to the view model as a new or updated
 * item. User cards flip to a menu side, and pendingHolder tracks the one open card so it can be
 * closed again. onCreate must build the view model and onCreateView the binding before
 * onActivityCreated uses both.
 */
package com.cyvizo.next.ui.actionedit

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.IdRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.makeblock.adapter.AbstractAdapter
import cc.makeblock.adapter.ListItem
import cc.makeblock.adapter.TypedItem
import cc.makeblock.adapter.setupAdapter
import cc.makeblock.makeblock.engine.utils.DisplayUtils
import cc.makeblock.makeblock.fragment.FragmentArgumentDelegate
import com.cyvizo.common.base.BaseFragment
import com.cyvizo.common.commondialog.NewCommonDialog
import com.cyvizo.common.db.NextRecordingEntity
import com.cyvizo.common.util.CardFlipHelper
import com.cyvizo.next.R
import com.cyvizo.next.bean.RecordingItemAdapter
import com.cyvizo.next.binding.ActionEditFragmentBinding
import com.cyvizo.next.ui.PictureResolver
import com.cyvizo.next.ui.recording.RecordingActivity
import common.binding.adapter.BindingAdapters

class ActionEditFragment : BaseFragment() {

    /**
     * Set by show2 before the fragment is added and read in onCreate to build the view model;
     * FragmentArgumentDelegate is given 1 here.
     */
    private var robotType: Int by FragmentArgumentDelegate<Int>(1)

    private lateinit var viewModel: ActionEditViewModel
    /**
     * Holder whose card was last flipped to its menu side by openMenuTv, or null when
     * resetSwipedItem has nothing to close.
     */
    private var pendingHolder: AbstractAdapter.ItemHolder? = null
    private lateinit var binding: ActionEditFragmentBinding

    private fun setupListeners() {

        binding.toolBar.setOnBackClickListener {  activity!!.onBackPressed() }

        binding.recyclerView.run {
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Any scroll closes the open menu card, so a flipped card does not stay open
                    // while the list moves.
                    resetSwipedItem()
                }
            })
        }
    }

    private fun showDeleteDialog(position: Int, view: View, front: View, back: View) {
        NewCommonDialog.createConfirmWithoutMessage(activity!!) {
            setTitle(resources.getString(R.string.main_confirm_delete))
            setConfirmListener {
                // The card flips back in 10 ms and the delete runs after the same delay, once the
                // flip is done; position is the adapter index captured when the delete button was
                // tapped.
                CardFlipHelper.showBackSide(10, view, front, back)
                view.postDelayed({ viewModel.deleteItem(position) }, 10)
            }
        }.show()
    }

    private fun showRenameDialog(item: RecordingItemAdapter<NextRecordingEntity>, view: View, front: View, back: View) {
        NewCommonDialog.createRename(activity!!) {
            setEditCancel {}
            setEditConfirm { name ->
                CardFlipHelper.showBackSide(600, view, front, back)
                // The rename waits the same 600 ms as the flip; an unchanged or empty name only
                // flips the card back and changes nothing.
                view.postDelayed({
                    val oldName = item.data.name
                    if (name != oldName && name.isNotEmpty()) {
                        viewModel.renameItem(item.data.id!!, name)
                    }
                }, 600)
            }
            // Prefills the edit field with the current name, so confirming without edits hits the
            // unchanged-name case and skips renameItem.
            setEditContent(item.data.name)
        }.show()
    }

    /**
     * Null until the first items emission; observeViewModel uses this to choose between building
     * the adapter and diffing into it.
     */
    private var adapter: AbstractAdapter<TypedItem>? = null

    /**
     * A positive id opens that saved recording and replaces the title with next_action; the
     * default -1, or 0, opens a blank one flagged is_new. For example openRecording(5) sends
     * recording_id 5, while the add tile calls it with no id.
     */
    private fun openRecording(id: Int = -1) {
        val intent = Intent(activity, RecordingActivity::class.java)
        intent.putExtra("is_Control", true)
        intent.putExtra("name", resources.getString(R.string.next_action_edit))

        if (id > 0) {
            intent.putExtra("recording_id", id)
            intent.putExtra("name", resources.getString(R.string.next_action))
        } else {
            intent.putExtra("is_new", true)
        }

        startActivityForResult(intent, RECORDING_REQUEST)
    }

    /**
     * Official recordings are found by file name, not id, and use the same request code so
     * onActivityResult handles their result too.
     */
    private fun startOfficialRecording(officialFileName: String) {
        val intent = Intent(activity, RecordingActivity::class.java)
        intent.putExtra("is_official", true)
        intent.putExtra("name", resources.getString(R.string.next_action))
        intent.putExtra("official_file_name", officialFileName)
        startActivityForResult(intent, RECORDING_REQUEST)
    }

    /**
     * Runs once per user-recording holder, wiring the menu buttons; positions are read at click
     * time because a holder is reused for different rows.
     */
    private fun initHolder(): (AbstractAdapter.ItemHolder) -> Unit = { holder ->
        val frontLayout = holder.findView<View>(R.id.frontLayout)
        val backLayout = holder.findView<View>(R.id.backLayout)

        // menu
        holder.findView<View>(R.id.openMenuTv).setOnClickListener {
            // Any other open card is closed first, so pendingHolder only ever refers to one
            // flipped card.
            resetSwipedItem()
            pendingHolder = holder
            CardFlipHelper.showFrontSide(600, holder.itemView, frontLayout, backLayout)
        }

        holder.findView<View>(R.id.closeMenuLayout).setOnClickListener {
            CardFlipHelper.showBackSide(600, holder.itemView, frontLayout, backLayout)
        }

        holder.findView<View>(R.id.renameLayout).setOnClickListener {
            // Looks the item up at click time, since the row this holder shows can change after
            // binding.
            val position = binding.recyclerView.getChildAdapterPosition(holder.itemView)
            @Suppress("UNCHECKED_CAST")
            val item = adapter?.getItem(position)!! as RecordingItemAdapter<NextRecordingEntity>
            showRenameDialog(item, holder.itemView, frontLayout, backLayout)
        }

        holder.findView<View>(R.id.deleteLayout).setOnClickListener {
            val position = binding.recyclerView.getChildAdapterPosition(holder.itemView)
            showDeleteDialog(position, holder.itemView, frontLayout, backLayout)
        }
    }

    /**
     * Registers three layouts with their bind and click handlers: official item, user recording
     * (with initHolder), and the add tile, which has only a click handler.
     */
    private fun setupAdapter(list: List<TypedItem>) {
        val recyclerView = binding.recyclerView
        adapter = recyclerView.setupAdapter(
            list,
            ListItem(R.layout.next_action_edit_official_item, { holder: AbstractAdapter.ItemHolder, item: TypedItem, _: Int ->
                val data = (item as RecordingItemAdapter<*>).officialData!!

                //bind name
                holder.findView<TextView>(R.id.nameTv).text = data.name
                //bind icon
                holder.findView<ImageView>(R.id.iconIv).setImageResource(data.unselectedIconResId)
                //bind color
                @ColorInt val color = data.tintColor
                // Official tiles take their background from the tint colour in their official
                // data, with a corner value of 5.
                BindingAdapters.setRoundedBackground(holder.itemView, color, 5)

            }) { item: TypedItem ->
                startOfficialRecording((item as RecordingItemAdapter<*>).officialData!!.saveKey)
            },
            ListItem(R.layout.next_action_edit_item, { holder: AbstractAdapter.ItemHolder, item: TypedItem, _: Int ->
                @Suppress("UNCHECKED_CAST")
                val recordingItem = item as RecordingItemAdapter<NextRecordingEntity>
                //bind name
                holder.findView<TextView>(R.id.nameTv).text = recordingItem.data.name
                //bind color
                @ColorInt val color = PictureResolver.getPictureColor(recordingItem.data.picture)
                // User recordings get a background colour derived from their picture field.
                BindingAdapters.setRoundedBackground(holder.itemView, color, 5)
            }, initHolder()) { item: TypedItem ->
                @Suppress("UNCHECKED_CAST")
                val recordingItem = item as RecordingItemAdapter<NextRecordingEntity>
                // A saved recording needs a non-null id here; openRecording then treats it as an
                // existing one.
                openRecording(recordingItem.data.id!!)
            },
            ListItem(R.layout.next_action_edit_add_item) { _: TypedItem ->
                openRecording()
            },
            layoutManager = GridLayoutManager(context, 4)
        )
    }

    private fun setupDecoration() {
        // Each item gets this spacing on every side, so neighbouring items end up twice the
        // spacing apart.
        val spacing = DisplayUtils.dpToPx(2f)
        binding.recyclerView.addItemDecoration(SpacingDecoration(spacing))
    }

    private fun observeViewModel() {

        // The observer is bound to the fragment's lifecycle, and each emission rebuilds the full
        // list.
        viewModel.items.observe(this, Observer { items ->

            val list: MutableList<TypedItem> = items.toMutableList()

            // The add tile is always appended last with null data; its layout id selects the add
            // ListItem.
            list.add(RecordingItemAdapter(null, R.layout.next_action_edit_add_item))

            if (adapter == null) {
                setupAdapter(list)
            } else {
                // Diffs the adapter's current items against the new list so only changed tiles are
                // rebound.
                adapter?.updateItemsWith(list, DiffCallback(adapter!!.items, list))
            }

        })
    }

    /**
     * Decoration and listeners need the binding from onCreateView; observing last means the
     * adapter is built on an already configured RecyclerView.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupDecoration()
        setupListeners()
        observeViewModel()
    }

    /**
     * Only successful results for RECORDING_REQUEST count; a missing setting_argument becomes an
     * empty string. A missing or negative recording_id saves a new item, while a returned id of 7
     * calls updateItem(7, argument).
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == RECORDING_REQUEST) {

                val settingArgument = if (data != null && data.hasExtra("setting_argument")) {
                    data.getStringExtra("setting_argument")!!
                } else ""

                val recordingId = data?.getIntExtra("recording_id", -1) ?: -1

                if (recordingId < 0) {
                    viewModel.saveItem(settingArgument)
                } else {
                    viewModel.updateItem(recordingId, settingArgument)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needs an attached activity; the view model is created from it with this fragment's
        // robotType.
        viewModel = ActionEditViewModel.create(activity!!, robotType)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.next_action_edit_fragment, container, false)
        return binding.root
    }

    /**
     * Applies the same offset on all four sides of every item.
     */
    class SpacingDecoration(private val spacing: Int): RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.set(spacing, spacing, spacing, spacing)
        }
    }

    private fun resetSwipedItem() {

        // Does nothing when no card is open; the local copy shadows the field for the rest of the
        // method.
        val pendingHolder = pendingHolder ?: return
        val front = pendingHolder.findView<View>(R.id.frontLayout)
        val back = pendingHolder.findView<View>(R.id.backLayout)

        // Flips back in 400 ms, faster than the 600 ms menu flips, before clearing the field.
        CardFlipHelper.showBackSide(400, pendingHolder.itemView, front, back)
        this.pendingHolder = null
    }

    /**
     * Every entry is cast to RecordingItemAdapter, including the add tile, which is created as one
     * with null data.
     */
    inner class DiffCallback(
        private val oldList: List<TypedItem>,
        private val newList: List<TypedItem>,
    ) : DiffUtil.Callback() {
        override fun getOldListSize() = oldList.size
        override fun getNewListSize() = newList.size
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {

            @Suppress("UNCHECKED_CAST")
            val old = oldList[oldItemPosition] as RecordingItemAdapter<NextRecordingEntity>
            @Suppress("UNCHECKED_CAST")
            val new = newList[newItemPosition] as RecordingItemAdapter<NextRecordingEntity>

            // Two add tiles are always equal; otherwise a tile is rebound only when its id or name
            // changes.
            return if (new.data == null && old.data == null) true
            else old.data.id == new.data.id && old.data.name == new.data.name
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {

            @Suppress("UNCHECKED_CAST")
            val old = oldList[oldItemPosition] as RecordingItemAdapter<NextRecordingEntity>
            @Suppress("UNCHECKED_CAST")
            val new = newList[newItemPosition] as RecordingItemAdapter<NextRecordingEntity>

            // Identity is the recording id; an add tile matches only another add tile and never a
            // recording.
            return if (new.data == null && old.data == null) true
            else if (new.data == null || old.data == null) false
            else old.data.id == new.data.id
        }
    }

    companion object Launcher {

        /**
         * Shared by openRecording and startOfficialRecording, so one branch in onActivityResult
         * handles both.
         */
        private const val RECORDING_REQUEST = 256

        /**
         * Adds the fragment only when the container is empty, so repeated calls do not stack
         * copies; it slides in and out from the bottom.
         */
        fun show2(act: FragmentActivity, @IdRes layoutId: Int, type: Int) {
            if (act.supportFragmentManager.findFragmentById(layoutId) == null) {
                val buildFragment = ActionEditFragment()
                buildFragment.robotType = type
                act.supportFragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
                    .add(layoutId, buildFragment)
                    .commit()
            }
        }
    }
}
