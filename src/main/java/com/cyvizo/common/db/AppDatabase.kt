/*
 * Room database over the project, value and recording tables at schema version 4, also serving
 * DAOs.
 */
package com.cyvizo.common.db

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [ProjectEntity::class, ValueEntity::class, NextRecordingEntity::class], version = 4, exportSchema = false)
abstract class AppDatabase : RoomDatabase(), DatabaseAccessor
