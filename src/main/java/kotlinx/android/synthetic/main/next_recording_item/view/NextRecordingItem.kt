package kotlinx.android.synthetic.main.next_recording_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cc.makeblock.customview.CircularSeekBar
import com.cyvizo.next.R

// Views of next_recording_item, found under a view as the Kotlin Android Extensions did.
val View.seekBar: CircularSeekBar get() = findViewById(R.id.seekBar)
val View.seekBarValueTv: TextView get() = findViewById(R.id.seekBarValueTv)
val View.numberTv: TextView get() = findViewById(R.id.numberTv)
val View.deleteIv: ImageView get() = findViewById(R.id.deleteIv)
val View.recordingLayout: View get() = findViewById(R.id.recordingLayout)
