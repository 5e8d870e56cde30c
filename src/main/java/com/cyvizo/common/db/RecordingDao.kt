package com.cyvizo.common.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * Update and delete calls whose id matches no row change nothing and do not fail.
 */
@Dao
interface RecordingDao {

  /**
   * Удаляет запись
   */
  @Query("DELETE FROM nextRecording  WHERE id = :id ")
  fun deleteRecording(id: Int)

  /**
   * Изменяет данные записи
   */
  @Query("UPDATE nextRecording SET data = :data , name = :name  WHERE id = :id ")
  fun updateDataAndName(id: Int, data: String, name: String)

  /**
   * Изменяет данные записи
   */
  @Query("UPDATE nextRecording SET data = :data  WHERE id = :id ")
  fun updateData(id: Int, data: String)


  /**
   * Получаем список всех записей по типу
   */
  @Query("SELECT * from nextRecording where type = :type ORDER BY id DESC")
  fun getRecordingsByTypeDesc(type: Int): LiveData<List<NextRecordingEntity>>

  /**
   * Получаем список всех записей по типу
   */
  @Query("SELECT * from nextRecording where type = :type")
  fun getRecordingsByType(type: Int): LiveData<List<NextRecordingEntity>>

  /**
   * Сохранить новую запись
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insertRecording(value: NextRecordingEntity)

  /**
   * Изменяет изображение записи
   */
  @Query("UPDATE nextRecording SET picture = :picturePath  WHERE id = :id ")
  fun updatePicture(id: Int, picturePath: String)

  /**
   * Получить элемент
   */
  @Query("SELECT * from nextRecording where id = :id")
  fun getItem(id: Int ): LiveData<NextRecordingEntity>

  /**
   * Изменяет имя записи
   */
  @Query("UPDATE nextRecording SET name = :name  WHERE id = :id ")
  fun updateName(id: Int, name: String)
}
