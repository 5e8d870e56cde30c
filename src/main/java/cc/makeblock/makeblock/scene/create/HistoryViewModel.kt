/*
 * Exposes stored recordings as a list for an adapter, pairing each item with its row layout, and
 * runs edits on them in the background. The DAO query is mapped so each database change yields a
 * fresh list: a create placeholder first, then one row per recording. updateImage, deleteItem and
 * renameItem take the row id from the current list value by position, so positions count the
 * placeholder and the list must already have been delivered.
 */
package cc.makeblock.makeblock.scene.create

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import cc.makeblock.adapter.DataItem
import cc.makeblock.makeblock.R
import com.cyvizo.common.db.AppDatabaseHolder
import com.cyvizo.common.db.NextRecordingEntity
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class HistoryViewModel : ViewModel() {

    val history: LiveData<MutableList<DataItem<NextRecordingEntity>>>
    init {
        history = Transformations.map(
                AppDatabaseHolder.getRecordingDao().getRecordingsByTypeDesc(0)
            ) {
            val list = mutableListOf<DataItem<NextRecordingEntity>>()
            it.forEach {
                list.add(DataItem<NextRecordingEntity>(it, R.layout.item_project_create_next))
            }
            // Inserting at index 0 puts the placeholder (id -1) ahead of every recording, so
            // recording k from the query sits at position k+1.
            list.add(    0,  DataItem<NextRecordingEntity>(NextRecordingEntity(-1, "", null, "", 0), R.layout.item_layout_create))
            list
        }
    }

    /**
     * 修改图片路径
     */
    fun updateImage(position: Int, imgPath: String) {
        // The id is read on the calling thread; the DAO write then runs on the io scheduler with a
        // subscribe that ignores the outcome. Position 0 is the placeholder, so callers pass
        // positions of real rows.
        val id = history.value!![position].data.id
        Completable.create {
            AppDatabaseHolder.getRecordingDao().updatePicture(id!!, imgPath)
        }.subscribeOn(Schedulers.io()).subscribe()
    }

    /**
     * 删除项目
     */
    fun deleteItem(position: Int) {
        val id = history.value!![position].data.id
        Completable.create {
            AppDatabaseHolder.getRecordingDao().deleteRecording(id!!)
            it.onComplete()
        }.subscribeOn(Schedulers.io()).subscribe()

    }

    /**
     * 重命名
     */
    fun renameItem(newName: String, position: Int) {
        val id = history.value!![position].data.id
        Completable.create {
            AppDatabaseHolder.getRecordingDao().updateName(id!!, newName)
            it.onComplete()
        }.subscribeOn(Schedulers.io()).subscribe()
    }
}
