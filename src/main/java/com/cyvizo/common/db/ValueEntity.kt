/*
 * Row of valueTable holding a text value and an integer type; a null id lets Room assign the key.
 */
package com.cyvizo.common.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "valueTable")
data class ValueEntity(
        @field:PrimaryKey(autoGenerate = true)
        var id: Int?,
        @field:ColumnInfo(name = "value")
        var value: String,
        @field:ColumnInfo(name = "type")
        var type: Int
)
