package kotlinx.android.synthetic.main.next_recording_indicator_item.view

import android.view.View
import android.widget.TextView
import com.cyvizo.next.R

// Views of next_recording_indicator_item, found under a view as the Kotlin Android Extensions did.
val View.indexTv: TextView get() = findViewById(R.id.indexTv)
