/*
 * Holds a guide's title, description, cover media name, and ordered steps.
 */
package com.cyvizo.airblock.vo

data class Guide(val title: String, val description: String, val coverName: String,
                 val coverIsVideo: Boolean, val steps: List<GuideStep>)
