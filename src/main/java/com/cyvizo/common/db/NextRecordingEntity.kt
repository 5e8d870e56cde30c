/*
 * Row of the nextRecording table. A null id lets Room generate the key on insert, picture may be
 * null, and type defaults to 0 when omitted.
 */
package com.cyvizo.common.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "nextRecording")
data class NextRecordingEntity(
        @field:PrimaryKey(autoGenerate = true)
        var id: Int?,
        @field:ColumnInfo(name = "name")
        var name: String,
        @field:ColumnInfo(name = "picture")
        var picture: String?,
        @field:ColumnInfo(name = "data")
        var data: String,
        @field:ColumnInfo(name = "type")
        var type: Int = 0,
)
