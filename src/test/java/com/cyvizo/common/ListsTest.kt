/*
 * Robolectric UI tests for two shared widgets: a ProjectListFragment fed by a hand-made presenter,
 * and the card flip of BaseCreateActivity. Each test builds a real activity and starts the widget.
 * It then advances the main looper with settle, so queued work and animations finish before views
 * are read. CreateHost is the smallest concrete BaseCreateActivity, with empty item callbacks and
 * a flip method that calls showBack.
 */
package com.cyvizo.common

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import cc.makeblock.makeblock.R
import com.cyvizo.common.ui.create.BaseCreateActivity
import com.cyvizo.common.ui.projectlist.ProjectListFragment
import com.cyvizo.common.ui.projectlist.ProjectListItem
import com.cyvizo.common.ui.projectlist.ProjectListPresenter
import com.cyvizo.common.ui.projectlist.createPlayListItem
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

class CreateHost : BaseCreateActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate, which may inflate views that read the app
        // theme's attributes.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
    }
    override fun deleteItem(position: Int) {}
    override fun renameItem(newName: String, position: Int) {}
    fun flip(front: View, back: View) = showBack(front, back)
}

@RunWith(RobolectricTestRunner::class)
class ListsTest {
    @Test
    fun projectListShowsTheCardsAndATapOpensTheCardsTarget() {
        val host = Robolectric.buildActivity(UiKitHost::class.java).setup().get()
        var opened = ""
        // One play item type is given, and its click runs the clicked entry's clickAction. The two
        // entries record which card was opened.
        val presenter = object : ProjectListPresenter<ProjectListItem> {
            override val listItems = arrayOf(createPlayListItem { it.clickAction?.invoke() })
            override val itemsLiveData: LiveData<List<ProjectListItem>> = MutableLiveData(listOf(
                ProjectListItem(R.string.project_mBot, "file:///android_asset/a.png", clickAction = { opened = "mBot" }),
                ProjectListItem(R.string.project_mBot2, "file:///android_asset/b.png", clickAction = { opened = "mBot2" })))
        }
        ProjectListFragment.attach(host, UiKitHost.CONTAINER, presenter)
        settle()
        val list = host.findViewById<RecyclerView>(R.id.recyclerView)
        // A RecyclerView creates child views only during layout, so the root is measured and laid
        // out at 1280 x 800 before the children are counted.
        list.rootView.layoutAt(1280, 800)
        assertEquals(2, list.childCount)
        assertEquals("mBot2", findText(list.getChildAt(1)))
        // The second card's text is mBot2, so clicking it should run that entry's clickAction.
        list.getChildAt(1).performClick()
        assertEquals("mBot2", opened)
    }

    /**
     * Searches depth-first and returns the text of the first TextView in child order, or null when
     * the subtree holds none.
     */
    private fun findText(view: View): CharSequence? = when (view) {
        is TextView -> view.text
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun cardFlipsToItsBackAndATouchElsewhereFlipsItBack() {
        val host = Robolectric.buildActivity(CreateHost::class.java).setup().get()
        val front = View(host)
        val back = View(host)
        host.flip(front, back)
        // 600 ms of clock lets the flip animation end: the front stands edge-on at 90 degrees and
        // the back faces forward at 0.
        settle(600)
        assertEquals(90f, front.rotationY, 0.01f)
        assertEquals(0f, back.rotationY, 0.5f)
        val now = SystemClock.uptimeMillis()
        // A down event sent to the activity at 500, 500, not to the card, turns the flip back:
        // front to 0, back to -90.
        host.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 500f, 500f, 0))
        settle(600)
        assertEquals(0f, front.rotationY, 0.5f)
        assertEquals(-90f, back.rotationY, 0.01f)
    }
}
