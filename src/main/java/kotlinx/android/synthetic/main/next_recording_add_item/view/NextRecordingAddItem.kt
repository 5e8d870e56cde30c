package kotlinx.android.synthetic.main.next_recording_add_item.view

import android.view.View
import android.widget.ImageButton
import com.cyvizo.next.R

// Views of next_recording_add_item, found under a view as the Kotlin Android Extensions did.
val View.addRecordingIb: ImageButton get() = findViewById(R.id.addRecordingIb)
