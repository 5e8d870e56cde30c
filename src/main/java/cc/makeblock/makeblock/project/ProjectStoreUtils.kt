package cc.makeblock.makeblock.project

import android.content.Context
import cc.makeblock.makeblock.engine.utils.BoardNames
import com.cyvizo.common.db.AppDatabaseHolder
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

/**
 * Reads "my projects" from the Room project table, where the laboratory saves each project as the
 * JSON of its DiyProjectBean (name, boardName, ...).
 */
object ProjectStoreUtils {

    /** The projects made for the board with this legacy name (e.g. "mcore"), newest first. */
    @JvmStatic
    fun query(context: Context, legacyBoardName: String): List<ProjectBean> = onDbThread {
        AppDatabaseHolder.getProjectDao().getAll().mapNotNull {
            val json = JSONObject(it.json ?: "{}")
            val board = json.optString("boardName")
            if (BoardNames.toLegacyBoardName(BoardNames.toInternalName(board)) == legacyBoardName) {
                ProjectBean(it.id, json.optString("name"), "")
            } else null
        }
    }

    /** Room refuses the main thread: the callers here expect an answer, so they wait for it. */
    internal fun <T : Any> onDbThread(work: () -> T): T =
        Single.fromCallable(work).subscribeOn(Schedulers.io()).blockingGet()
}
