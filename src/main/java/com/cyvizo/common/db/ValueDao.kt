package com.cyvizo.common.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

/**
 * valueTable uses AUTOINCREMENT, so ids are not reused even after deleteAllValues.
 */
@Dao
interface ValueDao {

  /**
   * Получаем список всех значений
   */
  @Query("SELECT * from valueTable")
  fun getAllValues(): LiveData<List<ValueEntity>>

  /**
   * Получаем список всех значений по типу
   */
  @Query("SELECT * from valueTable where type = :type")
  fun getValuesByType(type: Long): LiveData<List<ValueEntity>>

  /**
   * Обновляет значения
   */
  @Update
  fun updateValues(vararg values: ValueEntity?)

  /**
   * Сохранить погодные данные
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insertValue(weatherData: ValueEntity)

  /**
   * Удаляет все значения
   */
  @Query("DELETE from valueTable")
  fun deleteAllValues()
}
