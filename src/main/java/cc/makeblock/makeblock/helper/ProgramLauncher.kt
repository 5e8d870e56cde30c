package cc.makeblock.makeblock.helper

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import cc.makeblock.makeblock.scene.selectdevice.SelectDeviceActivity

/**
 * Opens the app's screens. Screens of other modules are named by class, so this module does not
 * depend on them.
 */
object ProgramLauncher {
    private const val CONNECT = "com.cyvizo.connect.ui.connect.ConnectActivity"
    private const val NAVIGATION = "cc.makeblock.makeblock.scene.navigation.NavigationActivity"
    private const val PROJECT_LIST = "cc.makeblock.makeblock.scene.projectlist.ProjectListActivity"
    private const val CREATE = "cc.makeblock.makeblock.scene.create.CreateActivity"

    private fun intent(act: Activity, className: String) = Intent().setClassName(act, className)

    /**
     * The connect screen answers RESULT_OK to requestCode once a robot is connected and identified.
     */
    @JvmStatic
    fun startConnect(act: Activity, requestCode: Int) {
        act.startActivityForResult(intent(act, CONNECT), requestCode)
    }

    @JvmStatic
    fun startBoardSelect(act: Activity, extras: Bundle?) {
        val intent = Intent(act, SelectDeviceActivity::class.java)
        extras?.let { intent.putExtras(it) }
        act.startActivity(intent)
    }

    @JvmStatic
    fun startSetting(act: Activity) {
        act.startActivity(intent(act, NAVIGATION))
    }

    /**
     * Opens this app's page in the installed app store.
     */
    @JvmStatic
    fun startUpdate(act: Activity) {
        act.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + act.packageName)))
    }

    @JvmStatic
    fun openWebPage(act: Activity, url: String) {
        act.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    @JvmStatic
    fun openProjectList(act: Activity, title: String) {
        act.startActivity(intent(act, PROJECT_LIST).putExtra("title", title))
    }

    @JvmStatic
    fun startProgramApp(act: Activity, title: String) {
        openProjectList(act, title)
    }

    @JvmStatic
    fun openMyProjects(act: Activity) {
        act.startActivity(intent(act, CREATE))
    }

    @JvmStatic
    fun startMyBlockFragment(act: Activity) {
        openMyProjects(act)
    }
}
