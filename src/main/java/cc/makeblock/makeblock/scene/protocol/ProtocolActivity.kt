/*
 * Shows a static terms page whose toolbar title and body come from string resources chosen by an
 * int extra. A second entry point opens the matching web page instead. Callers pass
 * TYPE_PRIVACY_POLICY or TYPE_USER_PROTOCOL to either start or openProtocolPage.
 */
package cc.makeblock.makeblock.scene.protocol

import android.app.Activity
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import cc.makeblock.makeblock.R
import cc.makeblock.makeblock.base.BaseActivity
import android.content.Intent
import cc.makeblock.makeblock.databinding.ProtocolActivityBinding
import cc.makeblock.makeblock.helper.ProgramLauncher

class ProtocolActivity : BaseActivity() {
    private val isPrivacyPolicy: Boolean
        /**
         * A missing or unknown type falls back to the user protocol; only exactly 256 selects the
         * privacy policy.
         */
        private get() = intent.getIntExtra(TYPE_KEY, TYPE_USER_PROTOCOL) == TYPE_PRIVACY_POLICY

    private lateinit var binding: ProtocolActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_protocol)
        if (isPrivacyPolicy) {
            binding.toolBar.setTitle(R.string.privacy_policy)
            binding.title.text = getString(R.string.protocol_privacy_policy)
        } else {
            binding.toolBar.setTitle(R.string.user_protocol)
            binding.title.text = getString(R.string.protocol_user_protocol)
        }
    }

    companion object {
        private const val TYPE_KEY = "type"
        const val TYPE_PRIVACY_POLICY = 256
        const val TYPE_USER_PROTOCOL = 257

        @JvmStatic
        fun start(activity: Activity, type: Int) {
            activity.startActivity(Intent(activity, ProtocolActivity::class.java).putExtra(TYPE_KEY, type))
        }

        @JvmStatic
        fun openProtocolPage(activity: Activity, type: Int) {
            // Any type other than TYPE_PRIVACY_POLICY opens the terms-of-use address, the same
            // fallback as the in-app page.
            ProgramLauncher.openWebPage(
                activity,
                if (type == TYPE_PRIVACY_POLICY) "https://www.company.example/cn/app-privacy-and-terms" else "https://www.company.example/cn/terms-of-use"
            )
        }
    }
}
