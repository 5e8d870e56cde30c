/*
 * Shows a short toast of a string resource through BaseApp's application context.
 */
package cc.makeblock.makeblock.base

import android.widget.Toast
import androidx.annotation.StringRes

object ToastUtils {
    @JvmStatic
    fun show(@StringRes resId: Int) {
        Toast.makeText(BaseApp.getContext(), resId, Toast.LENGTH_SHORT).show()
    }
}
