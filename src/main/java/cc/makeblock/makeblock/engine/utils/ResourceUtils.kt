package cc.makeblock.makeblock.engine.utils

import cc.makeblock.makeblock.base.BaseApp

object ResourceUtils {
    /** A string resource of the app, for code that has no context at hand. */
    @JvmStatic
    fun getString(id: Int): String = BaseApp.getContext().getString(id)
}
