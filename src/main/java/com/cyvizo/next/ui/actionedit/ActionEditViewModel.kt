/*
 * Holds the list shown on the action edit screen for one robot type. It combines official
 * recordings, read once from asset files, with the recordings stored in the database. Each
 * database emission is mapped to adapters and then merged with the official items on a single
 * background thread into items. The edit methods only write to the recording DAO; the screen sees
 * their effect when the database emits again and items is rebuilt.
 */
package com.cyvizo.next.ui.actionedit

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import cc.makeblock.adapter.TypedItem

import com.cyvizo.common.db.AppDatabaseHolder
import com.cyvizo.common.db.NextRecordingEntity
import com.cyvizo.common.db.config.RobotTypeConfig
import com.cyvizo.next.R
import com.cyvizo.next.bean.RecordingItemAdapter
import com.cyvizo.next.repository.OfficialRecordingRepository
import com.cyvizo.next.util.ScriptAssets

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch

import java.util.concurrent.Executors

import org.json.JSONObject

/**
 * The constructor is private, so instances come from Factory.create, which scopes them to an
 * activity.
 */
class ActionEditViewModel private constructor(private val robotType: Int) : ViewModel() {
    val items: MediatorLiveData<List<TypedItem>> = MediatorLiveData()

    /**
     * Wraps each stored recording of this robot type in an adapter that uses the editable item
     * layout.
     */
    private val dbItems: LiveData<List<RecordingItemAdapter<NextRecordingEntity>>> =
        Transformations.map(
            AppDatabaseHolder.getRecordingDao().getRecordingsByType(
                RobotTypeConfig.toOffsetType(robotType)
            )
        ) { list ->
            val itemList = ArrayList<RecordingItemAdapter<NextRecordingEntity>>()
            list.forEach {
                itemList.add(
                    RecordingItemAdapter(it, R.layout.next_action_edit_item)
                )
            }
            itemList
        }

    /**
     * Stays null until the first rebuild fills it, and is only read or written on listDispatcher's
     * thread.
     */
    private var officialItems: ArrayList<RecordingItemAdapter<NextRecordingEntity>>? = null

    /**
     * A single thread keeps rebuilds in arrival order and keeps officialItems from being filled
     * twice; onCleared closes it.
     */
    private val listDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    init {
        // Every database emission rebuilds the whole list on a single background thread, one at a
        // time and in arrival order, so the result is delivered with postValue.
        items.addSource(dbItems) { dbList ->
            GlobalScope.launch(listDispatcher) {
                items.postValue(prependOfficialItems(dbList))
            }
        }
    }

    fun getRobotType(): Int {
        return robotType
    }

    override fun onCleared() {
        super.onCleared()
        listDispatcher.close()
    }

    // Picture ids cycle through 1..3 depending on how many items exist
    private fun nextPicture(): Int {
        // Counts both official and stored items. Size 0 gives 1, size 1 gives 1+(2%3)=3, size 2
        // gives 1, size 3 gives 2 and size 4 gives 3.
        return (items.value?.size ?: 0).run {
            if (this > 0) 1 + (this + 1) % 3 else 1
        }
    }

    // Official recordings are loaded once and listed before the stored ones
    private fun prependOfficialItems(
        dbList: List<RecordingItemAdapter<NextRecordingEntity>>
    ): List<RecordingItemAdapter<NextRecordingEntity>> {
        if (officialItems == null) {
            officialItems = ArrayList()
            val familyId = robotType
            val officialEntities = OfficialRecordingRepository.getOfficialRecordingItems(familyId)
            officialEntities.forEach { item ->
                parseOfficialItem(item.saveKey)?.also { entity ->
                    officialItems!!.add(
                        RecordingItemAdapter(entity, R.layout.next_action_edit_official_item, true, item)
                    )
                }
            }
        }
        val list = ArrayList<RecordingItemAdapter<NextRecordingEntity>>()
        list.addAll(officialItems!!)
        list.addAll(dbList)
        return list
    }

    private fun parseOfficialItem(fileName: String): NextRecordingEntity? {
        return try {
            // Any read or parse error returns null, and prependOfficialItems then skips that file.
            val json = JSONObject(ScriptAssets.readOfficialActionFile(fileName))
            val title = json.optString("name", "")
            val pictureId = json.optString("picture", "")
            val actionJson = json.optString("data", "[]")
            // The id -1 marks an entity that comes from assets rather than from a database row.
            NextRecordingEntity(-1, title, pictureId, actionJson)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun deleteItem(pos: Int) {
        // pos indexes the combined list, so the official items occupy the first positions.
        val item = items.value!![pos] as RecordingItemAdapter<NextRecordingEntity>
        GlobalScope.launch { AppDatabaseHolder.getRecordingDao().deleteRecording(item.data.id!!) }
    }

    fun renameItem(id: Int, name: String) {
        GlobalScope.launch { AppDatabaseHolder.getRecordingDao().updateName(id, name) }
    }

    fun saveItem(data: String) {
        val json = JSONObject(data)
        val jsonArray = json.optJSONArray("data")
        // A recording with an empty action array is not saved.
        if (jsonArray.length() <= 0) {
            return
        }
        val title = json.optString("title", "")
        val picture = nextPicture()
        val item = NextRecordingEntity(
            null,
            title,
            picture.toString(),
            jsonArray.toString(),
            RobotTypeConfig.toOffsetType(robotType)
        )
        // The insert makes the DAO query emit, and that emission rebuilds items.
        GlobalScope.launch { AppDatabaseHolder.getRecordingDao().insertRecording(item) }
    }

    fun updateItem(id: Int, data: String) {
        val json = JSONObject(data)
        val jsonArray = json.optJSONArray("data")
        // Only the action data is replaced; the title and picture stay as stored.
        val dataJson = jsonArray.toString()
        GlobalScope.launch { AppDatabaseHolder.getRecordingDao().updateData(id, dataJson) }
    }

    companion object Factory {
        fun create(act: FragmentActivity, robotType: Int): ActionEditViewModel {
            // The factory runs only when the activity has no instance yet, so a later call with
            // another robotType gets the existing model.
            return ViewModelProviders.of(act, object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return ActionEditViewModel(robotType) as T
                }
            }).get(ActionEditViewModel::class.java)
        }
    }
}
