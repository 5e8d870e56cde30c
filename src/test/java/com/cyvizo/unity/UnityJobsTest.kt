/*
 * Opens the Unity build pages from the home screen through the UnityService in ServiceLocator and
 * checks the messages sent to UnityPlayer. Unity's completion is made by calling
 * NextBuildActivity.onUnityBuildCompleted() directly. The NextService it reaches is a proxy that
 * records each call's method name with all arguments but the first.
 */
package com.cyvizo.unity

import android.app.Activity
import cc.makeblock.makeblock.Screens
import cc.makeblock.makeblock.scene.main.MainActivity
import com.cyvizo.common.service.NextService
import com.cyvizo.common.service.UnityService
import com.cyvizo.servicelib.ServiceLocator
import com.cyvizo.unity.ui.next.NextBuildActivity
import com.cyvizo.unity.ui.play.UnityPlayerExpandActivity
import com.unity3d.player.UnityPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/** The Unity screens, opened from the home screen through the Unity service; Unity's calls back are made by hand. */
@RunWith(RobolectricTestRunner::class)
class UnityJobsTest {
    private val screens = Screens()
    private val nextCalls = ArrayList<String>()

    private fun home(): Activity {
        // The proxy is registered after the app starts. Each call returns null and only appends an
        // entry such as adjustingActivity[3, 0, 1]; xLight is then tapped and the resulting
        // activity returned.
        screens.start()
        // what Unity's call back reaches: the Next module's service, recorded here
        ServiceLocator.registerService(NextService::class.java, Proxy.newProxyInstance(javaClass.classLoader,
            arrayOf(NextService::class.java)) { _, method, args -> nextCalls.add(method.name + args.drop(1)); null })
        return screens.tap("xLight")
    }

    /**
     * Looked up on each access, so it uses whatever service is registered at that moment.
     */
    private val unity get() = ServiceLocator.getService(UnityService::class.java)

    @Test
    fun buildCardOpensUnityOnTheBoardsBuildPage() {
        unity.openPage(home(), "auriga")
        assertEquals(UnityPlayerExpandActivity::class.java, screens.settle().javaClass)
        assertEquals("ManagerOfManagers.OpenBoardBasedBuild(auriga)", UnityPlayer.getSentMessages().last())
        assertTrue(screens.texts().contains("Loading…"))
    }

    @Test
    fun nextBuildOpensItsFormAndUnitysCallBackOpensTheNativePage() {
        unity.openNextPage(home(), 3, 1)
        val page = screens.settle() as NextBuildActivity
        assertEquals("ManagerOfManagers.OpenFormBasedBuild(next/pitchingauto)", UnityPlayer.getSentMessages().last())

        // hideAndroidSplash() followed by a short idle must remove the Loading… text shown while
        // Unity starts.
        page.hideAndroidSplash()
        screens.idle(100)
        assertFalse(screens.texts().contains("Loading…"))

        NextBuildActivity.onUnityBuildCompleted()
        // The 3 and 1 given to openNextPage come back as the first and last recorded arguments,
        // with 0 between them. Since the recorder opens nothing, settle() finds MainActivity on
        // top.
        assertEquals(listOf("adjustingActivity[3, 0, 1]"), nextCalls)
        assertEquals(MainActivity::class.java, screens.settle().javaClass)
    }

    @Test
    fun theLastNextRobotOpensTheUploadPage() {
        unity.openNextPage(home(), 11, 0)
        screens.settle()
        assertEquals("ManagerOfManagers.OpenFormBasedBuild(next/synchronizerroboticarm)", UnityPlayer.getSentMessages().last())
        NextBuildActivity.onUnityBuildCompleted()
        // For type 11 the callback goes to unityOpenUploadCodeActivity, and no argument after the
        // first is recorded.
        assertEquals(listOf("unityOpenUploadCodeActivity[]"), nextCalls)
    }
}
