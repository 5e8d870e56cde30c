/*
 * Describes one guide step: a video flag, resource name, text, and links.
 */
package com.cyvizo.airblock.vo

data class GuideStep(val isVideo: Boolean, val description: String, val resName: String,
                     val url_cn: String, val url_en: String, val urlDescription: String)
