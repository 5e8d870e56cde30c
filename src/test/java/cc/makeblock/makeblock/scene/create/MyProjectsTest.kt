/*
 * Drives the app from its start screen with `Screens` to check the project lists on two home
 * screens, seeding Room first through `db` and reading it back the same way. `home` picks a board
 * on the start screen, agrees, swipes the home gallery and opens a card. `confirm` answers the
 * latest dialog. Assertions go through the list views, the dialog shadows and `Screens.texts()`.
 * Each test inserts its own rows before opening the home screen, because the list is read as the
 * screen opens.
 */
package cc.makeblock.makeblock.scene.create

import android.Manifest
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import cc.makeblock.makeblock.R
import cc.makeblock.makeblock.Screens
import com.cyvizo.common.db.AppDatabaseHolder
import com.cyvizo.common.db.NextRecordingEntity
import com.cyvizo.common.db.ProjectEntity
import com.cyvizo.next.customview.lab.NextJoystick
import com.cyvizo.next.ui.diycontrol.DiyControlActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.Executors

/** "My projects" from the mBot home and the recordings list from the MotionBlock home. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-mdpi")
class MyProjectsTest {
    /**
     * Holds the app session: `home` starts it, and every later tap, swipe and text read in a test
     * go through it.
     */
    private val screens = Screens()

    /** Room refuses the main thread. */
    private fun <T> db(work: () -> T): T = Executors.newSingleThreadExecutor().submit(work).get()

    /** A project as the laboratory saves it. */
    private fun saveLabProject(name: String, board: String) = db {
        // The stored row has only the JSON text: `name` is what the list shows, and `boardName`
        // decides which home lists it.
        AppDatabaseHolder.getProjectDao().insert(ProjectEntity().apply { json = """{"name":"$name","boardName":"$board","widgets":[]}""" })
    }

    /**
     * `swipes` moves the start screen's board carousel to `board`, and `cardSwipes` moves the home
     * gallery toward `card`. The return value is whatever activity is on top at the end, so
     * callers check its class.
     */
    private fun home(swipes: Int, board: String, cardSwipes: Int, card: String): Activity {
        screens.start()
        repeat(swipes) { screens.swipe() }
        screens.tap(board)
        screens.tap("Agree")
        settle()
        repeat(cardSwipes) { screens.swipe(); settle() }
        // A side card only scrolls to the centre; the centred one opens.
        repeat(2) { if (screens.top() is cc.makeblock.makeblock.scene.main.MainActivity) { screens.tap(card); settle() } }
        // If neither tap opened a screen, this is still the home `MainActivity`.
        return screens.top()
    }

    /** The home gallery settles on its card. */
    private fun settle() {
        // Pausing first lets the gallery's scroll animation play out before the 2 s idle runs its
        // posted work.
        screens.pause()
        screens.idle(2000)
    }

    /**
     * A null `newName` leaves the text field alone, as a delete confirmation needs.
     */
    private fun confirm(newName: String? = null) {
        val dialog = ShadowDialog.getLatestDialog()
        newName?.let { dialog.findViewById<EditText>(com.cyvizo.common.R.id.edit_name).setText(it) }
        dialog.findViewById<android.view.View>(com.cyvizo.common.R.id.button_confirm).performClick()
        screens.idle(500)
    }

    @Test
    fun myProjectsListsTheBoardsLabProjectsOpensRenamesAndDeletes() {
        // Two boards are seeded so the list can be shown to filter by board: only the `mcore`
        // project belongs on the mBot home.
        saveLabProject("Tank", "mcore")
        saveLabProject("Other board", "auriga")
        val act = home(3, "mBot", 1, "My projects")
        assertEquals(CreateActivity::class.java, act.javaClass)
        assertTrue(screens.texts().containsAll(listOf("New project", "Tank")))
        assertFalse(screens.texts().contains("Other board"))

        val list = act.findViewById<RecyclerView>(R.id.recyclerView)
        // Child 0 is the "New project" card, so child 1 is the saved project. The click goes to
        // `bottomBg`'s parent, which holds the click listener.
        list.getChildAt(1).findViewById<android.view.View>(R.id.bottomBg).let { (it.parent as android.view.View).performClick() }
        val open = shadowOf(act).nextStartedActivityForResult
        assertEquals(100, open.requestCode)
        assertFalse(open.intent.getBooleanExtra("isNew", true))
        list.getChildAt(0).performClick()
        assertTrue(shadowOf(act).nextStartedActivityForResult.intent.getBooleanExtra("isNew", false))

        screens.tap("openMenuIv")
        screens.tap("Rename")
        confirm("Crane")
        // The project is found by the board named in its JSON, then its stored `name` is parsed
        // out.
        assertEquals("Crane", JSONObject(db { AppDatabaseHolder.getProjectDao().getAll() }.first { it.json!!.contains("mcore") }.json!!).getString("name"))
        assertTrue(screens.texts().contains("Crane"))

        screens.tap("openMenuIv")
        screens.tap("Delete")
        confirm()
        // Only the `auriga` row remains, so the delete removed the renamed `mcore` project and
        // nothing else.
        assertEquals(listOf("auriga"), db { AppDatabaseHolder.getProjectDao().getAll() }.map { JSONObject(it.json!!).getString("boardName") })
        assertFalse(screens.texts().contains("Crane"))

        // A new project made in the laboratory shows on return.
        screens.tap("New project")
        // A press on the empty panel opens the widget dialog. Once a widget is added, leaving
        // saves the project, and the list shows it as "My panel".
        screens.press("panel_view")
        screens.tap("Sound")
        screens.tap("Siren")
        screens.tap("Add")
        screens.back()
        assertTrue(screens.texts().contains("My panel"))
    }

    /**
     * Depth-first search of the view tree for any view that is an instance of `type`.
     */
    private fun shows(view: View, type: Class<*>): Boolean =
        type.isInstance(view) || (view is ViewGroup && (0 until view.childCount).any { shows(view.getChildAt(it), type) })

    @Test
    fun aDiyPanelSavedFromNewProjectShowsAsACardAndReopens() {
        // Nine start-screen swipes reach MotionBlock, and two gallery swipes reach its "Create"
        // card.
        home(9, "MotionBlock", 2, "Create")
        screens.tap("New project")
        screens.tap("bigHandIv")
        screens.tap("nextBtn")
        screens.tap("controlIv")
        screens.tap("joystickIv")
        assertEquals(DiyControlActivity::class.java, screens.tap("finishTv").javaClass)
        screens.back()
        // Up to ten pauses give the new card time to appear. The tap below fails if it never does.
        repeat(10) { if (!screens.texts().contains("My creations")) screens.pause() }
        val panel = screens.tap("My creations")
        assertEquals(DiyControlActivity::class.java, panel.javaClass)
        screens.pause()
        // The panel reopened from the card must rebuild the joystick chosen before it was saved.
        assertTrue(shows(panel.window.decorView, NextJoystick::class.java))
    }

    @Test
    fun recordingsListRenamesChangesThePictureAndDeletes() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES)
        // The trailing 0 is the same value the `recording` lookup below queries by, so this row is
        // the first it returns.
        db { AppDatabaseHolder.getRecordingDao().insertRecording(NextRecordingEntity(null, "Wave", "file:///android_asset/a.png", "[]", 0)) }
        val act = home(9, "MotionBlock", 2, "Create")
        assertEquals(NextCreateActivity::class.java, act.javaClass)
        assertTrue(screens.texts().contains("Wave"))
        // The LiveData only loads while observed, so an empty observer is attached and a pause
        // lets the query post its value. `!!` fails the test if no row comes back.
        val recording = { db { AppDatabaseHolder.getRecordingDao().getRecordingsByTypeDesc(0) }.let { live -> live.observeForever {}; screens.pause(); live.value!!.first() } }

        screens.tap("openMenuIv")
        screens.tap("Rename")
        confirm("Hello")
        screens.pause()
        assertEquals("Hello", recording().name)

        screens.tap("openMenuIv")
        screens.tap("Picture")
        screens.tap("Take a photo")
        // `external` is the intent the app sent outside itself, here the camera request.
        val camera = screens.external!!
        // the camera app gets a content uri to write into
        assertEquals("content", camera.getParcelableExtra<android.net.Uri>(android.provider.MediaStore.EXTRA_OUTPUT)!!.scheme)
        // A null result intent stands for a camera that wrote its picture straight into the
        // `EXTRA_OUTPUT` uri.
        shadowOf(act).receiveResult(camera, Activity.RESULT_OK, null)
        screens.idle(600)
        screens.pause()
        // The stored picture path changes from the seeded asset path to one containing "cover_".
        assertTrue(recording().picture!!.contains("cover_"))

        screens.tap("openMenuIv")
        screens.tap("Delete")
        confirm()
        screens.pause()
        assertFalse(screens.texts().contains("Hello"))
    }
}
