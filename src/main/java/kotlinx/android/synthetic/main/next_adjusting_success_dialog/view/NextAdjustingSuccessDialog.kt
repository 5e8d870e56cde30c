package kotlinx.android.synthetic.main.next_adjusting_success_dialog.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cyvizo.next.R

// Views of next_adjusting_success_dialog, found under a view as the Kotlin Android Extensions did.
val View.iconIv: ImageView get() = findViewById(R.id.iconIv)
val View.tipTv: TextView get() = findViewById(R.id.tipTv)
