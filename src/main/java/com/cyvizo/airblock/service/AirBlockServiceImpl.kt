/*
 * Exposes this module's fragments, firmware update screen, update check and tune dialog through
 * the shared AirBlockService interface, delegating each call to the module's own classes.
 */
package com.cyvizo.airblock.service

import android.app.Activity
import androidx.fragment.app.Fragment
import cc.makeblock.dialog.BaseDialog
import cc.makeblock.makeblock.base.BaseActivity
import com.cyvizo.airblock.ActivityLauncher
import com.cyvizo.airblock.firmwareupdate.AirblockUpdateHelper
import com.cyvizo.airblock.ui.dialog.TuneDialog
import com.cyvizo.airblock.ui.guide.GuideFragment
import com.cyvizo.airblock.ui.main.MainFragment
import com.cyvizo.common.service.AirBlockService
import com.cyvizo.servicelib.ActivityHelper
import kotlin.TypeCastException

class AirBlockServiceImpl: AirBlockService {
    override fun guideFragment(title: String, function: String): Fragment {
        return GuideFragment.newInstance(title, function)
    }

    override fun mainFragment(): Fragment {
        return MainFragment()
    }

    override fun firmwareUpdateActivity(from: Activity, isUnrecognizable: Boolean, requestCode: Int) {
        ActivityLauncher.startFirmwareUpdate(from, isUnrecognizable, requestCode)
    }

    override fun forceUpdate(activity: BaseActivity) {
        // The helper is not kept here, and it stays alive through the observers it registers on
        // the activity.
        AirblockUpdateHelper(activity)
    }

    override fun tuneDialog(): BaseDialog {
        // With no current activity this throws TypeCastException instead of building the dialog.
        return TuneDialog(ActivityHelper.getCurrentActivity() ?: throw TypeCastException("null cannot be cast to non-null type android.content.Context"))
    }
}
