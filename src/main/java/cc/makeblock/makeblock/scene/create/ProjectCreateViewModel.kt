/*
 * Builds the project list for the current board. Each device-name value is converted to a legacy
 * board name, the stored projects for it are queried, and each becomes a list item behind a create
 * placeholder. reload() pushes the repository's current device name back into that source, which
 * re-runs the query. deleteProject and renameProject find an item by list index, so indices count
 * the placeholder.
 */
package cc.makeblock.makeblock.scene.create

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import cc.makeblock.adapter.DataItem
import cc.makeblock.makeblock.R
import cc.makeblock.makeblock.base.App
import cc.makeblock.makeblock.engine.utils.BoardNames
import cc.makeblock.makeblock.project.DAO
import cc.makeblock.makeblock.project.ProjectBean
import cc.makeblock.makeblock.project.ProjectStoreUtils
import cc.makeblock.makeblock.viewmodel2.RepositoryViewModel
import com.cyvizo.common.repository.MKRepository

class ProjectCreateViewModel : RepositoryViewModel() {

    /**
     * The query runs inside the map function, once for each device-name emission, on the thread
     * that delivers the value.
     */
    var projects: LiveData<MutableList<DataItem<ProjectBean>>> =
        Transformations.map(getDeviceName()) { value ->
            val deviceName = BoardNames.toLegacyBoardName(value)
            val allProjects = ProjectStoreUtils.query(App.getContext(), deviceName)
            val result = mutableListOf<DataItem<ProjectBean>>()
            allProjects.forEach {
                result.add(DataItem(it, R.layout.item_project_create))
            }
            // Slot 0 is always the create entry (a placeholder with id -1), so stored projects sit
            // at positions 1 and up.
            result.add(0, DataItem(ProjectBean(-1, "", ""), R.layout.item_layout_create))
            result
        }

    fun reload() {
        // postValue delivers later, so projects updates after reload() returns, and only while
        // projects is observed.
        getDeviceName().postValue(MKRepository.appDeviceName.value)
    }

    fun deleteProject(context: Context, index: Int) {
        // Only storage is changed; the in-memory list keeps the deleted row until the next reload.
        val dataItem = projects.value?.get(index)!!
        DAO.getInstance(context).delete(dataItem.data.id)
    }

    fun renameProject(context: Context, name: String, index: Int) {
        val dataItem = projects.value?.get(index)!!
        // The name is set on the cached bean as well as in storage, so the shown list reflects the
        // rename without a reload.
        dataItem.data.name = name
        DAO.getInstance(context).updateName(name, dataItem.data.id)
    }

}
