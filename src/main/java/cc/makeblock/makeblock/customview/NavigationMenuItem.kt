package cc.makeblock.makeblock.customview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * An entry of the settings menu; the checked entry is drawn selected.
 */
class NavigationMenuItem(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
  fun setChecked(checked: Boolean) {
    isSelected = checked
  }
}
