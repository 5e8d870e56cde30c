package com.cyvizo.common.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A DIY laboratory project, stored as its JSON. Id 0 means not stored yet (Room assigns one).
 */
@Entity(tableName = "project")
class ProjectEntity {
    @JvmField
    @field:PrimaryKey(autoGenerate = true)
    var id: Int = 0

    @JvmField
    @field:ColumnInfo(name = "json")
    var json: String? = null
}
