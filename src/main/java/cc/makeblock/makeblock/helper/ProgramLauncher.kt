package cc.makeblock.makeblock.helper

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import cc.makeblock.makeblock.scene.firmware.FirmwareInfoActivity
import cc.makeblock.makeblock.scene.privacy.PrivacyActivity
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
    private const val PANEL = "cc.makeblock.makeblock.scene.panel.PanelActivity"
    private const val LABORATORY = "cc.makeblock.makeblock.scene.laboratory.LaboratoryActivity"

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

    /**
     * Opens an official control panel by its name key; isExpand opens its expanded (guide) form.
     */
    @JvmStatic
    fun openControlPanel(act: Activity?, nameKey: String?, isExpand: Boolean) {
        act ?: return
        act.startActivity(intent(act, PANEL).putExtra("nameKey", nameKey).putExtra("isExpand", isExpand))
    }

    /**
     * Opens a project of "my projects" in the laboratory: projectId -1 with isNew creates one,
     * functionMode is the AirBlock form it is made for. The laboratory answers RESULT_OK when the
     * project list must be read again.
     */
    @JvmStatic
    fun launch(act: Activity, projectId: Int, functionMode: String?, isNew: Boolean, requestCode: Int) {
        act.startActivityForResult(
            intent(act, LABORATORY).putExtra("projectId", projectId).putExtra("functionMode", functionMode).putExtra("isNew", isNew),
            requestCode
        )
    }

    @JvmStatic
    fun openAppSettings(act: Activity) {
        act.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + act.packageName)))
    }

    /**
     * The overview of the permissions the app asks for.
     */
    @JvmStatic
    fun openPermissions(act: Activity) {
        act.startActivity(Intent(act, PrivacyActivity::class.java))
    }

    /**
     * The connected robot's page: its board and firmware.
     */
    @JvmStatic
    fun openAccountPage(act: Activity) {
        act.startActivity(Intent(act, FirmwareInfoActivity::class.java))
    }

    @JvmStatic
    fun openChangelog(act: Activity) {
        openWebPage(act, "https://www.company.example/en/app-changelog")
    }

    /**
     * The settings' close button: the menu is left.
     */
    @JvmStatic
    fun hideProgress(act: Activity) {
        act.finish()
    }

    /**
     * The motion-block robots' own creations: the recordings kept on this device.
     */
    @JvmStatic
    fun openMyRecordings(act: Activity) {
        act.startActivity(intent(act, "cc.makeblock.makeblock.scene.create.NextCreateActivity"))
    }
}
