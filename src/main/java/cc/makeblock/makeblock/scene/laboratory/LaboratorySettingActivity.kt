/*
 * Base for the laboratory setting screens. onCreate reads the setting name, argument map and flag
 * from the launching intent. finish() returns the flag and map to the caller with result code -1
 * (RESULT_OK).
 */
package cc.makeblock.makeblock.scene.laboratory

import android.content.Intent
import android.os.Bundle
import cc.makeblock.makeblock.base.BaseActivity

abstract class LaboratorySettingActivity : BaseActivity() {

    protected lateinit var name: String

    protected lateinit var arguments: HashMap<String, String>

    protected var flag: Int = 0

    /**
     * This calls super.finish() directly and skips the override below, so it closes the screen
     * without setting a result.
     */
    protected open fun closeActivity() {
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent: Intent = getIntent()
        // A missing setting_name throws at the !!. A missing setting_argument fails the cast to a
        // non-null map.
        name = intent.getStringExtra("setting_name")!!
        arguments = intent.getSerializableExtra("setting_argument") as HashMap<String, String>
        flag = intent.getIntExtra("setting_flag", 0)
    }

    override fun finish() {
        val intent: Intent = Intent()
        intent.putExtra("setting_flag", flag)
        // The map is sent back as it stands when finish is called.
        intent.putExtra("setting_argument", arguments)
        setResult(-1, intent)
        super.finish()
    }
}
