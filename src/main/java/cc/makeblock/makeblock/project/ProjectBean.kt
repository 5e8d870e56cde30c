package cc.makeblock.makeblock.project

/**
 * A project of "my projects" as the list shows it: a row of the Room project table (the
 * laboratory's saved projects).
 */
data class ProjectBean(val id: Int, var name: String, val screenshotUri: String)
