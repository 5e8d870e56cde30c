package kotlinx.android.synthetic.main.next_center_toast_layout.view

import android.view.View
import android.widget.TextView
import com.cyvizo.next.R

// Views of next_center_toast_layout, found under a view as the Kotlin Android Extensions did.
val View.titleTv: TextView get() = findViewById(R.id.titleTv)
