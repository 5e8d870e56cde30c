package cc.makeblock.makeblock.project

import android.content.Context
import com.cyvizo.common.db.AppDatabaseHolder
import com.cyvizo.common.db.ProjectEntity
import org.json.JSONObject

/**
 * Changes a project of "my projects" in the Room project table (see ProjectStoreUtils).
 */
class DAO private constructor() {

    companion object {
        private val instance = DAO()

        @JvmStatic
        fun getInstance(context: Context) = instance
    }

    fun delete(id: Int) = ProjectStoreUtils.onDbThread {
        AppDatabaseHolder.getProjectDao().delete(ProjectEntity().apply { this.id = id })
    }

    /** The name is kept inside the project's JSON. */
    fun updateName(name: String, id: Int) = ProjectStoreUtils.onDbThread {
        val dao = AppDatabaseHolder.getProjectDao()
        dao.findByIds(intArrayOf(id)).forEach {
            it.json = JSONObject(it.json ?: "{}").put("name", name).toString()
            dao.update(it)
        }
    }
}
