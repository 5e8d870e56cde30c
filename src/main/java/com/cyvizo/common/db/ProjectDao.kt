package com.cyvizo.common.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface ProjectDao {

  @Query("SELECT * FROM project WHERE id IN (:ids)")
  fun findByIds(ids: IntArray): List<ProjectEntity>

  /** Returns the new row's id. */
  @Insert
  fun insert(project: ProjectEntity): Long

  /** Returns the number of rows updated: 0 when no row has the project's id. */
  @Update
  fun update(project: ProjectEntity): Int

  @Delete
  fun delete(project: ProjectEntity)

  /** Every stored project, newest first ("my projects"). */
  @Query("SELECT * FROM project ORDER BY id DESC")
  fun getAll(): List<ProjectEntity>
}
