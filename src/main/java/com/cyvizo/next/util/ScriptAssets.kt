/*
 * Reads bundled assets by adding one of two asset folders in front of a file name, returning
 * official action files as text and teach scripts as raw bytes for the script uploader.
 */
package com.cyvizo.next.util

import cc.makeblock.makeblock.base.BaseApp
import cc.makeblock.makeblock.engine.utils.AssetUtil

object ScriptAssets {
    const val OFFICIAL_ACTION_DIR = "officialaction/"
    const val TEACH_SCRIPT_DIR = "teachscript/"

    @JvmStatic
    fun readOfficialActionFile(fileName: String): String? {
        return AssetUtil.readAssetText(BaseApp.getContext(), OFFICIAL_ACTION_DIR + fileName)
    }

    @JvmStatic
    fun readTeachScriptFile(fileName: String): ByteArray? {
        return AssetUtil.readAssetBytes(BaseApp.getContext(), TEACH_SCRIPT_DIR + fileName)
    }
}
