/*
 * Process-wide holder that builds the Room database file "projects" and forwards each DAO request
 * to it. init must run first: until then the lateinit field is unset and every getter throws
 * UninitializedPropertyAccessException. Room chains the three migrations to bring version 1, 2 or
 * 3 files up to version 4.
 */
package com.cyvizo.common.db

import android.content.Context
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object AppDatabaseHolder : DatabaseAccessor {

  /**
   * Gives Java callers a static field that points at this object.
   */
  @JvmField
  val instance = this

  private val migration1To2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
      database.execSQL("CREATE TABLE `valueTable` (`id` INTEGER primary key autoincrement, `value` TEXT not null, `type` INTEGER not null )")
    }
  }

  /**
   * Drops and recreates nextRecording, so any rows it held are lost.
   */
  private val migration2To3 = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
      database.execSQL("DROP TABLE IF EXISTS `nextRecording`")
      database.execSQL("CREATE TABLE `nextRecording` (`id` INTEGER primary key autoincrement, `name` TEXT not null,`picture` TEXT, `data` TEXT not null )")
    }
  }

  /**
   * Recreates nextRecording again to add the type column that NextRecordingEntity maps, discarding
   * existing recordings.
   */
  private val migration3To4 = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
      database.execSQL("DROP TABLE IF EXISTS `nextRecording`")
      database.execSQL("CREATE TABLE `nextRecording` (`id` INTEGER primary key autoincrement, `name` TEXT not null,`picture` TEXT, `data` TEXT not null,`type` INTEGER not null)")
    }
  }

  private lateinit var appDatabase: AppDatabase

  private fun buildDatabase(context: Context, dbName: String): AppDatabase {
    return Room.databaseBuilder(context, AppDatabase::class.java, dbName)
            .addMigrations(migration1To2)
            .addMigrations(migration2To3)
            .addMigrations(migration3To4)
            .build()
  }

  /**
   * Calling it again replaces the reference with a newly built database.
   */
  fun init(context: Context) {
    appDatabase = buildDatabase(context, "projects")
  }

  override fun getProjectDao(): ProjectDao {
    return appDatabase.getProjectDao()
  }

  override fun getValueDao(): ValueDao {
    return appDatabase.getValueDao()
  }

  override fun getRecordingDao(): RecordingDao {
    return appDatabase.getRecordingDao()
  }

}
