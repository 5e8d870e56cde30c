/*
 * Extension properties that find next_recording_activity's views in an Activity by id. Each read
 * calls findViewById again and keeps nothing, so a view is found fresh every time.
 */
package kotlinx.android.synthetic.main.next_recording_activity

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cyvizo.common.view.NewToolBarLayout
import com.cyvizo.next.R

// Views of next_recording_activity, found in an activity as the Kotlin Android Extensions did.
val Activity.toolBar: NewToolBarLayout get() = findViewById(R.id.toolBar)
val Activity.indicatorRecyclerView: RecyclerView get() = findViewById(R.id.indicatorRecyclerView)
val Activity.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
val Activity.playBtn: View get() = findViewById(R.id.playBtn)
val Activity.resetZeroPointBtn: View get() = findViewById(R.id.resetZeroPointBtn)
