/*
 * Opens an "Official projects" card from a chosen board's home, checks the panel names the list
 * shows, and clicks one panel. It then reads the intent that the click started instead of
 * following it. `openPanel` does the navigation and returns that intent, and each test checks the
 * intent's extras.
 */
package cc.makeblock.makeblock.scene.projectlist

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cc.makeblock.makeblock.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The official panel lists of the Starter / Ultimate and Ultimate 2.0 homes. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-mdpi")
class OfficialPanelsTest {
    /**
     * A fresh session for each test, which `openPanel` starts.
     */
    private val screens = Screens()

    /** Picks the board, opens its "Official projects" card, taps the panel and returns the intent it sends. */
    private fun openPanel(swipes: Int, board: String, panel: String, shown: List<String>): Intent {
        screens.start()
        repeat(swipes) { screens.swipe() }
        screens.tap(board)
        screens.tap("Agree")
        // Pausing first lets the home gallery's animation end before the 2 s idle.
        screens.pause()
        screens.idle(2000)
        val act = screens.tap("Official projects")
        assertEquals(ProjectListActivity::class.java, act.javaClass)
        // The list must show every one of the expected names before any is clicked.
        assertTrue(screens.texts().containsAll(shown))
        // The panel screen comes with its own module: the intent is checked, not followed.
        val list = act.findViewById<RecyclerView>(cc.makeblock.makeblock.R.id.recyclerView)
        (0 until list.childCount).map { list.getChildAt(it) }.first { hasText(it, panel) }.performClick()
        // Returns the started intent from the activity's shadow, so the panel screen itself is
        // never launched.
        return shadowOf(act).nextStartedActivity
    }

    /**
     * Depth-first check for a `TextView` whose whole text equals `text`. A partial match does not
     * count.
     */
    private fun hasText(view: View, text: String): Boolean = view is TextView && view.text.toString() == text ||
        view is android.view.ViewGroup && (0 until view.childCount).any { hasText(view.getChildAt(it), text) }

    @Test
    fun starterListOpensItsPanels() {
        // Seven swipes reach the Starter / Ultimate board.
        val panel = openPanel(7, "Starter / Ultimate", "Ball Launcher", listOf("Robot Kit", "Robotic Arm Tank", "Ball Launcher"))
        // The panel is identified by its `nameKey` extra.
        assertEquals("cp_ultimate_ball_launcher", panel.getStringExtra("nameKey"))
        // The default `true` makes the check fail if the extra is absent.
        assertFalse(panel.getBooleanExtra("isExpand", true))
    }

    @Test
    fun ultimate2ListOpensItsPanels() {
        // Eight swipes reach the Ultimate 2.0 board.
        val panel = openPanel(8, "Ultimate 2.0", "Camera Dolly", listOf("Robotic Arm Tank", "Camera Dolly"))
        assertEquals("cp_ultimate_two_camera_dolly", panel.getStringExtra("nameKey"))
    }
}
